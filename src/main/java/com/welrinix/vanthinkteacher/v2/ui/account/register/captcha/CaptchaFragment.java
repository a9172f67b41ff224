/*
 * Registration step that takes a phone number and a verification code, with tappable agreement and
 * privacy links and a link that asks for a voice code. Taps go to CaptchaPresenterImpl, which
 * validates input, calls the account service and calls back through CaptchaView to run the resend
 * countdown, shake a bad field or move on to MaterialFragment. The presenter field is filled
 * during onViewCreated, so code that uses it must run after that point.
 */
package com.welrinix.vanthinkteacher.v2.ui.account.register.captcha;

import android.animation.ObjectAnimator;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.welrinix.vanthinkteacher.R;
import com.welrinix.vanthinkteacher.config2.WebUrls;
import com.welrinix.vanthinkteacher.library.activity.WebActivity;
import com.welrinix.vanthinkteacher.utils.InputValidator;
import com.welrinix.vanthinkteacher.v2.base.BaseViewFragment;
import com.welrinix.vanthinkteacher.v2.ui.account.register.material.MaterialFragment;

public class CaptchaFragment extends BaseViewFragment implements CaptchaView {
  public static CaptchaFragment newInstance() {
    return new CaptchaFragment();
  }

  @BindView(R.id.phone)
  EditText mEtPhone;
  @BindView(R.id.count_time)
  Button mCountTime;
  @BindView(R.id.code)
  EditText mEtCode;
  @BindView(R.id.protocol)
  TextView mProtocol;
  @BindView(R.id.tv_sonic_code)
  TextView mTvSonicCode;

  @Override
  protected int getContentViewLayoutID() {
    return R.layout.fragment_register_captcha;
  }

  /**
   * Set by CaptchaPresenterInjector during the injection in onViewCreated and null until then,
   * which is why onDestroyView checks it.
   */
  CaptchaPresenterImpl presenter;

  @Override
  public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Uses this fragment as the view and the app graph for services; every view creation builds a
    // fresh presenter.
    DaggerCaptchaComponent.builder()
        .setModule(new CaptchaModule(this))
        .setAppComponent(getAppComponent())
        .build()
        .inject(this);

    // Without LinkMovementMethod the ClickableSpans below would draw but never receive taps.
    mProtocol.setMovementMethod(LinkMovementMethod.getInstance());

    SpannableString view1 = new SpannableString(getString(R.string.register_protocol));
    // The span covers the whole agreement title; getContext() is checked because the callback can
    // run after the fragment is detached.
    view1.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                      if (getContext() != null) {
                        WebActivity.launch(getContext(), WebUrls.getAgreementUrl());
                      }
                    }

                    // Skipping super drops ClickableSpan's default underline and link color,
                    // leaving only the accent color.
                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                      if (getContext() != null) {
                        ds.setColor(ContextCompat.getColor(getContext(), R.color.colorAccent));
                      }
                    }
                  }, 0, view1.length(),
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    mProtocol.append(view1);
    mProtocol.append("和");

    SpannableString view2 = new SpannableString("《隐私政策》");
    // Same styling as the agreement link, but it opens the privacy policy URL.
    view2.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                      if (getContext() != null) {
                        WebActivity.launch(getContext(), WebUrls.getPrivacyUrl());
                      }
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                      if (getContext() != null) {
                        ds.setColor(ContextCompat.getColor(getContext(), R.color.colorAccent));
                      }
                    }
                  }, 0, view2.length(),
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

    mProtocol.append(view2);

    // With long click off and a transparent highlight, tapping a link neither opens a selection
    // menu nor leaves a colored box behind.
    mProtocol.setLongClickable(false);
    mProtocol.setHighlightColor(Color.TRANSPARENT);
    //语音验证码
    SpannableString span = new SpannableString("语音验证码");
    // A bad number only shakes the field; a valid one goes out with type 1, and the presenter
    // checks it again before calling the service.
    span.setSpan(new ClickableSpan() {
      @Override
      public void onClick(View widget) {
        String phoneStr = mEtPhone.getText().toString();
        if (!InputValidator.isValidPhoneNumber(phoneStr)) {
          shakePhone();
          return;
        }
        //语音验证码
        presenter.requestCaptcha(phoneStr, 1);
      }
    }, 0, span.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    mTvSonicCode.append(span);
    mTvSonicCode.setMovementMethod(LinkMovementMethod.getInstance());
    mTvSonicCode.setLongClickable(false);
  }

  /**
   * Left empty because the presenter arrives by injection into the presenter field instead.
   */
  @Override
  public void attachPresenter(CaptchaPresenter presenter) {
  }

  @Override
  public void showStatusError(@NonNull String msg) {
    showHint(msg);
  }

  @Override
  public void shakePhone() {
    // The 33 keyframes make four swings of up to 20 pixels each way within 500 ms and end at 0, so
    // the field settles where it started.
    ObjectAnimator.ofFloat(mEtPhone, "translationX", 0, 10, 20, 10, 0, -10, -20, -10, 0, 10, 20, 10, 0, -10, -20, -10, 0, 10, 20, 10, 0, -10, -20, -10, 0, 10, 20, 10, 0, -10, -20, -10, 0).setDuration(500).start();
  }

  @Override
  public void shakeCode() {
    ObjectAnimator.ofFloat(mEtCode, "translationX", 0, 10, 20, 10, 0, -10, -20, -10, 0, 10, 20, 10, 0, -10, -20, -10, 0, 10, 20, 10, 0, -10, -20, -10, 0, 10, 20, 10, 0, -10, -20, -10, 0).setDuration(500).start();
  }

  @Override
  public void onResume() {
    super.onResume();
    presenter.onResume();
  }

  /**
   * The disabled button blocks a second request while the timer runs; INVISIBLE keeps the voice
   * link's space in the layout.
   */
  @Override
  public void onCountDownStart() {
    mCountTime.setEnabled(false);
    mTvSonicCode.setVisibility(View.INVISIBLE);
  }

  @Override
  public void onCountDownFinish() {
    mCountTime.setEnabled(true);
    mCountTime.setText(R.string.active_verify_code_resend);
    mTvSonicCode.setVisibility(View.VISIBLE);
  }

  @Override
  public void updateCountDown(long millisUntilFinished) {
    // Integer division truncates, so 45300 ms left shows 45.
    mCountTime.setText(getString(R.string.active_verify_code_count, String.valueOf(millisUntilFinished / 1000)));
  }

  @Override
  public void navigateToMaterial(String phone, String code) {
    // This transaction adds nothing to the back stack.
    MaterialFragment fragment = MaterialFragment.newInstance(phone, code);
    getActivity().getSupportFragmentManager()
        .beginTransaction()
        .replace(R.id.container, fragment, "material_fragmetn")
        .commit();
  }

  @Override
  public void onDestroyView() {
    // Clearing before super.onDestroyView stops timer ticks from reaching views that are being
    // unbound.
    if (presenter != null) presenter.clear();
    super.onDestroyView();
  }

  /**
   * Phone and code are trimmed before reaching the presenter; the count button sends type 0.
   */
  @OnClick({R.id.back, R.id.count_time, R.id.next})
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.back:
        navigateToLogin();
        break;
      case R.id.count_time:
        presenter.requestCaptcha(mEtPhone.getText().toString().trim(), 0);
        break;
      case R.id.next:
        presenter.verifyCode(mEtPhone.getText().toString().trim(), mEtCode.getText().toString().trim());
        break;
    }
  }
}
