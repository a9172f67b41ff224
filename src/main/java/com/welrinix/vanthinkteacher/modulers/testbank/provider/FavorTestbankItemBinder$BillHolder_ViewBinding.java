/*
 * Binds the edit icon of a FavorTestbankItemBinder.BillHolder after the base holder binding has
 * run, and clears it before handing off to the base unbind, so the two bindings are set up and
 * torn down in nested order.
 */
package com.welrinix.vanthinkteacher.modulers.testbank.provider;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.welrinix.vanthinkteacher.R;

public class FavorTestbankItemBinder$BillHolder_ViewBinding extends BaseTestBankItemBinder$Holder_ViewBinding {
  private FavorTestbankItemBinder.BillHolder target;

  @UiThread
  public FavorTestbankItemBinder$BillHolder_ViewBinding(FavorTestbankItemBinder.BillHolder target,
      View source) {
    super(target, source);

    this.target = target;

    target.ivEdit = Utils.findRequiredViewAsType(source, R.id.iv_eg, "field 'ivEdit'", ImageView.class);
  }

  @Override
  public void unbind() {
    FavorTestbankItemBinder.BillHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivEdit = null;

    super.unbind();
  }
}
