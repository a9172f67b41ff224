/*
 * Turns an Rx error into feedback on a TypedView. accept checks the throwable's type in a fixed
 * order and hands each kind to its own handler, which shows a status error, toast or dialog, or
 * moves to the login or update screen. The handlers are public and non-final, so a subclass can
 * change how one kind of error is handled and keep the same dispatch.
 */
package com.welrinix.vanthinkteacher.net.error;

import androidx.annotation.NonNull;

import com.welrinix.vanthinkteacher.net.error.exception.AlertException;
import com.welrinix.vanthinkteacher.net.error.exception.MessageException;
import com.welrinix.vanthinkteacher.net.error.exception.ResultCodeException;
import com.welrinix.vanthinkteacher.net.error.exception.SessionException;
import com.welrinix.vanthinkteacher.v2.base.TypedView;

import io.reactivex.functions.Consumer;

import java.io.IOException;

/**
 * 网络异常处理 {@link f_2}
 */
public class ErrorConsumer<T extends Throwable> implements Consumer<T> {

    @NonNull
    private TypedView view;

    public ErrorConsumer(@NonNull TypedView view) {
        this.view = view;
    }

    @Override
    public void accept(T throwable) throws Exception {

        // Any IOException gets a fixed network-error text instead of its own message.
        if (throwable instanceof IOException) {
            showError("网络错误");
        } else if (throwable instanceof ResultCodeException) {
            handleCodeError(((ResultCodeException) throwable).code, throwable.getMessage());
        } else if (throwable instanceof MessageException) {
            handleMessageError(throwable.getMessage());
        } else if (throwable instanceof SessionException){
            handleSessionError(throwable.getMessage());
        } else if (throwable instanceof AlertException) {
            handleAlertError(throwable.getMessage());
        } else {
            // Any throwable not matched above shows its own message as a status error.
            showError(throwable.getMessage());
        }
    }

    public void showError(@NonNull String message) {
        view.showStatusError(message);
    }

    public void handleSessionError(String message) {
        view.showToast(message);
        view.goToLogin();
    }

    public void handleAlertError(String message) {
        view.showStatusError(message);
        view.goToUpdate();
    }

    /**
     * The code is ignored here, so the message is shown like any other error.
     */
    public void handleCodeError(int code, String message) {
        showError(message);
    }

    public void handleMessageError(String message) {
        showError(message);
        // A message error is shown twice: once as a status error and once in a confirmation
        // dialog.
        view.showConfirmDialog(message);
    }
}
