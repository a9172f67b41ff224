/*
 * Drives the bind-phone flow for a BindPhoneView through AccountApi. At construction it takes a
 * snapshot of the stored account's password and phone from AssistantDbHelper. sendVerifyCode
 * screens the number against both the format check and that snapshot before requesting a code.
 * bindPhone sends the snapshot password with the new number and code. Each request goes through
 * addDisposable, the presenter whose clearDisposables the activity calls in onDestroy. Failures go
 * to an ErrorHandler built on the view. Success either starts the view's countdown or broadcasts
 * an AccountChangedEvent and finishes the view.
 */
package com.welrinix.vanthinkteacher.v2.ui.profile.bindphone;

import androidx.annotation.NonNull;

import com.welrinix.vanthinkteacher.R;
import com.welrinix.vanthinkteacher.rx.RxBus;
import com.welrinix.vanthinkteacher.v2.service.AccountApi;
import com.welrinix.vanthinkteacher.error.ErrorHandler;
import com.welrinix.vanthinkteacher.db.AssistantDbHelper;
import com.welrinix.vanthinkteacher.event.AccountChangedEvent;
import com.welrinix.vanthinkteacher.utils.InputValidator;
import com.welrinix.vanthinkteacher.v2.base.BasePresenter;
import com.welrinix.vanthinkteacher.v2.bean.account.Account;
import com.welrinix.vanthinkteacher.v2.bean.account.AccountBean;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

public class BindPhonePresenterImpl extends BasePresenter implements BindPhonePresenter {

    @NonNull
    private BindPhoneView view;
    @NonNull
    private AccountApi repository;

    /**
     * Read once in the constructor, so changes to the stored account made later are not seen here.
     */
    private String password;
    private String phone;

    public BindPhonePresenterImpl(@NonNull BindPhoneView view,
                                  @NonNull AccountApi repository) {
        this.view = view;
        this.repository = repository;

        // Requires a stored account at construction time; both fields are copied from it.
        Account account = AssistantDbHelper.getInstance().getAccount();
        this.password = account.password;
        this.phone = account.phone;
    }

    private void requestVerifyCode(String phoneNumber, int type) {
        // The progress indicator appears on subscribe and is dismissed on terminate, which covers
        // success and error alike; only a success result starts the countdown, and the result
        // string itself is unused.
        addDisposable(repository.fetchProfile(phoneNumber, type)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        view.showProgressRes(R.string.progressing);
                    }
                })
                .doOnTerminate(new Action() {
                    @Override
                    public void run() throws Exception {
                        view.dismissProgress();
                    }
                })
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String result) throws Exception {
                        view.startCountDown();
                    }
                }, new ErrorHandler(view)));
    }

    /**
     * 发送验证码
     * */
    public void sendVerifyCode(String phoneNumber, int type) {
        // An invalid format makes the view shake the phone field, and no request is sent.
        if (!InputValidator.isValidPhoneNumber(phoneNumber)) {
            view.showPhoneError();
            return;
        }
        // A number equal to the currently bound one gets a toast instead of a code request; for
        // example, re-entering the stored phone exactly sends nothing.
        if (!phone.equals(phoneNumber)) {
            requestVerifyCode(phoneNumber, type);
        } else {
            view.showToastRes(R.string.profile_bind_phone_error);
        }
    }

    /**
     * 绑定手机号
     * */
    public void bindPhone(String phoneNumber, String verifyCode) {
        // No input checks happen here, because the activity's submit validates first. This call
        // shows no progress indicator.
        addDisposable(repository.updateWechat(password, phoneNumber, verifyCode)
                .subscribe(new Consumer<AccountBean>() {
                    @Override
                    public void accept(AccountBean accountBean) throws Exception {
                        // The event is posted before finish, so subscribers learn of the account
                        // change before the screen closes.
                        RxBus.getInstance().post(new AccountChangedEvent());
                        view.finish();
                    }
                }, new ErrorHandler(view)));
    }
}
