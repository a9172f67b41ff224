/*
 * Decides where the app goes after the splash screen. start reads the stored account. With none, a
 * two-second timer sends the user to login. With one, the cover is shown and, after a two-second
 * delay, an OAuth login with the stored phone and password picks the next screen from the reply.
 * Each subscription is handed to the inherited add.
 */
package com.welrinix.vanthinkteacher.v2.ui.splash;

import androidx.annotation.NonNull;

import com.welrinix.vanthinkteacher.api.AccountService;
import com.welrinix.vanthinkteacher.db.AccountDatabase;
import com.welrinix.vanthinkteacher.v2.base.BasePresenter;
import com.welrinix.vanthinkteacher.v2.bean.account.Account;
import com.welrinix.vanthinkteacher.v2.bean.account.OauthAccountBean;

import io.reactivex.functions.Consumer;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.concurrent.TimeUnit;

public class SplashPresenterImpl extends BasePresenter implements SplashPresenter {

    @NonNull
    private final SplashView view;

    @NonNull
    private AccountService accountApi;

    public SplashPresenterImpl(@NonNull SplashView view, AccountService accountService) {
        this.view = view;
        this.accountApi = accountService;
        // Registers itself with the view during construction, before start can be called.
        view.setPresenter(this);
    }

    private void startSplashTimer() {
        // timer emits on a background scheduler, so observeOn moves navigateToLogin onto the main
        // thread.
        add(Observable.timer(2, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        view.navigateToLogin();
                    }
                }));
    }

    public void start() {
        Account account = AccountDatabase.getInstance().getAccount();
        if (account == null) {
            startSplashTimer();
        } else {
            checkAccount(account);
        }
    }

    private void checkAccount(@NonNull final Account account) {
        String adCover = account.adCover;
        // A null cover is skipped, but the login check still runs.
        if (adCover != null) {
            view.showSchoolCover(adCover);
        }
        add(accountApi.oauthLogin(account.phone, account.password)
                .delaySubscription(2, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                .subscribe(new Consumer<OauthAccountBean>() {
                    @Override
                    public void accept(OauthAccountBean bean) throws Exception {
                        // Zero accounts opens registration with the stored phone and password.
                        // Exactly one goes to the invitation screen when invitStatus is nonzero
                        // (for example 1), or home when it is 0. Two or more go to login.
                        if (bean.accounts.size() == 0) {
                            view.openAddRegister(account.phone, account.password);
                        } else if (bean.accounts.size() == 1) {
                            if (bean.invitStatus != 0) {
                                view.openInvitation();
                            } else  {
                                view.navigateToHome();
                            }
                        } else {
                            view.navigateToLogin();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        view.navigateToLogin();
                    }
                }));
    }

}
