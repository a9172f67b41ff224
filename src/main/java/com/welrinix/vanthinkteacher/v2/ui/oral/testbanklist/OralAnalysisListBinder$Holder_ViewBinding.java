/*
 * Extends the base test bank holder binding with a single status text view. The super constructor
 * binds the base holder's views first, and then the status view is looked up. Unbind clears this
 * class's own field before letting the base binding clear its fields, and it throws if called a
 * second time.
 */
package com.welrinix.vanthinkteacher.v2.ui.oral.testbanklist;

import androidx.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.welrinix.vanthinkteacher.R;
import com.welrinix.vanthinkteacher.modulers.testbank.provider.BaseTestBankItemBinder$Holder_ViewBinding;

public class OralAnalysisListBinder$Holder_ViewBinding extends BaseTestBankItemBinder$Holder_ViewBinding {
    private OralAnalysisListBinder.Holder target;

    @UiThread
    public OralAnalysisListBinder$Holder_ViewBinding(OralAnalysisListBinder.Holder target, View source) {
        super(target, source);
        this.target = target;

        // findRequiredViewAsType throws if tv_testbank_status is absent from the row or is not a
        // TextView.
        target.tvTestbankStatus = Utils.findRequiredViewAsType(source, R.id.tv_testbank_status, "field 'tvTestbankStatus'", TextView.class);
    }

    @Override
    public void unbind() {
        OralAnalysisListBinder.Holder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTestbankStatus = null;

        // The base binding is released last; it holds its own reference to the same holder.
        super.unbind();
    }
}
