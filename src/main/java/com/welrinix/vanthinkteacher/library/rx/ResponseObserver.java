package com.welrinix.vanthinkteacher.library.rx;

import com.welrinix.vanthinkteacher.library.view.MessageView;
import com.welrinix.vanthinkteacher.v2.bean.BaseResponse;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Observer of a server reply in the app's envelope: errcode 0 hands the data to handleResponse and
 * the server's message to showSuccess; any other errcode, or a failed request, shows the error on
 * the view. The subscription is held by the view or the DisposableManager given, so it ends with
 * the screen.
 */
public abstract class ResponseObserver<T> implements Observer<BaseResponse<T>> {

    private MessageView view;
    private DisposableManager disposables;

    public ResponseObserver(MessageView view) {
        this.view = view;
    }

    public ResponseObserver(DisposableManager disposables) {
        this.disposables = disposables;
    }

    @Override
    public void onSubscribe(Disposable d) {
        if (view != null) {
            view.showDialog(d);
        }
        if (disposables != null) {
            disposables.add(d);
        }
    }

    @Override
    public void onNext(BaseResponse<T> response) {
        if (response.code == 0) {
            handleResponse(response.data);
            showSuccess(response.error);
        } else if (view != null) {
            view.showErrorToast(response.error);
        }
    }

    @Override
    public void onError(Throwable e) {
        if (view != null) {
            view.showErrorToast(e.getMessage());
        }
    }

    @Override
    public void onComplete() {
    }

    /**
     * The data of a successful reply; by default it goes on to accept.
     */
    public void handleResponse(T data) {
        accept(data);
    }

    public void accept(T data) {
    }

    /**
     * The server's message of a successful reply.
     */
    public void showSuccess(String message) {
    }
}
