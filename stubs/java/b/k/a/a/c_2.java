// Stand-in for the in-house network module's SimpleObserver (not served) under the obfuscated name b.k.a.a.c_2:
// an Observer whose failures, whatever they are, reach a(ApiException).
package b.k.a.a;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public abstract class c_2<T> implements Observer<T> {
    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onError(Throwable e) {
        a(a.from(e));
    }

    @Override
    public void onComplete() {
    }

    public abstract void a(a e);
}
