/*
 * Binds the single scroll-bar tint text view of the scroll-bar row holder from its inflated view,
 * and nulls it on unbind, which may run only once.
 */
package com.welrinix.vanthinkteacher.modulers.homework.provider;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrinix.vanthinkteacher.R;

public class ScrollBarItemViewProvider$ViewHolder_ViewBinding implements Unbinder {
    private ScrollBarItemViewProvider.ViewHolder target;

    @UiThread
    public ScrollBarItemViewProvider$ViewHolder_ViewBinding(ScrollBarItemViewProvider.ViewHolder target, View source) {
        this.target = target;

        // Throws with a message naming field 'tint' if the layout lacks scroll_bar_tint or that
        // view is not a TextView.
        target.tint = Utils.findRequiredViewAsType(source, R.id.scroll_bar_tint, "field 'tint'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ScrollBarItemViewProvider.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tint = null;
    }
}
