// Stand-in for io.reactivex.android.schedulers.AndroidSchedulers under the obfuscated name e.a.x.b.AndroidSchedulers: mainThread() under its real name.
package e.a.x.b;

import io.reactivex.Scheduler;

public final class AndroidSchedulers {
    private AndroidSchedulers() {
    }

    public static Scheduler mainThread() {
        return io.reactivex.android.schedulers.AndroidSchedulers.mainThread();
    }
}
