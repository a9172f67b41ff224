// Stand-in for io.reactivex.subjects.PublishSubject under the obfuscated name e.a.g0.a: b() = create().
package e.a.g0;

import io.reactivex.subjects.PublishSubject;

public final class a {
    private a() {
    }

    public static <T> PublishSubject<T> b() {
        return PublishSubject.create();
    }
}
