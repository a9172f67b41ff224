/*
 * Binds the activity's views by id. The one-argument constructor looks them up in the window's
 * decor view, and the two-argument one looks them up in the given root. findRequiredViewAsType
 * throws when a view is missing or has another type, and the message names the field. unbind
 * clears the view fields.
 */
package com.welrinix.vanthinkteacher.v2.ui.game.report;

import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.welrinix.vanthinkteacher.R;
import com.welrinix.vanthinkteacher.v2.base.BaseActivity_ViewBinding;
import com.welrinix.vanthinkteacher.widgets.StatusLayout;

public class GameReportActivity_ViewBinding extends BaseActivity_ViewBinding {

    private GameReportActivity target;

    @UiThread
    public GameReportActivity_ViewBinding(GameReportActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GameReportActivity_ViewBinding(GameReportActivity target, View source) {
        super(target, source);

        this.target = target;

        target.mStatusLayout = Utils.findRequiredViewAsType(source, R.id.status_layout, "field 'mStatusLayout'", StatusLayout.class);
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
        target.mName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mName'", TextView.class);
        target.mInfo = Utils.findRequiredViewAsType(source, R.id.info, "field 'mInfo'", TextView.class);
        target.mLlInfo = Utils.findRequiredViewAsType(source, R.id.ll_info, "field 'mLlInfo'", LinearLayout.class);
        // The badge drawable is loaded from resources with the source view's context rather than
        // found as a view.
        target.mTypeDrawable = ContextCompat.getDrawable(source.getContext(), R.drawable.shape_game_type);
    }

    @Override
    public void unbind() {
        // A second unbind throws IllegalStateException, because target is set to null before the
        // fields are cleared.
        GameReportActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mStatusLayout = null;
        target.mTitle = null;
        target.mName = null;
        target.mInfo = null;
        target.mLlInfo = null;

        super.unbind();
    }
}
