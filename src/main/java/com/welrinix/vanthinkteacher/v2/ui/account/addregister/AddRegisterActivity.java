/*
 * Lets a user choose a nickname and then logs in with the phone and password passed in by start(),
 * opening the invitation screen or home depending on the account's invitation status. A nickname
 * that fails the local pattern only shakes the field, and no request is sent. The login goes
 * through the AccountService from the application's user session. Its subscription sits in a
 * CompositeDisposable that onDestroy clears.
 */
package com.welrinix.vanthinkteacher.v2.ui.account.addregister;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.welrinix.vanthinkteacher.R;
import com.welrinix.vanthinkteacher.TeaApplication;
import com.welrinix.vanthinkteacher.api.AccountService;
import com.welrinix.vanthinkteacher.error.ErrorHandler;
import com.welrinix.vanthinkteacher.v2.base.BaseActivity;
import com.welrinix.vanthinkteacher.v2.base.BaseDataView;
import com.welrinix.vanthinkteacher.v2.bean.account.OauthAccountBean;
import com.welrinix.vanthinkteacher.v2.ui.account.invitation.InvitationActivity;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

public class AddRegisterActivity extends BaseActivity implements BaseDataView {


    @BindView(R.id.nick_name)
    EditText mNickName;
    @BindView(R.id.register)
    Button mRegister;

    /**
     * Clearing this in onDestroy disposes the login call, so no navigation follows a destroyed
     * activity.
     */
    private CompositeDisposable disposables;
    private AccountService repository;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_addregister;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        disposables = new CompositeDisposable();

        repository = TeaApplication.getInstance().getUserSession().getAccountService();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        disposables.clear();
    }

    /**
     * Swings the view 20 px each way four times within 500 ms, as the keyframes repeat 0, 10, 20,
     * 10, 0, -10, -20, -10, 0.
     */
    private void shake(View v) {
        float countX = 10f;
        ObjectAnimator.ofFloat(v, "translationX", 0, countX, countX * 2, countX, 0, -countX, -countX * 2, -countX, 0,
                countX, countX * 2, countX, 0, -countX, -countX * 2, -countX, 0, countX, countX * 2, countX, 0, -countX,
                -countX * 2, -countX, 0, countX, countX * 2, countX, 0, -countX, -countX * 2, -countX, 0).setDuration(
                500).start();
    }

    @Override
    public void onBackPressed() {
        // super is not called, so back always goes through navigateToLogin.
        navigateToLogin();
    }

    @Override
    public void showStatusError(@NonNull String message) {
        showHint(message);
    }

    @OnClick(R.id.register) public void onViewClicked() {
        String nickname = mNickName.getText().toString().trim();
        // After trimming, the nickname must be 2 to 20 characters long. The first must be a Latin
        // letter, a CJK ideograph from U+4E00 to U+9FA5, '@' or '.', and the next 1 to 19 may also
        // be digits or spaces. So "Tom Lee" passes, while "1abc" and "a" fail.
        if (!nickname.matches("[a-zA-Z\\u4e00-\\u9fa5@.][\\da-zA-Z\\u4e00-\\u9fa5@ .]{1,19}")) {
            shake(mNickName);
            return;
        }

        showProgress();
        // hideProgress runs on success or on error, and the extras are the ones start() wrote.
        disposables.add(
                repository.login(getIntent().getStringExtra("phone"), getIntent().getStringExtra("pwd"), nickname)
                        .doOnTerminate(new Action() {
                            @Override
                            public void run() throws Exception {
                                hideProgress();
                            }
                        })
                        .subscribe(new Consumer<OauthAccountBean>() {
                            @Override
                            public void accept(OauthAccountBean oauthAccountBean) throws Exception {
                                // A non-zero invitStatus opens the invitation screen and zero
                                // opens home.
                                if (oauthAccountBean.invitStatus != 0)
                                    navigateToInvitation();
                                else
                                    navigateToHome();
                            }
                        }, new ErrorHandler(this))
        );
    }

    private void navigateToInvitation() {
        InvitationActivity.start(this);
        // finish drops this screen, so back from the invitation screen skips it.
        finish();
    }

    /**
     * The "phone" and "pwd" keys must match the ones onViewClicked reads.
     */
    public static void start(Context context, String phone, String password) {
        Intent i = new Intent(context, AddRegisterActivity.class);
        i.putExtra("phone", phone);
        i.putExtra("pwd", password);
        context.startActivity(i);
    }

    @Override
    public void setPresenter(Object presenter) {
    }
}
