/*
 * Runs the first step of password recovery: the user enters a phone number, asks for a code by the
 * SMS button or the voice link, then submits phone and code. The fragment only gathers input and
 * redraws. CaptchaPresenterImpl, injected in onViewCreated, validates the input and calls the
 * server. It then calls back through CaptchaView to update the countdown, shake a bad field or
 * move on to MaterialFragment. onDestroyView clears the presenter so its timer and requests stop
 * with the view.
 */
package com.welrinix.vanthinkteacher.v2.ui.account.findpwd.captcha;

import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.welrinix.vanthinkteacher.R;
import com.welrinix.vanthinkteacher.utils.InputValidator;
import com.welrinix.vanthinkteacher.v2.base.BaseViewFragment;
import com.welrinix.vanthinkteacher.v2.ui.account.findpwd.material.MaterialFragment;

public class CaptchaFragment extends BaseViewFragment implements CaptchaView{

    @BindView(R.id.phone) EditText mEtPhone;
    @BindView(R.id.code) EditText mEtCode;
    @BindView(R.id.count_time) Button mCountTime;
    @BindView(R.id.tv_sonic_code) TextView mTvSonicCode;

    /**
     * Package-private so CaptchaInjector can set it; it stays null until onViewCreated runs the
     * injection.
     */
    CaptchaPresenterImpl presenter;

    public static CaptchaFragment newInstance() {
        return new CaptchaFragment();
    }

    @Override
    public void updateCountDown(long millisUntilFinished) {
        // Shows whole seconds left by integer division, so 59,400 ms displays as 59.
        mCountTime.setText(getString(R.string.active_verify_code_count, String.valueOf(millisUntilFinished / 1000)));
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_find_pwd_captcha;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Must run before any click or onResume uses presenter, which is null until this point.
        DaggerCaptchaComponent.builder().viewModule(new CaptchaViewModule(this))
                .appComponent(getAppComponent())
                .build()
                .inject(this);

        SpannableString spannableString = new SpannableString("语音验证码");
        // The voice link asks for code type 1 and the count_time button asks for type 0. The phone
        // is checked here before the presenter checks it again.
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {
                String phone = mEtPhone.getText().toString();
                if (!InputValidator.isValidPhoneNumber(phone)) {
                    showPhoneError();
                    return;
                }

                presenter.sendCode(phone, 1);
            }
        }, 0, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mTvSonicCode.append(spannableString);
        // Without LinkMovementMethod the ClickableSpan never receives taps. append keeps any text
        // the layout already set.
        mTvSonicCode.setMovementMethod(LinkMovementMethod.getInstance());
        mTvSonicCode.setLongClickable(false);
    }

    /**
     * The presenter's constructor calls this, but the presenter arrives through the injector, so
     * nothing is stored here.
     */
    @Override
    public void setPresenter(CaptchaPresenter presenter) {

    }

    @Override
    public void showPhoneError() {
        float countX = 10f;
        ObjectAnimator.ofFloat(mEtPhone, "translationX", 0, countX, countX*2, countX,0, -countX, -countX*2, -countX,0, countX, countX*2, countX,0, -countX, -countX*2, -countX,0, countX, countX*2, countX,0, -countX, -countX*2, -countX,0, countX, countX*2, countX,0, -countX, -countX*2, -countX,0)
                .setDuration(500)
                .start();
    }

    @Override
    public void gotoMaterial(String phone, String code) {
        MaterialFragment materialFragment = MaterialFragment.newInstance(phone, code);
        // Replaces this fragment in R.id.container without adding it to the back stack, and
        // carries phone and code to the next step.
        getActivity().getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.container, materialFragment, "material_fragmetn")
                .commit();
    }

    @Override
    public void showCodeError() {
        float countX = 10f;
        ObjectAnimator.ofFloat(mEtCode, "translationX", 0, countX, countX*2, countX,0, -countX, -countX*2, -countX,0, countX, countX*2, countX,0, -countX, -countX*2, -countX,0, countX, countX*2, countX,0, -countX, -countX*2, -countX,0, countX, countX*2, countX,0, -countX, -countX*2, -countX,0)
                .setDuration(500)
                .start();
    }

    @Override
    public void disableResend() {
        // Both ways to ask for a code stay shut while the countdown runs, and enableResend reopens
        // them together.
        mCountTime.setEnabled(false);
        mTvSonicCode.setVisibility(View.INVISIBLE);
    }

    @Override
    public void enableResend() {
        mTvSonicCode.setVisibility(View.VISIBLE);
        mCountTime.setEnabled(true);
        mCountTime.setText(R.string.active_verify_code_resend);
    }

    @OnClick({R.id.back, R.id.next, R.id.count_time})void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                navigateToLogin();
                break;
            case R.id.next:
                // Inputs are trimmed before the presenter validates them.
                presenter.verifyCode(mEtPhone.getText().toString().trim(), mEtCode.getText().toString().trim());
                break;
            case R.id.count_time:
                presenter.sendCode(mEtPhone.getText().toString().trim(), 0);
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        presenter.onResume();
    }

    @Override
    public void onDestroyView() {
        // The guard covers a view torn down before injection set presenter. clear runs before
        // super so the timer stops first.
        if (presenter != null) {
            presenter.clear();
        }

        super.onDestroyView();
    }
}
