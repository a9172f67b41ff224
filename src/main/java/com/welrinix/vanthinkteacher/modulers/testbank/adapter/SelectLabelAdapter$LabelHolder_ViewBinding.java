/*
 * Fills a label row holder's tvLabelName by looking up its id in the row view, and clears it again
 * in unbind. A required lookup throws if the id is missing from the layout.
 */
package com.welrinix.vanthinkteacher.modulers.testbank.adapter;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrinix.vanthinkteacher.R;

public class SelectLabelAdapter$LabelHolder_ViewBinding implements Unbinder {
    private SelectLabelAdapter.LabelHolder target;

    @UiThread
    public SelectLabelAdapter$LabelHolder_ViewBinding(SelectLabelAdapter.LabelHolder target, View source) {
        this.target = target;

        target.tvLabelName = Utils.findRequiredViewAsType(source, R.id.tv_label_name, "field 'tvLabelName'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SelectLabelAdapter.LabelHolder target = this.target;
        // unbind works only once; a second call throws because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvLabelName = null;
    }
}
