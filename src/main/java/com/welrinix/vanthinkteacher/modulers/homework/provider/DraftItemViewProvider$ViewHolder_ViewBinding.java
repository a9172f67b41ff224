/*
 * Fills the three text-view fields of a draft list row's view holder from its inflated row view,
 * and later clears them. The holder's constructor triggers this binding through ButterKnife.bind,
 * and unbind may run only once.
 */
package com.welrinix.vanthinkteacher.modulers.homework.provider;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrinix.vanthinkteacher.R;

public class DraftItemViewProvider$ViewHolder_ViewBinding implements Unbinder {
    private DraftItemViewProvider.ViewHolder target;

    @UiThread
    public DraftItemViewProvider$ViewHolder_ViewBinding(DraftItemViewProvider.ViewHolder target, View source) {
        this.target = target;

        // Each lookup throws an exception naming the field if the row layout lacks that id or the
        // view found is not a TextView.
        target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
        target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
        target.count = Utils.findRequiredViewAsType(source, R.id.count, "field 'count'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DraftItemViewProvider.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.name = null;
        target.time = null;
        target.count = null;
    }
}
