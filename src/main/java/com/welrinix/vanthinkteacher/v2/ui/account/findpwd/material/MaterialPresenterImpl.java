/*
 * Validates the new password pair and submits it with the phone and code through AccountService,
 * reporting progress, errors and success to the view. On success it shows a hint and, two seconds
 * later on the main thread, sends the user to login if the fragment is still attached. Both
 * subscriptions are registered through add from BasePresenter.
 */
package com.welrinix.vanthinkteacher.v2.ui.account.findpwd.material;

import androidx.annotation.NonNull;

import com.welrinix.vanthinkteacher.api.AccountService;
import com.welrinix.vanthinkteacher.error.ErrorHandler;
import com.welrinix.vanthinkteacher.utils.InputValidator;
import com.welrinix.vanthinkteacher.v2.base.BasePresenter;

import io.reactivex.Observable;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class MaterialPresenterImpl extends BasePresenter implements MaterialPresenter {

    private MaterialView view;
    @NonNull
    private AccountService repository;

    public MaterialPresenterImpl(MaterialView view, @NonNull AccountService repository) {
        this.view = view;
        this.repository = repository;
        view.setPresenter(this);
    }

    public void resume() {
    }


    public void resetPassword(String phone, String pwd, String pwdConfirm, String code) {
        // Checks run in order and stop at the first empty field, so with both fields empty only
        // the password field shakes.
        if (!InputValidator.isNonEmpty(pwd)) {
            view.shakePwd();
            return;
        }else if (!InputValidator.isNonEmpty(pwdConfirm)){
            view.shakePwdConfirm();
            return;
        }

        // Progress is shown on subscribe and hidden by doOnTerminate, which runs on both normal
        // completion and error.
        add(repository.submitReport(phone, pwd, pwdConfirm, code)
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
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {

                        view.showHint("修改成功,请登录");
                        // Return to the login screen after a short delay
                        add(Observable.timer(2, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                                .subscribe(new Consumer<Long>() {
                                    @Override
                                    public void accept(Long aLong) {
                                        // getActivity is null once the fragment is detached, so
                                        // navigation is skipped if the user left the screen during
                                        // the delay.
                                        if (view != null && ((MaterialFragment) view).getActivity() != null) {
                                            view.navigateToLogin();
                                        }

                                    }
                                }));
                    }
                }, new ErrorHandler<Throwable>(view) {
                    @Override
                    public void showError(@NonNull String message) {
                        // Errors surface only as a hint, and the view stays on this screen for
                        // another attempt.
                        view.showHint(message);
                    }
                }));
    }
}
