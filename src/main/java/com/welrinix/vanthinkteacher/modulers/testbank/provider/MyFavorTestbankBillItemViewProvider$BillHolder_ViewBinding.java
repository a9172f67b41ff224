/*
 * Connects the six views of a favourite-bill row to the BillHolder fields and releases them on
 * unbind. Each lookup fails with an exception naming the field if the layout lacks the id or holds
 * a view of another type, so the layout and the holder must stay in step. unbind nulls the stored
 * target first, so a second call throws IllegalStateException.
 */
package com.welrinix.vanthinkteacher.modulers.testbank.provider;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrinix.vanthinkteacher.R;

public class MyFavorTestbankBillItemViewProvider$BillHolder_ViewBinding implements Unbinder {
  private MyFavorTestbankBillItemViewProvider.BillHolder target;

  @UiThread
  public MyFavorTestbankBillItemViewProvider$BillHolder_ViewBinding(
      MyFavorTestbankBillItemViewProvider.BillHolder target, View source) {
    this.target = target;

    target.tvTestbankNum = Utils.findRequiredViewAsType(source, R.id.tv_testbank_num, "field 'tvTestbankNum'", TextView.class);
    target.tvBillName = Utils.findRequiredViewAsType(source, R.id.tv_bill_name, "field 'tvBillName'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvAuthor = Utils.findRequiredViewAsType(source, R.id.tv_author, "field 'tvAuthor'", TextView.class);
    target.tvCollectNum = Utils.findRequiredViewAsType(source, R.id.tv_collect_num, "field 'tvCollectNum'", TextView.class);
    // ivEdit is found under the id iv_eg, matching the holder's @BindView, not the field's own
    // name.
    target.ivEdit = Utils.findRequiredViewAsType(source, R.id.iv_eg, "field 'ivEdit'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyFavorTestbankBillItemViewProvider.BillHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only view fields are cleared; the holder's bill field is not a bound view and keeps its
    // value.
    target.tvTestbankNum = null;
    target.tvBillName = null;
    target.tvType = null;
    target.tvAuthor = null;
    target.tvCollectNum = null;
    target.ivEdit = null;
  }
}
