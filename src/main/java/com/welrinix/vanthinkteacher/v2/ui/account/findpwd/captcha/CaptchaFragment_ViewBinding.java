/*
 * Attaches CaptchaFragment's layout to its four view fields and sends clicks on count_time, next
 * and back to the fragment's single onClick(View), which tells them apart by id. Each clickable
 * view is also kept here so that unbind can remove its listener, including next and back, which
 * have no field on the fragment. unbind works once, and a second call throws.
 */
package com.welrinix.vanthinkteacher.v2.ui.account.findpwd.captcha;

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
  private CaptchaFragment target;

  private View countTimeView;

  private View nextView;

  private View backView;

  /**
   * Unlike the activity binding, this one has no one-argument form, so the fragment must pass its
   * inflated root as source.
   */
  @UiThread
  public CaptchaFragment_ViewBinding(CaptchaFragment target, View source) {
    super(target, source);

    this.target = target;

    target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'mEtPhone'", EditText.class);
    target.mEtCode = Utils.findRequiredViewAsType(source, R.id.code, "field 'mEtCode'", EditText.class);
    View view;
    // This view is required: a layout without this id fails binding instead of leaving the field
    // null.
    view = Utils.findRequiredView(source, R.id.count_time, "field 'mCountTime' and method 'onClick'");
    target.mCountTime = Utils.castView(view, R.id.count_time, "field 'mCountTime'", Button.class);
    countTimeView = view;
    // The debouncing listener drops taps that land while an earlier one is still pending, so one
    // tap sends one code request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mTvSonicCode = Utils.findRequiredViewAsType(source, R.id.tv_sonic_code, "field 'mTvSonicCode'", TextView.class);
    view = Utils.findRequiredView(source, R.id.next, "method 'onClick'");
    nextView = view;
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
    CaptchaFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtPhone = null;
    target.mEtCode = null;
    target.mCountTime = null;
    target.mTvSonicCode = null;

    // Listeners are removed before the references so the views keep nothing that points at the
    // fragment.
    countTimeView.setOnClickListener(null);
    countTimeView = null;
    nextView.setOnClickListener(null);
    nextView = null;
    backView.setOnClickListener(null);
    backView = null;

    super.unbind();
  }
}
