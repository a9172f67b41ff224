// Stand-in for io.reactivex.disposables.CompositeDisposable under the obfuscated name e.a.y.a: hands on to a served
// CompositeDisposable (b(d) = add, a() = clear).
package e.a.y;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class a {
    private final CompositeDisposable disposables = new CompositeDisposable();

    public boolean b(Disposable d) {
        return disposables.add(d);
    }

    public void a() {
        disposables.clear();
    }
}
