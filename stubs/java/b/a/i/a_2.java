// Stand-in for io.reactivex.schedulers.Schedulers under the obfuscated name b.a.i.a_2: b() = io().
package b.a.i;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

public final class a_2 {
    private a_2() {
    }

    public static Scheduler b() {
        return Schedulers.io();
    }
}
