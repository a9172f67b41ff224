// Stand-in for io.reactivex.disposables.CompositeDisposable under the obfuscated name b.a.b.a_2: hands on to a served
// CompositeDisposable (a(d) = add, a() = clear).
package b.a.b;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class a_2 {
    private final CompositeDisposable disposables = new CompositeDisposable();

    public boolean a(Disposable d) {
        return disposables.add(d);
    }

    public void a() {
        disposables.clear();
    }
}
