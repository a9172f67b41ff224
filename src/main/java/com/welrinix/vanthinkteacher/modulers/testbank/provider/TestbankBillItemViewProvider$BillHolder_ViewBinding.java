/*
 * Finds the six views of a TestbankBillItemViewProvider.BillHolder by id in the source view and
 * stores them, then sets them to null on unbind.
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

public class TestbankBillItemViewProvider$BillHolder_ViewBinding implements Unbinder {
    /**
     * The holder being filled; the first unbind clears it to null.
     */
    private TestbankBillItemViewProvider.BillHolder target;

    @UiThread
    public TestbankBillItemViewProvider$BillHolder_ViewBinding(TestbankBillItemViewProvider.BillHolder target, View source) {
        this.target = target;

        // Each lookup fails with an error naming the field when an id is missing or the view type
        // differs.
        target.tvTestbankNum = Utils.findRequiredViewAsType(source, R.id.tv_testbank_num, "field 'tvTestbankNum'", TextView.class);
        target.tvBillName = Utils.findRequiredViewAsType(source, R.id.tv_bill_name, "field 'tvBillName'", TextView.class);
        target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
        target.tvAuthor = Utils.findRequiredViewAsType(source, R.id.tv_author, "field 'tvAuthor'", TextView.class);
        target.tvCollectNum = Utils.findRequiredViewAsType(source, R.id.tv_collect_num, "field 'tvCollectNum'", TextView.class);
        // The layout id iv_eg goes into the field ivEdit, and the error text names the field, not
        // the id.
        target.ivEdit = Utils.findRequiredViewAsType(source, R.id.iv_eg, "field 'ivEdit'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TestbankBillItemViewProvider.BillHolder target = this.target;
        // A repeated unbind throws rather than clearing the holder twice.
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
