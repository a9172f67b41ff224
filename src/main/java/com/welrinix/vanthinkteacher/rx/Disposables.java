/*
 * Gathers RxJava disposables into a composite that is created on the first add. clear disposes
 * everything held but keeps the composite open for later adds, and does nothing before any add.
 */
package com.welrinix.vanthinkteacher.rx;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class Disposables {

    private CompositeDisposable disposables;

    public void add(Disposable d) {
        if (disposables == null) {
            disposables = new CompositeDisposable();
        }
        disposables.add(d);
    }

    public void clear() {
        if (disposables != null) {
            disposables.clear();
        }
    }
}
