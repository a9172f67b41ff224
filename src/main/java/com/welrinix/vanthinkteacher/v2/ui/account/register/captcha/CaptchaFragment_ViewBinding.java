/*
 * Connects CaptchaFragment's annotated fields and its click handler to the inflated layout, and
 * undoes that wiring on unbind. The constructor looks each view up by id, stores it on the
 * fragment and routes clicks on the count, next and back views to CaptchaFragment.onClick. unbind
 * may run only once and clears every reference that the constructor set.
 */
package com.welrinix.vanthinkteacher.v2.ui.account.register.captcha;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrinix.vanthinkteacher.R;
import com.welrinix.vanthinkteacher.v2.base.BaseAppFragment_ViewBinding;

public class CaptchaFragment_ViewBinding extends BaseAppFragment_ViewBinding {
  /**
   * Null after unbind, which marks the binding as released.
   */
  private CaptchaFragment target;

  /**
   * Kept so unbind can remove the click listeners again.
   */
  private View countTimeView;
  private View nextView;
  private View backView;

  @UiThread
  public CaptchaFragment_ViewBinding(final CaptchaFragment target, View view) {
    super(target, view);
    this.target = target;

    // findRequired lookups throw if the layout lacks the id, so a missing view fails at bind time
    // rather than later as a null field.
    target.mEtPhone = Utils.findRequiredViewAsType(view, R.id.phone, "field 'mEtPhone'", EditText.class);
    View countTimeTarget = Utils.findRequiredView(view, R.id.count_time, "field 'mCountTime' and method 'onClick'");
    target.mCountTime = Utils.castView(countTimeTarget, R.id.count_time, "field 'mCountTime'", Button.class);
    countTimeView = countTimeTarget;
    // Debouncing listeners drop taps that arrive before the previous one has been handled, so a
    // double tap does not send two requests.
    countTimeTarget.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mEtCode = Utils.findRequiredViewAsType(view, R.id.code, "field 'mEtCode'", EditText.class);
    target.mProtocol = Utils.findRequiredViewAsType(view, R.id.protocol, "field 'mProtocol'", TextView.class);
    target.mTvSonicCode = Utils.findRequiredViewAsType(view, R.id.tv_sonic_code, "field 'mTvSonicCode'", TextView.class);
    nextView = Utils.findRequiredView(view, R.id.next, "method 'onClick'");
    nextView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    backView = Utils.findRequiredView(view, R.id.back, "method 'onClick'");
    backView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CaptchaFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtPhone = null;
    target.mCountTime = null;
    target.mEtCode = null;
    target.mProtocol = null;
    target.mTvSonicCode = null;

    countTimeView.setOnClickListener(null);
    countTimeView = null;
    nextView.setOnClickListener(null);
    nextView = null;
    backView.setOnClickListener(null);
    backView = null;

    // Base bindings are released last, after this class's own.
    super.unbind();
  }
}
