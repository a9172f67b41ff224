/*
 * Links the sentence text, play icon and finish-ratio text of an OralClassReportBinder.Holder to a
 * row's child views, found by ButterKnife through the holder's class name plus _ViewBinding, and
 * nulls them on unbind so the holder no longer refers to those views.
 */
package com.welrinix.vanthinkteacher.v2.ui.oral.report.exercise;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrinix.vanthinkteacher.R;

public class OralClassReportBinder$Holder_ViewBinding implements Unbinder {
    private OralClassReportBinder.Holder target;

    @UiThread
    public OralClassReportBinder$Holder_ViewBinding(OralClassReportBinder.Holder target, View source) {
        this.target = target;

        target.sentence = Utils.findRequiredViewAsType(source, R.id.sentence, "field 'sentence'", TextView.class);
        target.audio = Utils.findRequiredViewAsType(source, R.id.iv_speak, "field 'audio'", ImageView.class);
        target.finishRatio = Utils.findRequiredViewAsType(source, R.id.finish_ratio, "field 'finishRatio'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OralClassReportBinder.Holder target = this.target;
        // Calling unbind twice throws, because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.sentence = null;
        target.audio = null;
        target.finishRatio = null;
    }
}
