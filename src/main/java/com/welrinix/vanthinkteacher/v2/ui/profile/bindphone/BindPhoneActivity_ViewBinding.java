/*
 * Wires BindPhoneActivity to its layout. The constructor looks up each required view and fails if
 * one is missing. It stores the views in the activity's fields and hooks both clickable views to
 * the activity's onClick through debouncing listeners. unbind reverses the work: it clears the
 * fields and listeners once, then defers to the base binding.
 */
package com.welrinix.vanthinkteacher.v2.ui.profile.bindphone;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrinix.vanthinkteacher.R;
import com.welrinix.vanthinkteacher.v2.base.BaseActivity_ViewBinding;

public class BindPhoneActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set to null by unbind; a null value marks the bindings as already cleared.
   */
  private BindPhoneActivity target;

  /**
   * Kept only so unbind can detach the click listener.
   */
  private View viewCountTime;

  private View viewBtnCertain;

  @UiThread
  public BindPhoneActivity_ViewBinding(BindPhoneActivity target) {
    // Uses the window's decor view as the root for all view lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindPhoneActivity_ViewBinding(final BindPhoneActivity target, View source) {
    // The base binding runs first, so base-class views are bound before these fields.
    super(target, source);

    this.target = target;

    View view;
    // The count_time view is bound twice, as the mVerifyTimer field and as an onClick source, so a
    // single lookup serves both.
    view = Utils.findRequiredView(source, R.id.count_time, "field 'mVerifyTimer' and method 'onClick'");
    target.mVerifyTimer = Utils.castView(view, R.id.count_time, "field 'mVerifyTimer'", TextView.class);
    viewCountTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mEtPhone'", EditText.class);
    target.mEtVerifyInput = Utils.findRequiredViewAsType(source, R.id.verify_input, "field 'mEtVerifyInput'", EditText.class);
    target.mTvSonicCode = Utils.findRequiredViewAsType(source, R.id.tv_sonic_code, "field 'mTvSonicCode'", TextView.class);
    // btn_certain has no field; only its listener is installed.
    view = Utils.findRequiredView(source, R.id.btn_certain, "method 'onClick'");
    viewBtnCertain = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    BindPhoneActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mVerifyTimer = null;
    target.mEtPhone = null;
    target.mEtVerifyInput = null;
    target.mTvSonicCode = null;

    // Listeners are removed so the views no longer reference the activity.
    viewCountTime.setOnClickListener(null);
    viewCountTime = null;
    viewBtnCertain.setOnClickListener(null);
    viewBtnCertain = null;

    super.unbind();
  }
}
