/*
 * Links the four view fields of an OralClassItemReportBinder.Holder to the child views of a row
 * and clears them on unbind; ButterKnife.bind in the Holder constructor finds this class by the
 * holder's class name plus _ViewBinding.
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
import com.welrinix.vanthinkteacher.widgets.RatingBar;

public class OralClassItemReportBinder$Holder_ViewBinding implements Unbinder {
    private OralClassItemReportBinder.Holder target;

    @UiThread
    public OralClassItemReportBinder$Holder_ViewBinding(OralClassItemReportBinder.Holder target, View source) {
        this.target = target;

        // Each lookup fails if the id is absent from the row or the view is of another type, and
        // the quoted text names the field in that error.
        target.audio = Utils.findRequiredViewAsType(source, R.id.iv_speak, "field 'audio'", ImageView.class);
        target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
        target.star = Utils.findRequiredViewAsType(source, R.id.star, "field 'star'", RatingBar.class);
        target.noFinish = Utils.findRequiredViewAsType(source, R.id.no_finish, "field 'noFinish'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OralClassItemReportBinder.Holder target = this.target;
        // A second unbind throws instead of passing silently, because the first call has already
        // nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.audio = null;
        target.name = null;
        target.star = null;
        target.noFinish = null;
    }
}
