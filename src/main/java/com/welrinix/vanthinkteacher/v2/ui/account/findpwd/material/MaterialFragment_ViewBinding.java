/*
 * Connects MaterialFragment to its layout. The constructor looks up both password fields and
 * attaches listeners that forward the visibility toggle and the reset and back clicks to the
 * fragment, and unbind reverses all of it. The three listener views are kept in fields so that
 * unbind can detach them.
 */
package com.welrinix.vanthinkteacher.v2.ui.account.findpwd.material;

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

  private View pwdVisibleView;

  private View resetView;

  private View backView;

  @UiThread
  public MaterialFragment_ViewBinding(final MaterialFragment target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredView and findRequiredViewAsType throw if an id is absent, so the layout must
    // contain all five ids used here.
    target.mEtPwd = Utils.findRequiredViewAsType(source, R.id.pwd, "field 'mEtPwd'", EditText.class);
    target.mEtPwdConfirm = Utils.findRequiredViewAsType(source, R.id.pwd_confirm, "field 'mEtPwdConfirm'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.pwd_visible, "method 'onCheckedChanged'");
    pwdVisibleView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onCheckedChanged(buttonView, isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.reset, "method 'onClick'");
    resetView = view;
    // DebouncingOnClickListener drops clicks that arrive before the previous one has been handled,
    // so a quick double tap on reset triggers one onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    backView = view;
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
    // Clearing target first makes a second unbind throw instead of touching views that are already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtPwd = null;
    target.mEtPwdConfirm = null;

    ((CompoundButton) pwdVisibleView).setOnCheckedChangeListener(null);
    pwdVisibleView = null;
    resetView.setOnClickListener(null);
    resetView = null;
    backView.setOnClickListener(null);
    backView = null;

    super.unbind();
  }
}
