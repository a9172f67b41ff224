// Stand-in for io.reactivex.schedulers.Schedulers under the obfuscated name d.a.f0.a: b() = io().
package d.a.f0;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

public final class a {
    private a() {
    }

    public static Scheduler b() {
        return Schedulers.io();
    }
}
