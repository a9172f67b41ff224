/*
 * Binds the four row views of a student list item to the holder's fields and clears them again.
 * The constructor looks each view up in the inflated row by id and assigns it to the matching
 * field. unbind() nulls those fields and then the stored target, so it may run only once after
 * construction.
 */
package com.welrinix.vanthinkteacher.modulers.jaldera.provider;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrinix.vanthinkteacher.R;

public class StudentItemViewProvider$ViewHolder_ViewBinding implements Unbinder {
    private StudentItemViewProvider.ViewHolder target;

    @UiThread
    public StudentItemViewProvider$ViewHolder_ViewBinding(StudentItemViewProvider.ViewHolder target, View source) {
        this.target = target;

        // Each required lookup fails with an exception naming the field if the id is absent from
        // the row layout, so a layout missing any of these four ids breaks holder creation.
        target.avatar = Utils.findRequiredViewAsType(source, R.id.head, "field 'avatar'", ImageView.class);
        target.name = Utils.findRequiredViewAsType(source, R.id.title, "field 'name'", TextView.class);
        target.phone = Utils.findRequiredViewAsType(source, R.id.sub_title, "field 'phone'", TextView.class);
        target.choose = Utils.findRequiredViewAsType(source, R.id.choose, "field 'choose'", CheckBox.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        StudentItemViewProvider.ViewHolder target = this.target;
        // A second unbind() call finds the target already nulled and throws rather than silently
        // doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.avatar = null;
        target.name = null;
        target.phone = null;
        target.choose = null;

        // Dropping the holder reference here is what makes any later unbind() call hit the
        // exception above.
        this.target = null;
    }
}
