/*
 * Lets the user bind a new phone number to the signed-in account. On start it reads the stored
 * password and current phone from Realm. It then offers two ways to get a verification code: the
 * timer text requests an SMS-type code, type 0, and a clickable link requests a voice call, type
 * 1. A successful request starts a one-minute countdown that blocks both until it ends. Confirming
 * sends the stored password, the new phone and the code, and closes the screen on success.
 * onDestroy stops the timer and closes the Realm instance that init opened.
 */
package com.welrinix.vanthinkteacher.modulers.profile;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.format.DateUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welrinix.vanthinkteacher.R;
import com.welrinix.vanthinkteacher.bean.account.AccountBean;
import com.welrinix.vanthinkteacher.bean.account.OauthAccountBean;
import com.welrinix.vanthinkteacher.library.activity.BaseActivity;
import com.welrinix.vanthinkteacher.library.net.ApiCallback;
import com.welrinix.vanthinkteacher.api.account.AccountApi;
import com.welrinix.vanthinkteacher.util.InputValidator;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.realm.Realm;

public class BindPhoneActivity extends BaseActivity {

    @BindView(R.id.count_time)
    TextView mVerifyTimer;
    @BindView(R.id.et_phone)
    EditText mEtPhone;
    @BindView(R.id.verify_input)
    EditText mEtVerifyInput;
    @BindView(R.id.tv_sonic_code)
    TextView mTvSonicCode;

    /**
     * Created on the first successful code request and reused afterwards, so repeated requests
     * restart the same timer.
     */
    private CountDownTimer countDownTimer;

    /**
     * Opened in init and closed in onDestroy; objects read from it stay valid only while it is
     * open.
     */
    private Realm realm;

    private String password;
    private String phone;

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, BindPhoneActivity.class));
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        realm = Realm.getDefaultInstance();
        // findFirst returns null when no OauthAccountBean is stored, so this screen expects an
        // account record to exist before it is started.
        final OauthAccountBean oauthAccountBean = realm.where(OauthAccountBean.class).findFirst();
        password = oauthAccountBean.getPassword();
        phone = oauthAccountBean.getPhone();

        // The span covers the whole label and is appended after the view's existing text.
        // LinkMovementMethod is required, or taps on a ClickableSpan are never delivered.
        SpannableString spannableString = new SpannableString("语音验证码");
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {
                // type 1 asks for the code by voice call
                sendVerifyCode(mEtPhone.getText().toString(), 1);
            }
        }, 0, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mTvSonicCode.append(spannableString);
        mTvSonicCode.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @OnClick({R.id.count_time, R.id.btn_certain})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.count_time:
                sendVerifyCode(mEtPhone.getText().toString(), 0);
                break;
            case R.id.btn_certain:
                submitBinding();
                break;
        }
    }

    private void sendVerifyCode(String phone, int type) {
        if (!InputValidator.isPhone(phone)) {
            showInputError(mEtPhone);
            return;
        }
        // A number equal to the currently bound phone is refused before any network request,
        // because binding it again would change nothing.
        if (this.phone.equals(phone)) {
            showMessage(getString(R.string.profile_bind_phone_error));
            return;
        }
        requestVerifyCode(phone, type);
    }


    private void requestVerifyCode(String phone, int type) {
        // The progress dialog appears on subscribe. doFinally hides it after success, error or
        // disposal alike, but the countdown starts only in onSuccess, so a failed request leaves
        // the resend controls enabled.
        AccountApi.getVerifyCode(phone, type)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showProgress(getString(R.string.progressing));
                    }
                })
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        hideProgress();
                    }
                })
                .subscribe(new ApiCallback<String>(getRequestOwner()) {
                    @Override
                    public void onSuccess(String message) {
                        startCountdown();
                    }
                });
    }

    private void startCountdown() {
        // The resend control is disabled and the voice link hidden for the countdown, so neither
        // request path can fire again until onFinish restores them.
        mVerifyTimer.setEnabled(false);
        mTvSonicCode.setVisibility(View.INVISIBLE);
        if (countDownTimer == null) {
            // The timer runs 60000 ms with 1000 ms ticks; a tick with 59800 ms left shows 59800 /
            // 1000 = 59 seconds, since integer division rounds down.
            countDownTimer = new CountDownTimer(DateUtils.MINUTE_IN_MILLIS, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    mVerifyTimer.setText(getString(R.string.active_verify_code_count,
                            String.valueOf(millisUntilFinished / 1000)));
                }

                @Override
                public void onFinish() {
                    mVerifyTimer.setEnabled(true);
                    mVerifyTimer.setText(R.string.active_verify_code_resend);
                    mTvSonicCode.setVisibility(View.VISIBLE);
                }
            };
        }
        countDownTimer.start();
    }

    private void submitBinding() {
        String phone = mEtPhone.getText().toString();
        String verifyCode = mEtVerifyInput.getText().toString();

        if (!InputValidator.isPhone(phone)) {
            showInputError(mEtPhone);
            return;
        }
        // Both fields are checked locally first, and the first invalid one gets the error mark. No
        // request is sent until the phone and the code both pass.
        if (!InputValidator.isVerifyCode(verifyCode)) {
            showInputError(mEtVerifyInput);
            return;
        }

        AccountApi.bindPhone(password, phone, verifyCode)
                .subscribe(new ApiCallback<AccountBean>(getRequestOwner()) {

                    @Override
                    public void onSuccess(AccountBean data) {
                        // The screen closes only on success; failures are left to ApiCallback, and
                        // the entered values stay on screen.
                        BindPhoneActivity.this.finish();
                    }
                });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bind_phone;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops further onTick and onFinish calls from updating views of a destroyed
        // activity.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        if (null != realm) {
            realm.close();
        }
    }
}
