/*
 * Looks up the content text view and option layout in the root view by id and stores them in
 * SsGameFragment's fields, then clears both on unbind. The super constructor runs before these
 * lookups, and super.unbind runs only after the fields are cleared.
 */
package com.welrinix.vanthinkteacher.v2.ui.game.example.detail;

import androidx.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.welrinix.vanthinkteacher.R;
import com.welrinix.vanthinkteacher.v2.base.BaseAppFragment_ViewBinding;

public class SsGameFragment_ViewBinding extends BaseAppFragment_ViewBinding {
    private SsGameFragment target;

    @UiThread
    public SsGameFragment_ViewBinding(SsGameFragment target, View source) {
        super(target, source);

        this.target = target;

        target.mContent = Utils.findRequiredViewAsType(source, R.id.content, "field 'mContent'", TextView.class);
        target.mOptionLayout = Utils.findRequiredViewAsType(source, R.id.option, "field 'mOptionLayout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        SsGameFragment target = this.target;
        // Nulling target marks the binding as spent, so a second unbind call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mContent = null;
        target.mOptionLayout = null;

        super.unbind();
    }
}
