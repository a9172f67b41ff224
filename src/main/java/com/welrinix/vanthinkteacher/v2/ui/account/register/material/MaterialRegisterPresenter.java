/*
 * Runs the profile-completion submission. It checks the nickname, password and confirmation in
 * order, and shakes the first empty one and stops. Otherwise it calls submitAnswer and shows
 * progress while the call runs. On success it shows a hint, waits two seconds on the main thread,
 * then navigates to login. Failures go to an ErrorHandler built around the view.
 */
package com.welrinix.vanthinkteacher.v2.ui.account.register.material;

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

public class MaterialRegisterPresenter extends BasePresenter implements MaterialPresenter {

    private MaterialView view;

    @NonNull
    private AccountService repository;

    public MaterialRegisterPresenter(MaterialView view, @NonNull AccountService repository) {
        this.view = view;
        this.repository = repository;

        // The presenter registers itself with the view on construction, and MaterialFragment's
        // onResult ignores it.
        view.onResult(this);
    }

    @Override
    public void onResume() {
    }

    public void register(int type,String phone,String nickName, String pwd, String pwdConfirm,String code) {
        // Only the first empty field is flagged. The password and confirmation are not compared
        // with each other here.
        if (!InputValidator.hasContent(nickName)) {
            view.shakeNickName();
            return;
        }

        if (!InputValidator.hasContent(pwd)) {
            view.shakePwd();
            return;
        }

        if (!InputValidator.hasContent(pwdConfirm)) {
            view.shakePwdConfirm();
            return;
        }

        // Both the request subscription and the later timer subscription are passed to add.
        add(repository.submitAnswer(type,phone,nickName, pwd, pwdConfirm,code)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        view.showProgress();
                    }
                })
                .doOnTerminate(new Action() {
                    @Override
                    public void run() throws Exception {
                        // doOnTerminate fires on completion or on error, so progress is hidden in
                        // either case.
                        view.hideProgress();
                    }
                })
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        view.showHint("注册成功,请登录");
                        // The timer emits once, two seconds later, on the Android main thread.
                        add(Observable.timer(2, TimeUnit.SECONDS, AndroidSchedulers.mainThread()).subscribe(new Consumer<Long>() {
                            @Override
                            public void accept(Long aLong) {
                                // Navigation is skipped if the fragment has lost its activity
                                // during the delay. This cast assumes the view is a
                                // MaterialFragment.
                                if (view != null && ((MaterialFragment) view).getActivity() != null) {
                                    view.navigateToLogin();
                                }
                            }
                        }));
                    }
                }, new ErrorHandler(view)));
    }
}
