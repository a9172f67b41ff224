/*
 * Connects BindPhoneActivity's fields and click handler to the views in its layout. The
 * constructor looks up four views by id, assigns them, and routes clicks on the timer text and the
 * confirm button to the activity's onClick. It keeps those two views so unbind can remove their
 * listeners. unbind then clears the activity's view fields, and it can run only once.
 */
package com.welrinix.vanthinkteacher.modulers.profile;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrinix.vanthinkteacher.R;

public class BindPhoneActivity_ViewBinding implements Unbinder {
  private BindPhoneActivity target;

  private View countTimeView;

  private View certainView;

  @UiThread
  public BindPhoneActivity_ViewBinding(BindPhoneActivity target) {
    // With only an activity given, lookups start from its window's decor view, so the whole
    // content hierarchy is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindPhoneActivity_ViewBinding(final BindPhoneActivity target, View source) {
    this.target = target;

    View view;
    // The timer text serves as both a bound field and a click target, so it is looked up once and
    // then cast and given a listener.
    view = Utils.findRequiredView(source, R.id.count_time, "field 'mVerifyTimer' and method 'onClick'");
    target.mVerifyTimer = Utils.castView(view, R.id.count_time, "field 'mVerifyTimer'", TextView.class);
    countTimeView = view;
    // DebouncingOnClickListener drops taps that arrive in quick succession, so a double tap does
    // not send two code requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mEtPhone'", EditText.class);
    target.mEtVerifyInput = Utils.findRequiredViewAsType(source, R.id.verify_input, "field 'mEtVerifyInput'", EditText.class);
    target.mTvSonicCode = Utils.findRequiredViewAsType(source, R.id.tv_sonic_code, "field 'mTvSonicCode'", TextView.class);
    // The confirm button has a click handler but no field, so only its view is kept, for removing
    // the listener in unbind.
    view = Utils.findRequiredView(source, R.id.btn_certain, "method 'onClick'");
    certainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BindPhoneActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mVerifyTimer = null;
    target.mEtPhone = null;
    target.mEtVerifyInput = null;
    target.mTvSonicCode = null;

    // Removing the listeners stops these views from holding the activity through the click
    // handlers after unbinding.
    countTimeView.setOnClickListener(null);
    countTimeView = null;

    certainView.setOnClickListener(null);
    certainView = null;
  }
}
