/*
 * Binds the activity's status layout, title and score views and its type badge drawable when
 * constructed, looking views up under the given root or, by default, the window's decor view.
 * unbind clears the view references.
 */
package com.welrinix.vanthinkteacher.v2.ui.paper.result;

import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.welrinix.vanthinkteacher.R;
import com.welrinix.vanthinkteacher.v2.base.BaseActivity_ViewBinding;
import com.welrinix.vanthinkteacher.widgets.StatusLayout;

public class PaperItemReportActivity_ViewBinding extends BaseActivity_ViewBinding {

    private PaperItemReportActivity target;

    @UiThread
    public PaperItemReportActivity_ViewBinding(PaperItemReportActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PaperItemReportActivity_ViewBinding(PaperItemReportActivity target, View source) {
        super(target, source);
        this.target = target;

        // findRequiredViewAsType throws IllegalStateException naming the field when the id is
        // absent or the view has another type, so a layout mismatch fails here rather than at
        // first use.
        target.mStatusLayout = Utils.findRequiredViewAsType(source, R.id.status_layout, "field 'mStatusLayout'", StatusLayout.class);
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
        target.mScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'mScore'", TextView.class);

        target.mTypeDrawable = ContextCompat.getDrawable(source.getContext(), R.drawable.shape_game_type);

    }

    @Override
    public void unbind() {
        PaperItemReportActivity target = this.target;
        // unbind may run only once; a second call throws because target was already cleared.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mStatusLayout = null;
        target.mTitle = null;
        target.mScore = null;

        super.unbind();
    }
}
