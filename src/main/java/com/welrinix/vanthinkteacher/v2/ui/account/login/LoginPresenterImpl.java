/*
 * Runs the login screen's logic. It validates the typed account and password, and signals a bad
 * field by focusing and shaking it. Otherwise it calls AccountService.oauthLogin, shows progress
 * for the duration and routes the result to add-register, invitation or home. Clear, register and
 * forgot-password clicks map directly onto LoginView calls.
 */
package com.welrinix.vanthinkteacher.v2.ui.account.login;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.welrinix.vanthinkteacher.R;
import com.welrinix.vanthinkteacher.api.AccountService;
import com.welrinix.vanthinkteacher.error.ErrorHandler;
import com.welrinix.vanthinkteacher.v2.base.BasePresenter;
import com.welrinix.vanthinkteacher.v2.bean.account.OauthAccountBean;

import java.util.regex.Pattern;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

public class LoginPresenterImpl extends BasePresenter implements LoginPresenter {

    @NonNull
    private LoginView view;
    @NonNull
    private AccountService repository;

    public LoginPresenterImpl(@NonNull LoginView view, @NonNull AccountService repository) {
        this.view = view;
        this.repository = repository;
        // The view receives this object before the constructor returns.
        this.view.setPresenter(this);
    }

    /**
     * Clears, then focuses, then shakes the password field.
     */
    public void onClearPwdClick() {
        view.clearPwd();
        view.setPwdActive(true);
        view.shakePwd();
    }

    public void onClearNickNameClick() {
        view.clearNickname();
        view.setNickNameActive(true);
        view.shakeNickName();
    }

    public void onForgetPwdClick() {
        view.openFindPwd();
    }

    public void onRegisterClick() {
        view.openRegister();
    }

    /**
     * The account is checked before the password, and a request is made only when both pass, so at
     * most one field is highlighted per attempt.
     */
    public void login(final CharSequence nickname, final CharSequence pwd) {
        if (isPhoneNumber(nickname)) {
            if (isNotEmpty(pwd)) {

                // The subscription is handed to the inherited add. Progress is shown on subscribe
                // and hidden by doOnTerminate, which runs on success and on error alike.
                add(repository.oauthLogin(nickname.toString(), pwd.toString()).
                        doOnSubscribe(new Consumer<Disposable>() {
                            @Override
                            public void accept(Disposable disposable) throws Exception {
                                view.showProgress(R.string.login_progressing);
                            }
                        }).
                        doOnTerminate(new Action() {
                            @Override
                            public void run() throws Exception {
                                view.hideProgress();
                            }
                        }).
                        subscribe(new Consumer<OauthAccountBean>() {
                            @Override
                            public void accept(OauthAccountBean bean) throws Exception {
                                // No account opens add-register with the typed credentials. One
                                // or more accounts open invitation or home depending on invitStatus.
                                if (bean.accounts.size() == 0) {
                                    //当bean.accounts.size() == 0时-->显示新增用户
                                    view.openAddRegister(nickname.toString(), pwd.toString());
                                } else {
                                    // Any non-zero invitStatus opens the invitation screen.
                                    if (bean.invitStatus != 0) {
                                        //如果invitStatus!= 0跳到邀请码界面
                                        view.openInvitation();
                                    } else {
                                        //否则进入home界面
                                        view.navigateToHome();
                                    }
                                }
                            }
                        }, new ErrorHandler<Throwable>(view) {
                            // Messages from ErrorHandler are shown to the user through showHint.
                            @Override
                            public void showError(@NonNull String message) {
                                LoginPresenterImpl.this.view.showHint(message);
                            }
                        }));
            } else {
                view.setPwdActive(true);
                view.shakePwd();
            }
        } else {
            view.setNickNameActive(true);
            view.shakeNickName();
        }
    }

    /**
     * matches() requires the whole text to fit the pattern. For example, "13812345678" passes (a 1
     * plus ten digits) and "+8613812345678" passes. "1381234567", text with a leading space, and
     * "8613812345678" without the plus all fail.
     */
    private boolean isPhoneNumber(CharSequence nickname) {
        return PATTERN.matcher(nickname).matches();
    }

    private static final Pattern PATTERN = Pattern.compile("(\\+86)?1[0-9]{10}");

    /**
     * True for any text of length one or more, including text that is only spaces.
     */
    private boolean isNotEmpty(CharSequence nickname) {
        return !TextUtils.isEmpty(nickname);
    }
}
