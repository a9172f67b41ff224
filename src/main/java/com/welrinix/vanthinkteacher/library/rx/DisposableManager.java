package com.welrinix.vanthinkteacher.library.rx;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Holds the subscriptions of a screen so they end with it.
 */
public class DisposableManager {

    private final CompositeDisposable disposables = new CompositeDisposable();

    public void add(Disposable disposable) {
        disposables.add(disposable);
    }

    /**
     * Ends the held subscriptions; later ones can still be added.
     */
    public void clear() {
        disposables.clear();
    }

    /**
     * Ends the held subscriptions and every one added after this.
     */
    public void dispose() {
        disposables.dispose();
    }
}
