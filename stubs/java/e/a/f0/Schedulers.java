// Stand-in for io.reactivex.schedulers.Schedulers under the obfuscated name e.a.f0.Schedulers: b() = io().
package e.a.f0;

import io.reactivex.Scheduler;

public final class Schedulers {
    private Schedulers() {
    }

    public static Scheduler b() {
        return io.reactivex.schedulers.Schedulers.io();
    }
}
