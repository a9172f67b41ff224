/*
 * Looks up the row's sentence text, star bar and speak icon by id and stores them into the
 * Holder's fields; unbind clears those fields and the stored target. A missing or wrongly typed
 * view throws during lookup, and a second unbind throws IllegalStateException.
 */
package com.welrinix.vanthinkteacher.v2.ui.oral.report.student;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrinix.vanthinkteacher.R;
import com.welrinix.vanthinkteacher.widgets.RatingBar;

/**
 * Fills an exercise row's fields from the inflated row.
 */
public class OralStudentItemReportActivity$ExerciseBinder$Holder_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a repeated unbind is detected.
     */
    private OralStudentItemReportActivity.ExerciseBinder.Holder target;

    @UiThread
    public OralStudentItemReportActivity$ExerciseBinder$Holder_ViewBinding(
            OralStudentItemReportActivity.ExerciseBinder.Holder target, View source) {
        this.target = target;

        target.sentence = Utils.findRequiredViewAsType(source, R.id.sentence, "field 'sentence'", TextView.class);
        target.star = Utils.findRequiredViewAsType(source, R.id.star, "field 'star'", RatingBar.class);
        // The view id is iv_speak although the field is named audio.
        target.audio = Utils.findRequiredViewAsType(source, R.id.iv_speak, "field 'audio'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OralStudentItemReportActivity.ExerciseBinder.Holder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.sentence = null;
        target.star = null;
        target.audio = null;
    }
}
