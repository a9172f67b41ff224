// Stand-in for io.reactivex.disposables.CompositeDisposable under the obfuscated name e.a.y.CompositeDisposable: hands on to a served
// CompositeDisposable (b(d) = add, a() = clear).
package e.a.y;

import io.reactivex.disposables.Disposable;

public class CompositeDisposable {
    private final io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();

    public boolean b(Disposable d) {
        return disposables.add(d);
    }

    public void a() {
        disposables.clear();
    }
}
