/*
 * Fills the five view fields of a homework list row's view holder, four text views and the remind
 * image, from the inflated row, and clears them on unbind. A second unbind call throws because the
 * target reference is already null.
 */
package com.welrinix.vanthinkteacher.modulers.homework.provider;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrinix.vanthinkteacher.R;

public class HomeworkItemViewProvider$ViewHolder_ViewBinding implements Unbinder {
    private HomeworkItemViewProvider.ViewHolder target;

    @UiThread
    public HomeworkItemViewProvider$ViewHolder_ViewBinding(HomeworkItemViewProvider.ViewHolder target, View source) {
        this.target = target;

        target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
        target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", TextView.class);
        target.className = Utils.findRequiredViewAsType(source, R.id.class_name, "field 'className'", TextView.class);
        target.tvCreateDate = Utils.findRequiredViewAsType(source, R.id.tv_create_date, "field 'tvCreateDate'", TextView.class);
        // remind is looked up as an ImageView, so the layout's remind view must be an ImageView or
        // the lookup throws.
        target.remind = Utils.findRequiredViewAsType(source, R.id.remind, "field 'remind'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HomeworkItemViewProvider.ViewHolder target = this.target;
        // Clearing target before the fields makes any later unbind fail here instead of nulling
        // the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.name = null;
        target.progress = null;
        target.className = null;
        target.tvCreateDate = null;
        target.remind = null;
    }
}
