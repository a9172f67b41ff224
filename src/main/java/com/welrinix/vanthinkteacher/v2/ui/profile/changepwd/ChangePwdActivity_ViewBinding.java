/*
 * Finds the three password fields and two controls inside a root view, assigns the fields into
 * ChangePwdActivity and routes checkbox changes and button clicks to its handlers. The
 * one-argument constructor uses the window's decor view as the root. unbind reverses every
 * assignment once and throws if it is called again.
 */
package com.welrinix.vanthinkteacher.v2.ui.profile.changepwd;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrinix.vanthinkteacher.R;
import com.welrinix.vanthinkteacher.v2.base.BaseActivity_ViewBinding;

public class ChangePwdActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ChangePwdActivity target;

  /**
   * Kept only so unbind can detach the listener; pwdCompleteView serves the same purpose.
   */
  private View pwdVisibleView;

  private View pwdCompleteView;

  @UiThread
  public ChangePwdActivity_ViewBinding(ChangePwdActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangePwdActivity_ViewBinding(final ChangePwdActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent or the view has another type, and the
    // quoted text names the field in that message.
    target.mPwdOrigin = Utils.findRequiredViewAsType(source, R.id.pwd_origin, "field 'mPwdOrigin'", EditText.class);
    target.mPwdNew = Utils.findRequiredViewAsType(source, R.id.pwd_new, "field 'mPwdNew'", EditText.class);
    target.mPwdConfirm = Utils.findRequiredViewAsType(source, R.id.pwd_confirm, "field 'mPwdConfirm'", EditText.class);
    view = Utils.findRequiredView(source, R.id.pwd_visible, "method 'onCheckedChanged'");
    pwdVisibleView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onCheckedChanged(buttonView, isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.pwd_complete, "method 'onClick'");
    pwdCompleteView = view;
    // The debouncing listener drops quick repeated taps, so a double tap on complete does not
    // submit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    ChangePwdActivity target = this.target;
    // Clearing target first makes a second unbind fail here instead of touching nulled fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPwdOrigin = null;
    target.mPwdNew = null;
    target.mPwdConfirm = null;

    ((CompoundButton) pwdVisibleView).setOnCheckedChangeListener(null);
    pwdVisibleView = null;
    pwdCompleteView.setOnClickListener(null);
    pwdCompleteView = null;

    // The base bindings are released only after this class has cleared its own.
    super.unbind();
  }
}
