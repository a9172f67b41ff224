// Stand-in for io.reactivex.disposables.CompositeDisposable under the obfuscated name d.a.y.a: hands on to a served
// CompositeDisposable (c(d) = add, a() = clear).
package d.a.y;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class a {
    private final CompositeDisposable disposables = new CompositeDisposable();

    public boolean c(Disposable d) {
        return disposables.add(d);
    }

    public void a() {
        disposables.clear();
    }
}
