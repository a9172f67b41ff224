/*
 * Binds RCStudentItemDetailFragment's article text view and option container by id, both of them
 * required. It also resolves the error color from the source view's context before the fragment
 * uses these in onViewCreated. unbind clears the two view references once and then runs the base
 * unbind.
 */
package com.welrinix.vanthinkteacher.v2.ui.game.example.report;

import android.content.Context;
import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.welrinix.vanthinkteacher.R;
import com.welrinix.vanthinkteacher.v2.base.BaseAppFragment_ViewBinding;

public class RCStudentItemDetailFragment_ViewBinding extends BaseAppFragment_ViewBinding {

    private RCStudentItemDetailFragment target;

    @UiThread
    public RCStudentItemDetailFragment_ViewBinding(RCStudentItemDetailFragment target, View source) {
        super(target, source);
        this.target = target;

        target.mClContent = Utils.findRequiredViewAsType(source, R.id.cl_content, "field 'mClContent'", TextView.class);
        target.mOptionContainer = Utils.findRequiredViewAsType(source, R.id.option_container, "field 'mOptionContainer'", LinearLayout.class);

        Context context = source.getContext();
        // Resolved once into an int, so unbind does not need to clear it; the fragment uses it to
        // color the unanswered label.
        target.mWrongColor = ContextCompat.getColor(context, R.color.game_text_error);
    }

    @Override
    public void unbind() {
        RCStudentItemDetailFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mClContent = null;
        target.mOptionContainer = null;

        super.unbind();
    }
}
