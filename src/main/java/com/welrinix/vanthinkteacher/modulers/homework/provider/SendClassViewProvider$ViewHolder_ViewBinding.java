/*
 * Connects a SendClassViewProvider.ViewHolder to the three views of its row layout and later
 * releases them. The constructor fills the holder's fields from the source view. unbind clears
 * those fields and may be called only once per binding.
 */
package com.welrinix.vanthinkteacher.modulers.homework.provider;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrinix.vanthinkteacher.R;

public class SendClassViewProvider$ViewHolder_ViewBinding implements Unbinder {
    private SendClassViewProvider.ViewHolder target;

    @UiThread
    public SendClassViewProvider$ViewHolder_ViewBinding(SendClassViewProvider.ViewHolder target, View source) {
        this.target = target;

        // Each lookup throws an exception naming the field if the id is absent or the view has a
        // different type.
        target.choose = Utils.findRequiredViewAsType(source, R.id.choose, "field 'choose'", ImageView.class);
        target.className = Utils.findRequiredViewAsType(source, R.id.class_name, "field 'className'", TextView.class);
        target.chooseCount = Utils.findRequiredViewAsType(source, R.id.choose_count, "field 'chooseCount'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SendClassViewProvider.ViewHolder target = this.target;
        // A second unbind call ends up here because the first call nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.choose = null;
        target.className = null;
        target.chooseCount = null;
    }
}
