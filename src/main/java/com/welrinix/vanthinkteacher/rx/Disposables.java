package com.welrinix.vanthinkteacher.rx;

import io.reactivex.disposables.Disposable;

public class Disposables {

    private e.a.y.a disposables;

    public void add(Disposable d) {
        if (disposables == null) {
            disposables = new e.a.y.a();
        }
        disposables.b(d);
    }

    public void clear() {
        if (disposables != null) {
            disposables.a();
        }
    }
}
