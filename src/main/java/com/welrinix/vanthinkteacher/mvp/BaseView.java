package com.welrinix.vanthinkteacher.mvp;

import androidx.annotation.StringRes;

import io.reactivex.disposables.Disposable;

/**
 * UI actions of the older MVP screens. MvpFragment implements them and forwards each to a host
 * activity that implements them too.
 */
public interface BaseView {

    void addDisposable(Disposable disposable);

    void onErrorCode(int code);

    void hideProgress();

    void showAuthError(String msg);

    void showError(String msg);

    void showProgress(@StringRes int stringRes);

    void showToast(@StringRes int stringRes);
}
