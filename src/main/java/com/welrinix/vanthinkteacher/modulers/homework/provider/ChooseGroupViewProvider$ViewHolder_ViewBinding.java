/*
 * Finds a group-choice row's four views by resource id and stores them in the
 * ChooseGroupViewProvider.ViewHolder fields. unbind clears those fields and drops the holder.
 * Because of that, a second unbind finds no target and throws.
 */
package com.welrinix.vanthinkteacher.modulers.homework.provider;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrinix.vanthinkteacher.R;

public class ChooseGroupViewProvider$ViewHolder_ViewBinding implements Unbinder {
    private ChooseGroupViewProvider.ViewHolder target;

    @UiThread
    public ChooseGroupViewProvider$ViewHolder_ViewBinding(ChooseGroupViewProvider.ViewHolder target, View source) {
        this.target = target;

        // If an id is missing from source, or the view is not of the given class, the lookup
        // throws with a message naming the field. A layout change therefore fails here, not later
        // as a null field.
        target.group = Utils.findRequiredViewAsType(source, R.id.group, "field 'group'", TextView.class);
        target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
        target.count = Utils.findRequiredViewAsType(source, R.id.count, "field 'count'", TextView.class);
        target.choose = Utils.findRequiredViewAsType(source, R.id.choose, "field 'choose'", CheckBox.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ChooseGroupViewProvider.ViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.group = null;
        target.name = null;
        target.count = null;
        target.choose = null;
    }
}
