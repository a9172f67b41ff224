/*
 * First registration step: the user enters a phone number, requests a verification code with the
 * countdown button or the voice-code link, and then submits the code. Requesting a code validates
 * the phone, calls AccountApi.sendCode and, on success, starts a 60-second countdown that disables
 * the button and hides the voice link until it ends. Next validates the phone and code, verifies
 * them through AccountApi.verifyCode, and asks the hosting RegisterActivity to show the profile
 * step with both values. Any running timer is cancelled in onDestroy.
 */
package com.welrinix.vanthinkteacher.modulers.user;

import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welrinix.vanthinkteacher.R;
import com.welrinix.vanthinkteacher.data.api.AccountApi;
import com.welrinix.vanthinkteacher.config.ServerUrls;
import com.welrinix.vanthinkteacher.util.InputValidator;
import com.welrinix.vanthinkteacher.library.http.ApiCallback;
import com.welrinix.vanthinkteacher.library.fragment.BaseFragment;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

public class RegisterCaptchaFragment extends BaseFragment {

    @BindView(R.id.phone)
    EditText mPhone;
    @BindView(R.id.count_time)
    Button mCountTime;
    @BindView(R.id.code)
    EditText mCode;
    @BindView(R.id.protocol)
    TextView mProtocol;
    @BindView(R.id.tv_sonic_code)
    TextView mTvSonicCode;

    /**
     * Created lazily on the first successful send and reused after that; each start() runs the
     * full 60 seconds again.
     */
    private CountDownTimer countDownTimer;

    public static RegisterCaptchaFragment newInstance() {
        return new RegisterCaptchaFragment();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

        //其实是开启了一 个a标签的超链接并且跳转到相应的网页
        mProtocol.setMovementMethod(LinkMovementMethod.getInstance());
        //此类将标记附加到CharSequence。您可以使用它将常量标记（如字体样式，链接等）添加到纯文本字符串，以便创建通过TextView呈现的富文本。
        SpannableString stringSpan = new SpannableString(getString(R.string.register_protocol));
        //url 跳转路径
        stringSpan.setSpan(new URLSpan(ServerUrls.getProtocolUrl()), 0, stringSpan.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        // A transparent highlight keeps the link from flashing a coloured background when tapped.
        mProtocol.setHighlightColor(Color.TRANSPARENT);
        // append keeps any text the layout already set and adds the linked protocol after it.
        mProtocol.append(stringSpan);
        // The voice link runs the same phone check as the countdown button but passes 1 instead of
        // 0 to sendCode.
        SpannableString sonicCode = new SpannableString("语音验证码");
        sonicCode.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                String phone = mPhone.getText().toString();
                if (!InputValidator.isPhoneValid(phone)) {
                    focusInput(mPhone);
                    return;
                }
                sendCode(phone, 1);
            }
        }, 0, sonicCode.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        mTvSonicCode.setHighlightColor(Color.TRANSPARENT);
        mTvSonicCode.append(sonicCode);
        // LinkMovementMethod is what lets the ClickableSpan receive taps.
        mTvSonicCode.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    protected View getEmptyView() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_register_captcha;
    }

    @OnClick({R.id.count_time, R.id.next, R.id.back})
    public void onClick(View view) {
        // Both fields are read once, up front, for every button, even though only next uses the
        // code.
        final String phone = mPhone.getText().toString();
        final String code = mCode.getText().toString();
        switch (view.getId()) {
            case R.id.next:
                if (!InputValidator.isPhoneValid(phone)) {
                    focusInput(mPhone);
                    return;
                }
                if (!InputValidator.isCodeValid(code)) {
                    focusInput(mCode);
                    return;
                }
                // The captured phone and code are what gets verified and then forwarded, so the
                // next step receives the values the server accepted even if the fields are edited
                // meanwhile.
                AccountApi.verifyCode(phone, code)
                        .doOnSubscribe(new Consumer<Disposable>() {
                            @Override
                            public void accept(Disposable rxDisposable) throws Exception {
                                showLoading();
                            }
                        })

                        .doFinally(new Action() {
                            @Override
                            public void run() throws Exception {
                                hideLoading();
                            }
                        })
                        .subscribe(new ApiCallback<Object>(getCallbackOwner()) {

                            @Override
                            public void onSuccess(Object var) {
                                ((RegisterActivity) getActivity()).showMaterialFragment(phone, code);
                            }
                        });
                break;
            case R.id.count_time:
                if (!InputValidator.isPhoneValid(phone)) {
                    focusInput(mPhone);
                    return;
                }
                sendCode(phone, 0);
                break;
            case R.id.back:
                ((RegisterActivity) getActivity()).goBack();
                break;
        }
    }

    /**
     * variety goes to AccountApi.sendCode unchanged: 0 from the countdown button, 1 from the voice
     * link. The success value is cast to String, but only its arrival matters, because that is
     * what starts the countdown.
     */
    private void sendCode(String phone, int variety) {
        AccountApi.sendCode(phone, variety)
                .subscribe(new ApiCallback(getCallbackOwner()) {

                    @Override
                    public void onSuccess(Object var) {
                        onCodeSent((String) var);
                    }

                    public void onCodeSent(String smsCode) {
                        startCountDown();
                    }
                });
    }

    /**
     * For example, at 45 500 ms remaining, onTick shows 45, because millisUntilFinished / 1000
     * truncates. onFinish re-enables the button, switches it to the resend label and shows the
     * voice link again.
     */
    private void startCountDown() {
        mCountTime.setEnabled(false);
        mTvSonicCode.setVisibility(View.INVISIBLE);
        if (countDownTimer == null) {
            countDownTimer = new CountDownTimer(60000L, 1000L) {
                @Override
                public void onTick(long millisUntilFinished) {
                    mCountTime.setText(getString(R.string.active_verify_code_count, String.valueOf(millisUntilFinished / 1000L)));
                }

                @Override
                public void onFinish() {
                    mCountTime.setEnabled(true);
                    mCountTime.setText(R.string.active_verify_code_resend);
                    mTvSonicCode.setVisibility(View.VISIBLE);
                }
            };
        }
        countDownTimer.start();
    }

    /**
     * Cancelling stops onTick and onFinish from touching the views after the fragment is
     * destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }
}
