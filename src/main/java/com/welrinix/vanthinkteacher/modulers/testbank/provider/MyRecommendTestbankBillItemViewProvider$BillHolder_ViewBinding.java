/*
 * Connects the six views of a MyRecommendTestbankBillItemViewProvider.BillHolder to their layout
 * ids and clears them again. The constructor finds each id in the source view and assigns the
 * typed view to the holder field. unbind nulls those fields and the held reference, so a second
 * call is an error.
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

public class MyRecommendTestbankBillItemViewProvider$BillHolder_ViewBinding implements Unbinder {
  private MyRecommendTestbankBillItemViewProvider.BillHolder target;

  @UiThread
  public MyRecommendTestbankBillItemViewProvider$BillHolder_ViewBinding(MyRecommendTestbankBillItemViewProvider.BillHolder target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, when the id is absent or has a different view type.
    // The edit icon comes from iv_eg.
    target.tvTestbankNum = Utils.findRequiredViewAsType(source, R.id.tv_testbank_num, "field 'tvTestbankNum'", TextView.class);
    target.tvBillName = Utils.findRequiredViewAsType(source, R.id.tv_bill_name, "field 'tvBillName'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvAuthor = Utils.findRequiredViewAsType(source, R.id.tv_author, "field 'tvAuthor'", TextView.class);
    target.tvCollectNum = Utils.findRequiredViewAsType(source, R.id.tv_collect_num, "field 'tvCollectNum'", TextView.class);
    target.ivEdit = Utils.findRequiredViewAsType(source, R.id.iv_eg, "field 'ivEdit'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyRecommendTestbankBillItemViewProvider.BillHolder target = this.target;
    // target is null only after an earlier unbind, so reaching this line twice throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTestbankNum = null;
    target.tvBillName = null;
    target.tvType = null;
    target.tvAuthor = null;
    target.tvCollectNum = null;
    target.ivEdit = null;
  }
}
