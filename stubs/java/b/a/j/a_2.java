// Stand-in for io.reactivex.subjects.PublishSubject under the obfuscated name b.a.j.a_2: a() = create().
package b.a.j;

import io.reactivex.subjects.PublishSubject;

public final class a_2 {
    private a_2() {
    }

    public static <T> PublishSubject<T> a() {
        return PublishSubject.create();
    }
}
