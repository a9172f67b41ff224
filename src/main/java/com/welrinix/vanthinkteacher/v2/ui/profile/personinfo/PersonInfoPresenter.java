/*
 * Drives the personal info screen by loading the account from the local database into the view. It
 * checks school editing and password entry against that cached account, and sends profile edits
 * and image uploads through AccountApi. A successful request never updates the view directly.
 * Instead it posts an AccountUpdateEvent on RxBus, and the constructor's own subscription to that
 * event calls refreshAccount, so the screen reloads from the database. All subscriptions are
 * registered through BasePresenter's addDisposable.
 */
package com.welrinix.vanthinkteacher.v2.ui.profile.personinfo;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.welrinix.vanthinkteacher.R;
import com.welrinix.vanthinkteacher.rx.RxBus;
import com.welrinix.vanthinkteacher.v2.service.AccountApi;
import com.welrinix.vanthinkteacher.error.ErrorHandler;
import com.welrinix.vanthinkteacher.event.AccountUpdateEvent;
import com.welrinix.vanthinkteacher.db.AssistantDbHelper;
import com.welrinix.vanthinkteacher.v2.base.BasePresenter;
import com.welrinix.vanthinkteacher.v2.bean.account.Account;
import com.welrinix.vanthinkteacher.v2.bean.account.AccountBean;

import java.io.File;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

public class PersonInfoPresenter extends BasePresenter implements PresenterContract {

    /**
     * Set only by refreshAccount, which editSchool and verifyPassword read, so refreshAccount must
     * run before either of them.
     */
    private Account account;
    @NonNull
    private PersonInfoView view;
    @NonNull
    private AccountApi repository;

    public PersonInfoPresenter(@NonNull PersonInfoView view, @NonNull AccountApi repository) {
        this.view = view;
        this.repository = repository;
        // Any AccountUpdateEvent on the bus, whether posted by this presenter or elsewhere,
        // triggers refreshAccount.
        addDisposable(RxBus.getInstance().observeType(AccountUpdateEvent.class).subscribe(new Consumer<AccountUpdateEvent>() {
            @Override
            public void accept(AccountUpdateEvent event) throws Exception {
                refreshAccount();
            }
        }));
    }


    /**
     * 刷新账户
     */
    public void refreshAccount() {
        // Reads the local database only and ignores any network response.
        account = AssistantDbHelper.getInstance().getAccount();
        view.showAccount(account);
    }

    /**
     * 编辑学校信息
     */
    public void editSchool() {
        // Only a typeId of exactly 3 opens the editor, and any other value shows a toast.
        if (account.typeId == 3) {
            view.showSchoolEditor();
        } else {
            view.showToast("没有权限修改学校信息!");
        }
    }

    /**
     * 更新 姓名
     */
    public void updateName(String s) {
        // The returned AccountBean is ignored, because success only posts the event and errors go
        // to ErrorHandler with the view.
        addDisposable(repository.updateEmail(s).subscribe(new Consumer<AccountBean>() {
            @Override
            public void accept(AccountBean accountBean) throws Exception {
                RxBus.getInstance().post(new AccountUpdateEvent());
            }
        }, new ErrorHandler(view)));
    }

    public void updateMobile(String mqq) {
        // Follows the same pattern, where fresh data arrives later through the event and
        // refreshAccount.
        addDisposable(repository.updateNickname(mqq).subscribe(new Consumer<AccountBean>() {
            @Override
            public void accept(AccountBean accountBean) throws Exception {
                RxBus.getInstance().post(new AccountUpdateEvent());
            }
        }, new ErrorHandler(view)));
    }

    public void updateEmail(String email) {
        // Follows the same pattern, where fresh data arrives later through the event and
        // refreshAccount.
        addDisposable(repository.updateSchool(email).subscribe(new Consumer<AccountBean>() {
            @Override
            public void accept(AccountBean accountBean) throws Exception {
                RxBus.getInstance().post(new AccountUpdateEvent());
            }
        }, new ErrorHandler(view)));
    }


    public void uploadAvatar(File file) {
        addDisposable(repository
                .uploadHead(file)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        view.showProgressRes(R.string.updating);
                    }
                })
                .doOnTerminate(new Action() {
                    @Override
                    public void run() throws Exception {
                        view.dismissProgress();
                    }
                })
                .subscribe(new Consumer<AccountBean>() {
                    @Override
                    public void accept(AccountBean s) throws Exception {
                        RxBus.getInstance().post(new AccountUpdateEvent());
                    }
                }, new ErrorHandler(view)));
    }

    public void uploadCover(File file) {

        // Uses the same progress handling as uploadAvatar, against uploadWechatQrcode.
        addDisposable(repository
                .uploadWechatQrcode(file)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        view.showProgressRes(R.string.updating);
                    }
                })
                .doOnTerminate(new Action() {
                    @Override
                    public void run() throws Exception {
                        view.dismissProgress();
                    }
                })
                .subscribe(new Consumer<AccountBean>() {
                    @Override
                    public void accept(AccountBean response) throws Exception {
                        RxBus.getInstance().post(new AccountUpdateEvent());
                    }
                }, new ErrorHandler(view)));
    }


    public void verifyPassword(CharSequence charSequence) {
        // TextUtils.equals compares contents and treats two nulls as equal, so a null stored
        // password matches only a null input.
        if (TextUtils.equals(account.password, charSequence)) {
            view.showPasswordVerified();
        } else {
            view.showToastRes(R.string.login_pwd_error);
        }
    }
}
