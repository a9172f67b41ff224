package com.welrinix.vanthinkteacher.v2.base;

/**
 * Each presenter owns one container. addDisposable and clearDisposables both act on it.
 */
public abstract class BasePresenter {

  private e.a.y.a disposables = new e.a.y.a();

  public void clearDisposables() {
    disposables.a();
  }

  public void addDisposable(io.reactivex.disposables.Disposable disposable) {
    disposables.b(disposable);
  }

}
