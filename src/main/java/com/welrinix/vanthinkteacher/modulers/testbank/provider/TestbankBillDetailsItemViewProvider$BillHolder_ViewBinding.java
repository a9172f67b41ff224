/*
 * Finds the six views of a TestbankBillDetailsItemViewProvider.BillHolder by id in the source
 * view, stores them in the holder, and sets them back to null on unbind.
 */
package com.welrinix.vanthinkteacher.modulers.testbank.provider;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrinix.vanthinkteacher.R;

public class TestbankBillDetailsItemViewProvider$BillHolder_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until the first unbind; null afterwards marks the bindings as
     * cleared.
     */
    private TestbankBillDetailsItemViewProvider.BillHolder target;

    @UiThread
    public TestbankBillDetailsItemViewProvider$BillHolder_ViewBinding(TestbankBillDetailsItemViewProvider.BillHolder target, View source) {
        this.target = target;

        // Each lookup fails with an error naming the field if the id is absent or the view has
        // another type; the holder's bill field is not touched here.
        target.tvTestbankNum = Utils.findRequiredViewAsType(source, R.id.tv_testbank_num, "field 'tvTestbankNum'", TextView.class);
        target.tvBillName = Utils.findRequiredViewAsType(source, R.id.tv_bill_name, "field 'tvBillName'", TextView.class);
        target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
        target.tvAuthor = Utils.findRequiredViewAsType(source, R.id.tv_author, "field 'tvAuthor'", TextView.class);
        target.tvCollectNum = Utils.findRequiredViewAsType(source, R.id.tv_collect_num, "field 'tvCollectNum'", TextView.class);
        target.cbAdd = Utils.findRequiredViewAsType(source, R.id.cb_add, "field 'cbAdd'", CheckBox.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TestbankBillDetailsItemViewProvider.BillHolder target = this.target;
        // A second unbind throws instead of clearing a holder twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTestbankNum = null;
        target.tvBillName = null;
        target.tvType = null;
        target.tvAuthor = null;
        target.tvCollectNum = null;
        target.cbAdd = null;
    }
}
