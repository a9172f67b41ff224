/*
 * Binds RegisterCaptchaFragment to its layout. Each required view is found by id and assigned to
 * the fragment's field, and the countdown, next and back buttons get debounced click listeners
 * that forward to the fragment's onClick. Those three clickable views are also kept here so unbind
 * can detach them after it clears the fragment's fields. A repeated unbind throws
 * IllegalStateException.
 */
package com.welrinix.vanthinkteacher.modulers.user;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrinix.vanthinkteacher.R;

public class RegisterCaptchaFragment_ViewBinding implements Unbinder {
  private RegisterCaptchaFragment target;

  private View viewCountTime;

  private View viewNext;

  private View viewBack;

  @UiThread
  public RegisterCaptchaFragment_ViewBinding(final RegisterCaptchaFragment target, View source) {
    this.target = target;

    View view;
    // Views without a bound method are only type-checked and stored, so there is nothing to detach
    // from them later.
    target.mPhone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'mPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.count_time, "field 'mCountTime' and method 'onClick'");
    target.mCountTime = Utils.castView(view, R.id.count_time, "field 'mCountTime'", Button.class);
    viewCountTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mCode = Utils.findRequiredViewAsType(source, R.id.code, "field 'mCode'", EditText.class);
    target.mProtocol = Utils.findRequiredViewAsType(source, R.id.protocol, "field 'mProtocol'", TextView.class);
    target.mTvSonicCode = Utils.findRequiredViewAsType(source, R.id.tv_sonic_code, "field 'mTvSonicCode'", TextView.class);
    // next and back have no fields on target; they are looked up only to attach listeners.
    view = Utils.findRequiredView(source, R.id.next, "method 'onClick'");
    viewNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterCaptchaFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPhone = null;
    target.mCountTime = null;
    target.mCode = null;
    target.mProtocol = null;
    target.mTvSonicCode = null;

    // Listeners are removed through this object's own references, because target's fields are
    // already nulled above and never held next or back.
    viewCountTime.setOnClickListener(null);
    viewCountTime = null;
    viewNext.setOnClickListener(null);
    viewNext = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
