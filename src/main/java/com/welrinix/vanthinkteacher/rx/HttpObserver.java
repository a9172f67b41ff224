/*
 * Turns responses wrapped in BaseResponse into either a result or UI feedback. A zero error code
 * hands the payload to the subclass's onResult. A nonzero code, a null response or a stream error
 * is routed to the MessageView instead. I/O failures show a network message, while other
 * throwables are reported to the crash service and shown as a system error. Each subscription's
 * disposable is passed to the view through addDisposable.
 */
package com.welrinix.vanthinkteacher.rx;

import android.content.Context;

import com.tencent.bugly.crashreport.CrashReport;
import com.welrinix.vanthinkteacher.R;
import com.welrinix.vanthinkteacher.TeaApplication;
import com.welrinix.vanthinkteacher.v2.bean.BaseResponse;
import com.welrinix.vanthinkteacher.view.MessageView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.IOException;

/**
 * 接管 onNext， 解析错误信息
 */

public abstract class HttpObserver<T> implements
        Observer<BaseResponse<T>>, ResultCallback<T> {

    private MessageView view;
    private Context context;

    public HttpObserver(MessageView view) {
        // String lookups use the application context, so the observer needs no activity context to
        // build its messages.
        this.context = TeaApplication.getInstance().getApplicationContext();
        this.view = view;
    }

    @Override
    public void onNext(BaseResponse<T> response) {
        if (response != null) {
            if (response.getErrcode() != 0) {
                showError(response.getErrcode(), response.getErrstr());
            } else {
                onResult(response.getData());
            }
        } else {
            // A null response counts as a system error with code -1, which falls through to the
            // toast branch of showError.
            showError(-1, context.getString(R.string.error_system));
        }
    }

    @Override
    public void onError(Throwable throwable) {
        if (throwable instanceof IOException) {
            showMessage(context.getString(R.string.error_net));
        } else {
            CrashReport.postCatchedException(throwable);
            showError(-1, context.getString(R.string.error_system));
        }
    }

    @Override
    public void onSubscribe(Disposable d) {
        if (view != null) {
            view.addDisposable(d);
        }
    }

    /**
     * Codes 50, 80 and 44 get dedicated handling on the view. Any other code, including -1, shows
     * the message as a toast. With a null view nothing is shown.
     */
    public void showError(int errCode, String message) {
        if (view != null) {
            if (errCode == 50) {
                view.setTitle3(message);
            } else if (errCode == 80) {
                view.handleErrorCode(80);
            } else if(errCode == 44){
                view.handleErrorCode(44);
            } else {
                view.showToast(message);
            }
        }
    }

    public void showMessage(final String message) {
        if (view != null) {
            view.showToast(message);
        }
    }

    @Override
    public void onComplete() {

    }
}
