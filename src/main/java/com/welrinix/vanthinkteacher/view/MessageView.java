/*
 * Callback contract a view implements so shared code can show messages and toasts, hide loading,
 * handle error codes and register disposables.
 */
package com.welrinix.vanthinkteacher.view;

import androidx.annotation.StringRes;

import io.reactivex.disposables.Disposable;

/**
 * 显示错误信息，显示toast
 */
public interface MessageView {
    void showMessage(@StringRes int message);

    void addDisposable(Disposable dialog);

    void hideLoading();

    void showToast(String s);

    void handleErrorCode(int progress);

    void setTitle3(String title);
}
