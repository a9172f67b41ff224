// Stand-in for the in-house network module's SimpleObserver (not served) under its real name in the obfuscated package
// b.k.a.a: an Observer whose failures, whatever they are, reach onError(ApiException).
package b.k.a.a;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public abstract class SimpleObserver<T> implements Observer<T> {
    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onError(Throwable e) {
        onError(ApiException.from(e));
    }

    @Override
    public void onComplete() {
    }

    public void onError(ApiException e) {
    }
}
