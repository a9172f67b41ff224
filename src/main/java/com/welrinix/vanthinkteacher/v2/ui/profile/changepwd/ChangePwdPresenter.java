/*
 * Validates the three password strings, and when they pass it sends them through AccountApi while
 * a progress indicator is shown. Success finishes the screen, and an error is shown as a toast
 * through ErrorHandler. The subscription is registered with addDisposable so clearDisposables can
 * release it.
 */
package com.welrinix.vanthinkteacher.v2.ui.profile.changepwd;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.welrinix.vanthinkteacher.R;
import com.welrinix.vanthinkteacher.v2.service.AccountApi;
import com.welrinix.vanthinkteacher.error.ErrorHandler;
import com.welrinix.vanthinkteacher.utils.InputValidator;
import com.welrinix.vanthinkteacher.v2.base.BasePresenter;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

public class ChangePwdPresenter extends BasePresenter implements ChangePwdContract {
    @NonNull
    private ChangePwdView view;
    @NonNull
    private AccountApi userRepository;

    public ChangePwdPresenter(@NonNull AccountApi userRepository, @NonNull ChangePwdView view) {
        this.userRepository = userRepository;
        this.view = view;
    }

    /**
     * Checks run in a fixed order and stop at the first failure: current, new and confirm must
     * each be non-empty after trimming, then new and confirm must match. Example: "abc", "x1",
     * "x2" passes every emptiness check, fails equality, shows the pwd_illegal_diff toast and
     * sends nothing.
     */
    public void changePassword(String originPwd, String password, String pwdConfirm) {
        String newOriginPwd = originPwd.trim();

        if (!InputValidator.isNonEmpty(newOriginPwd)) {
            view.showOriginPwdEmpty();
            return;
        }

        // New and confirm are trimmed only after the current-password check has passed.
        String newPwd = password.trim();
        String confirm = pwdConfirm.trim();

        if (!InputValidator.isNonEmpty(newPwd)) {
            view.showNewPwdEmpty();
            return;
        }

        if (!InputValidator.isNonEmpty(confirm)) {
            view.showConfirmPwdEmpty();
            return;
        }

        // Compares the trimmed strings, so "abc " and "abc" count as equal.
        if (!TextUtils.equals(newPwd, confirm)) {
            view.showToastRes(R.string.pwd_illegal_diff);
            return;
        }
        // doOnTerminate dismisses this progress on both success and error.
        view.showProgressRes(R.string.progressing);
        // Sends the trimmed current password, new password and confirmation; the String result is
        // ignored.
        addDisposable(userRepository.updateQq(newOriginPwd, newPwd, confirm)
                .doOnTerminate(new Action() {
                    @Override
                    public void run() throws Exception {
                        view.dismissProgress();
                    }
                })
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        // Any successful result closes the screen.
                        view.finish();
                    }
                }, new ErrorHandler<Throwable>(view) {
                    @Override
                    public void showError(@NonNull String errorMessage) {
                        view.showToast(errorMessage);
                    }
                })
        );
    }
}
