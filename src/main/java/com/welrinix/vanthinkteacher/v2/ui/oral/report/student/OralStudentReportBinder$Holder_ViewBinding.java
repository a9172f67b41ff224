/*
 * Looks up the five views of one student report row by id inside the row view and stores them in
 * the holder's fields, then clears them on unbind. The constructor must finish before the holder's
 * fields are used. Unbinding drops the holder reference, so each binding can be unbound only once.
 */
package com.welrinix.vanthinkteacher.v2.ui.oral.report.student;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrinix.vanthinkteacher.R;
import com.welrinix.vanthinkteacher.widgets.MultipleImageView;
import com.welrinix.vanthinkteacher.widgets.RatingBar;

public class OralStudentReportBinder$Holder_ViewBinding implements Unbinder {
    private OralStudentReportBinder.Holder target;

    @UiThread
    public OralStudentReportBinder$Holder_ViewBinding(OralStudentReportBinder.Holder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing from the row layout or the view has
        // another type; the quoted text names the field in that error.
        target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", ImageView.class);
        target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
        target.star = Utils.findRequiredViewAsType(source, R.id.star, "field 'star'", RatingBar.class);
        target.noFinish = Utils.findRequiredViewAsType(source, R.id.no_finish, "field 'noFinish'", TextView.class);
        target.tags = Utils.findRequiredViewAsType(source, R.id.tags, "field 'tags'", MultipleImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OralStudentReportBinder.Holder target = this.target;
        // A second unbind finds target already null and fails here rather than clearing a holder
        // it no longer owns.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields lets the row's views be collected even while the holder object is
        // still referenced.
        target.head = null;
        target.name = null;
        target.star = null;
        target.noFinish = null;
        target.tags = null;
    }
}
