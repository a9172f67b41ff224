/*
 * Screen for binding or rebinding the user's phone number: it collects a phone number and a
 * verification code, and it forwards every action to an injected BindPhonePresenterImpl. A verify
 * code can be requested in two ways, by tapping the countdown view (type 0) or the clickable span
 * (type 1). The presenter calls back startCountDown when the request succeeds. The submit button
 * checks both fields locally before calling presenter.bindPhone, and the presenter's finish() call
 * closes the screen once binding succeeds.
 */
package com.welrinix.vanthinkteacher.v2.ui.profile.bindphone;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.welrinix.vanthinkteacher.R;
import com.welrinix.vanthinkteacher.utils.InputValidator;
import com.welrinix.vanthinkteacher.v2.base.BaseActivity;

/**
 * 重新绑定、绑定手机
 */
public class BindPhoneActivity extends BaseActivity implements
        BindPhoneView {

    /**
     * Serves both as the countdown display and as the tap target that requests a type-0 code; it
     * stays disabled while a countdown runs.
     */
    @BindView(R.id.count_time)
    TextView mVerifyTimer;
    @BindView(R.id.et_phone)
    EditText mEtPhone;
    @BindView(R.id.verify_input)
    EditText mEtVerifyInput;
    /**
     * Holds the clickable span that requests a type-1 code; it is hidden while a countdown runs so
     * it cannot fire then.
     */
    @BindView(R.id.tv_sonic_code)
    TextView mTvSonicCode;

    /**
     * Package-private so BindPhoneActivityInjector can assign it; it is set during onCreate, and
     * every click handler and onDestroy rely on it being non-null.
     */
    BindPhonePresenterImpl presenter;

    /**
     * Created on the first startCountDown and reused after that; it stays null if no code request
     * ever succeeded.
     */
    private CountDownTimer countDownTimer;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_bind_phone;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must run before any click can reach presenter. The views such as mTvSonicCode must
        // already be bound by the time super.onCreate returns, because they are used right below.
        DaggerBindPhoneComponent.builder()
                .appComponent(getAppComponent())
                .module(new BindPhoneModule(this))
                .build()
                .inject(this);

        SpannableString sonicCode = new SpannableString("\u8bed\u97f3\u9a8c\u8bc1\u7801");
        // The span covers the whole spannable, from 0 to its length, and a click reads the current
        // phone text and requests a code with type 1.
        sonicCode.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {
                presenter.sendVerifyCode(mEtPhone.getText().toString(), 1);
            }
        }, 0, sonicCode.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // append keeps any existing text in the view, so only the appended part is clickable.
        mTvSonicCode.append(sonicCode);
        // Without LinkMovementMethod the TextView never delivers touches to the ClickableSpan.
        mTvSonicCode.setMovementMethod(LinkMovementMethod.getInstance());
        mTvSonicCode.setLongClickable(false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops further onTick/onFinish calls from touching views after destroy; the
        // null check covers screens where no countdown was ever started.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        presenter.clearDisposables();
    }

    @OnClick({R.id.count_time, R.id.btn_certain})
    void onClick(View v) {
        // Both bound views reach this method through the binding's debounced listeners.
        switch (v.getId()) {
            case R.id.count_time:
                presenter.sendVerifyCode(mEtPhone.getText().toString(),0);
                break;
            case R.id.btn_certain:
                 submit();
                break;
        }
    }

    @Override
    public void startCountDown() {
        // Disabling the timer view and hiding the span blocks both request paths until onFinish
        // restores them.
        mVerifyTimer.setEnabled(false);
        mTvSonicCode.setVisibility(View.INVISIBLE);
        if (countDownTimer == null) {
            // 60 s total with 1 s ticks; the label shows whole seconds truncated, so 42,300 ms
            // left shows "42".
            countDownTimer = new CountDownTimer(60 * 1000, 1000) {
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
        // On a reused timer, start() runs it again from the full 60 s.
        countDownTimer.start();
    }

    /**
     * The phone is validated first, so at most one field shakes per tap; a blank code only gets
     * checked once the phone is valid.
     */
    private void submit() {
        String phone = mEtPhone.getText().toString();
        String verifyCode = mEtVerifyInput.getText().toString();
        if (!InputValidator.isValidPhoneNumber(phone)) {
            shakeView(mEtPhone);
            return;
        }
        if (!InputValidator.hasText(verifyCode)) {
            shakeView(mEtVerifyInput);
            return;
        }
        presenter.bindPhone(phone, verifyCode);
    }


    @Override
    public void onResult(BindPhonePresenter presenter) {
    }

    @Override
    public void showStatusError(@NonNull String msg) {
        showToast(msg);
    }

    @Override
    public void showPhoneError() {
        shakeView(mEtPhone);
    }

    /**
     * Launches the screen with a plain intent that carries no extras.
     */
    public static void start(Activity activity) {
        Intent intent = new Intent(activity, BindPhoneActivity.class);
        activity.startActivity(intent);
    }


}
