/*
 * Binds the edit icon of a RecommendTestbankItemBinder.BillHolder after the base holder binding
 * has run, and clears it before calling the base unbind, keeping setup and teardown in nested
 * order.
 */
package com.welrinix.vanthinkteacher.modulers.testbank.provider;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.welrinix.vanthinkteacher.R;

public class RecommendTestbankItemBinder$BillHolder_ViewBinding extends BaseTestBankItemBinder$Holder_ViewBinding {
  private RecommendTestbankItemBinder.BillHolder target;

  @UiThread
  public RecommendTestbankItemBinder$BillHolder_ViewBinding(RecommendTestbankItemBinder.BillHolder target,
      View source) {
    super(target, source);

    this.target = target;

    target.ivEdit = Utils.findRequiredViewAsType(source, R.id.iv_eg, "field 'ivEdit'", ImageView.class);
  }

  @Override
  public void unbind() {
    RecommendTestbankItemBinder.BillHolder target = this.target;
    // A repeated unbind throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivEdit = null;

    super.unbind();
  }
}
