/*
 * Finds the six views of a TestbankPoolItemViewProvider.PoolHolder by id in the source view,
 * assigns them to its fields, and sets them to null again on unbind.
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

public class TestbankPoolItemViewProvider$PoolHolder_ViewBinding implements Unbinder {
    /**
     * The holder receiving the views; null after unbind, which marks the bindings as cleared.
     */
    private TestbankPoolItemViewProvider.PoolHolder target;

    @UiThread
    public TestbankPoolItemViewProvider$PoolHolder_ViewBinding(TestbankPoolItemViewProvider.PoolHolder target, View source) {
        this.target = target;

        // Each lookup fails with an error naming the field if the id is missing or the view's type
        // differs.
        target.cbChecked = Utils.findRequiredViewAsType(source, R.id.cb_checked, "field 'cbChecked'", CheckBox.class);
        target.tvTestbankName = Utils.findRequiredViewAsType(source, R.id.tv_testbank_name, "field 'tvTestbankName'", TextView.class);
        target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
        // The layout id tv_exercise_num goes into the field tvExerNum.
        target.tvExerNum = Utils.findRequiredViewAsType(source, R.id.tv_exercise_num, "field 'tvExerNum'", TextView.class);
        target.tvCollectNum = Utils.findRequiredViewAsType(source, R.id.tv_collect_num, "field 'tvCollectNum'", TextView.class);
        target.tvAuthor = Utils.findRequiredViewAsType(source, R.id.tv_author, "field 'tvAuthor'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TestbankPoolItemViewProvider.PoolHolder target = this.target;
        // Only one unbind is allowed; the next call finds target null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.cbChecked = null;
        target.tvTestbankName = null;
        target.tvType = null;
        target.tvExerNum = null;
        target.tvCollectNum = null;
        target.tvAuthor = null;
    }
}
