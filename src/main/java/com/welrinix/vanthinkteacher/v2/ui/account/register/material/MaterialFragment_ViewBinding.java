/*
 * Wires the fragment's layout. The three text fields are bound to the fragment's fields, the
 * visibility toggle is routed to onCheckedChanged, and the register and back buttons are routed to
 * onClick through debounced listeners. unbind reverses every one of these bindings and may run
 * only once.
 */
package com.welrinix.vanthinkteacher.v2.ui.account.register.material;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrinix.vanthinkteacher.R;
import com.welrinix.vanthinkteacher.v2.base.BaseAppFragment_ViewBinding;

public class MaterialFragment_ViewBinding extends BaseAppFragment_ViewBinding {
  private MaterialFragment target;

  private View viewPwdVisible;

  private View viewRegister;

  private View viewBack;

  @UiThread
  public MaterialFragment_ViewBinding(final MaterialFragment target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if the id is missing or has another type, and the quoted text
    // names the field in that error.
    target.mEtNickName = Utils.findRequiredViewAsType(source, R.id.nick_name, "field 'mEtNickName'", EditText.class);
    target.mEtPwd = Utils.findRequiredViewAsType(source, R.id.pwd, "field 'mEtPwd'", EditText.class);
    target.mEtPwdConfirm = Utils.findRequiredViewAsType(source, R.id.pwd_confirm, "field 'mEtPwdConfirm'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.pwd_visible, "method 'onCheckedChanged'");
    // The view is kept so that unbind can detach its listener.
    viewPwdVisible = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onCheckedChanged(buttonView, isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.register, "method 'onClick'");
    viewRegister = view;
    // Debounced, so rapid repeated taps are collapsed before they reach onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    MaterialFragment target = this.target;
    // Because target is nulled on the next line, a second unbind call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtNickName = null;
    target.mEtPwd = null;
    target.mEtPwdConfirm = null;

    ((CompoundButton) viewPwdVisible).setOnCheckedChangeListener(null);
    viewPwdVisible = null;
    viewRegister.setOnClickListener(null);
    viewRegister = null;
    viewBack.setOnClickListener(null);
    viewBack = null;

    // The parent's bindings are released after this class's own.
    super.unbind();
  }
}
