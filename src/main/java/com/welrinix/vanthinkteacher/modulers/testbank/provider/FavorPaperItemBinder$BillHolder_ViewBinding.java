/*
 * Extends the shared row binding with the edit icon of a favorite paper row; unbind clears that
 * field, then the shared ones through the parent.
 */
package com.welrinix.vanthinkteacher.modulers.testbank.provider;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.welrinix.vanthinkteacher.R;

public class FavorPaperItemBinder$BillHolder_ViewBinding extends BaseTestBankItemBinder$Holder_ViewBinding {
  private FavorPaperItemBinder.BillHolder target;

  @UiThread
  public FavorPaperItemBinder$BillHolder_ViewBinding(FavorPaperItemBinder.BillHolder target,
      View source) {
    super(target, source);

    this.target = target;

    // Throws if the row layout has no edit icon view, so that layout must include it.
    target.ivEdit = Utils.findRequiredViewAsType(source, R.id.iv_eg, "field 'ivEdit'", ImageView.class);
  }

  @Override
  public void unbind() {
    FavorPaperItemBinder.BillHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.ivEdit = null;

    super.unbind();
  }
}
