// Stand-in for io.reactivex.android.schedulers.AndroidSchedulers under the obfuscated name d.a.x.b.a: a() = mainThread().
package d.a.x.b;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;

public final class a {
    private a() {
    }

    public static Scheduler a() {
        return AndroidSchedulers.mainThread();
    }
}
