/*
 * Collects RxJava subscriptions in one CompositeDisposable so a presenter can cancel them all
 * together.
 */
package com.welrinix.vanthinkteacher.v2.base;

import io.reactivex.disposables.CompositeDisposable;

public abstract class BasePresenter {

  private CompositeDisposable disposables = new CompositeDisposable();

  public void clearDisposables() {
    // Unlike dispose, clear leaves the container open for new additions.
    disposables.clear();
  }

  public void addDisposable(io.reactivex.disposables.Disposable disposable) {
    disposables.add(disposable);
  }

}
