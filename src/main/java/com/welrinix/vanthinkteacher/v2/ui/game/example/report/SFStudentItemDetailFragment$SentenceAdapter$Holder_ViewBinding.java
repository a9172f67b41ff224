/*
 * Fills a SentenceAdapter row holder by looking up the hint text, answer text and icon by id, each
 * of them required; unbind clears them once.
 */
package com.welrinix.vanthinkteacher.v2.ui.game.example.report;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrinix.vanthinkteacher.R;

public class SFStudentItemDetailFragment$SentenceAdapter$Holder_ViewBinding implements Unbinder {

    private SFStudentItemDetailFragment.SentenceAdapter.Holder target;

    @UiThread
    public SFStudentItemDetailFragment$SentenceAdapter$Holder_ViewBinding(
            SFStudentItemDetailFragment.SentenceAdapter.Holder target,
            View source) {
        this.target = target;

        target.hint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'hint'", TextView.class);
        // The correct field is bound to the view with id tv_answer, so the layout and field names
        // differ here, and renaming either side must keep this mapping.
        target.correct = Utils.findRequiredViewAsType(source, R.id.tv_answer, "field 'correct'", TextView.class);
        target.ivMine = Utils.findRequiredViewAsType(source, R.id.iv_mine, "field 'ivMine'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SFStudentItemDetailFragment.SentenceAdapter.Holder target = this.target;
        // Calling unbind twice fails here, since the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.hint = null;
        target.correct = null;
        target.ivMine = null;
    }
}
