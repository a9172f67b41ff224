/*
 * Holds the captcha step's rules and network calls for a CaptchaView. sendCode checks the phone,
 * asks AccountService for a code and, on success, starts a 60-second countdown that blocks
 * resending. verifyCode checks the phone and then the code, calls bindPhone and, on success, hands
 * both values to the view's gotoMaterial. Each request shows progress while it runs and sends
 * errors to the view's showHint. Every subscription goes through the base class's add, so clear
 * can end it together with the timer.
 */
package com.welrinix.vanthinkteacher.v2.ui.account.findpwd.captcha;

import android.os.CountDownTimer;

import androidx.annotation.NonNull;

import com.welrinix.vanthinkteacher.R;
import com.welrinix.vanthinkteacher.api.AccountService;
import com.welrinix.vanthinkteacher.error.ErrorHandler;
import com.welrinix.vanthinkteacher.utils.InputValidator;
import com.welrinix.vanthinkteacher.v2.base.BasePresenter;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

public class CaptchaPresenterImpl extends BasePresenter implements CaptchaPresenter {

    @NonNull
    private CaptchaView view;
    @NonNull
    private AccountService repository;

    private CountDownTimer timer;

    public CaptchaPresenterImpl(CaptchaView view, @NonNull AccountService repository) {
        this.view = view;
        this.repository = repository;
        // Registers with the view during construction, though the fragment ignores this call.
        view.setPresenter(this);
    }


    /**
     * Resend stays disabled until onFinish fires. The timer is created once and reused by later
     * starts.
     */
    public void startCountDown() {
        view.disableResend();
        if (timer == null) {
            // Runs 60,000 ms in 1,000 ms ticks, so the label counts down about once a second.
            timer = new CountDownTimer(60 * 1000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    view.updateCountDown(millisUntilFinished);
                }

                @Override
                public void onFinish() {
                    view.enableResend();
                }
            };
        }

        timer.start();
    }

    public void verifyCode(final String phone, final String code) {
        // The phone is checked before the code, so a bad phone shows only the phone error.
        if (!InputValidator.isValidPhoneNumber(phone)) {
            view.showPhoneError();
            return;
        }

        if (!InputValidator.hasText(code)) {
            view.showCodeError();
            return;
        }

        add(repository.bindPhone(phone, code)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        view.showProgress(R.string.progressing);
                    }
                })
                .doOnTerminate(new Action() {
                    @Override
                    public void run() throws Exception {
                        view.hideProgress();
                    }
                })
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // The server's reply is ignored because only success matters; phone and
                        // code are passed on.
                        view.gotoMaterial(phone, code);
                    }
                }, new ErrorHandler<Throwable>(view) {
                    @Override
                    public void showError(@NonNull String message) {
                        view.showHint(message);
                    }
                })
        );

    }

    /**
     * type passes through unchanged: the fragment sends 0 from the count_time button and 1 from
     * the voice link.
     */
    public void sendCode(String phone, int type) {
        if (!InputValidator.isValidPhoneNumber(phone)) {
            view.showPhoneError();
            return;
        }

        add(repository.sendSmsCode(phone, type)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        view.showProgress();
                    }
                })
                .doOnTerminate(new Action() {
                    @Override
                    public void run() throws Exception {
                        view.hideProgress();
                    }
                })
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        // The countdown starts only after the server accepts the request, not when
                        // the button is pressed.
                        startCountDown();
                    }
                }, new ErrorHandler<Throwable>(view) {
                    @Override
                    public void showError(@NonNull String message) {
                        view.showHint(message);
                    }
                })
        );
    }

    @Override
    public void clear() {
        // Cancels the timer so no tick or finish reaches a view that is gone, then defers to the
        // base class's clear.
        if (timer != null) {
            timer.cancel();
        }

        super.clear();
    }

    public void onResume() {

    }
}
