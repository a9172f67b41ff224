/*
 * Declares the display callbacks a view implements: a dialog given an RxJava Disposable, loading
 * removal, toasts, resource-based messages and errors, and a progress value.
 */
package com.welrinix.vanthinkteacher.library.view;

import androidx.annotation.StringRes;

import io.reactivex.disposables.Disposable;

/**
 * Interface for general display messages and exceptions.
 */
public interface MessageView {
    void showDialog(Disposable d);

    void hideLoading();

    void showToast(String message);

    /**
     * The messageRes argument must be an Android string resource id.
     */
    void showMessage(@StringRes int messageRes);

    void showErrorMessage(@StringRes int messageRes);

    void setProgress(int progress);

    void showErrorToast(String tips);
}
