/*
 * Connects a SendNoClassViewProvider.ViewHolder to the single text view of its layout and releases
 * it on unbind. The lookup throws if the id is missing or the view is not a TextView. A second
 * unbind throws because target is already null.
 */
package com.welrinix.vanthinkteacher.modulers.homework.provider;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrinix.vanthinkteacher.R;

public class SendNoClassViewProvider$ViewHolder_ViewBinding implements Unbinder {
    private SendNoClassViewProvider.ViewHolder target;

    @UiThread
    public SendNoClassViewProvider$ViewHolder_ViewBinding(SendNoClassViewProvider.ViewHolder target, View source) {
        this.target = target;

        target.noClass = Utils.findRequiredViewAsType(source, R.id.no_class, "field 'noClass'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SendNoClassViewProvider.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target marks this binding as used up.
        this.target = null;

        target.noClass = null;
    }
}
