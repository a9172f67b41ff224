package com.welrinix.vanthinkteacher.v2.net;

import androidx.annotation.NonNull;

import com.welrinix.vanthinkteacher.net.error.exception.AlertException;
import com.welrinix.vanthinkteacher.net.error.exception.MessageException;
import com.welrinix.vanthinkteacher.net.error.exception.ResultCodeException;
import com.welrinix.vanthinkteacher.net.error.exception.SessionException;
import com.welrinix.vanthinkteacher.v2.base.BaseView;

import io.reactivex.functions.Consumer;

import java.io.IOException;

/**
 * Error consumer of a request: session, update and message codes go to the view's login, update
 * and dialog; any other failure is shown through showError, then showToast. Subclasses override
 * one of these to show it their own way.
 */
public class ErrorHandler<T extends Throwable> implements Consumer<T> {

    @NonNull
    private final BaseView view;

    public ErrorHandler(@NonNull BaseView view) {
        this.view = view;
    }

    @Override
    public void accept(T throwable) throws Exception {
        if (throwable instanceof IOException) {
            showError("网络错误");
        } else if (throwable instanceof ResultCodeException) {
            showCodeError(((ResultCodeException) throwable).code, throwable.getMessage());
        } else if (throwable instanceof SessionException) {
            showToast(throwable.getMessage());
            view.goToLogin();
        } else if (throwable instanceof AlertException) {
            view.goToUpdate();
        } else if (throwable instanceof MessageException) {
            view.showConfirmDialog(throwable.getMessage());
        } else {
            showError(String.valueOf(throwable.getMessage()));
        }
    }

    public void showCodeError(int code, String msg) {
        showError(msg);
    }

    public void showError(@NonNull String message) {
        showToast(message);
    }

    public void showToast(@NonNull String message) {
        view.showToast(message);
    }
}
