// Stand-in for io.reactivex.android.schedulers.AndroidSchedulers under the obfuscated name b.a.a.b.a_2: a() = mainThread().
package b.a.a.b;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;

public final class a_2 {
    private a_2() {
    }

    public static Scheduler a() {
        return AndroidSchedulers.mainThread();
    }
}
