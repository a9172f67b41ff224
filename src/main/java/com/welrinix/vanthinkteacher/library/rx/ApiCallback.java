package com.welrinix.vanthinkteacher.library.rx;

import com.welrinix.vanthinkteacher.library.view.MessageView;
import com.welrinix.vanthinkteacher.v2.bean.BaseResponse;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Observer of a server reply in the app's envelope for the old list screens: errcode 0 hands the
 * data to onSuccess; any other errcode, or a failed request, is shown on the host. The host holds
 * the subscription so it ends with the screen.
 */
public abstract class ApiCallback<T> implements Observer<BaseResponse<T>> {

    private final MessageView host;

    public ApiCallback(MessageView host) {
        this.host = host;
    }

    @Override
    public void onSubscribe(Disposable d) {
        host.showDialog(d);
    }

    @Override
    public void onNext(BaseResponse<T> response) {
        if (response.code == 0) {
            onSuccess(response.data);
        } else {
            host.showErrorToast(response.error);
        }
    }

    @Override
    public void onError(Throwable e) {
        host.showErrorToast(e.getMessage());
    }

    @Override
    public void onComplete() {
    }

    public abstract void onSuccess(T data);
}
