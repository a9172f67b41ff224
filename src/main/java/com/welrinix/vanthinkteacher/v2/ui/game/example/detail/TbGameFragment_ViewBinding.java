/*
 * Fills TbGameFragment's content, prompt and hint fields from the root view by id, failing if any
 * view is absent or of another type. unbind nulls them before the base binding's unbind runs.
 */
package com.welrinix.vanthinkteacher.v2.ui.game.example.detail;

import androidx.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.welrinix.vanthinkteacher.R;
import com.welrinix.vanthinkteacher.v2.base.BaseAppFragment_ViewBinding;

public class TbGameFragment_ViewBinding extends BaseAppFragment_ViewBinding {
    private TbGameFragment target;

    @UiThread
    public TbGameFragment_ViewBinding(TbGameFragment target, View source) {
        super(target, source);

        this.target = target;

        target.mContent = Utils.findRequiredViewAsType(source, R.id.content, "field 'mContent'", TextView.class);
        target.mPrompt = Utils.findRequiredViewAsType(source, R.id.prompt, "field 'mPrompt'", TextView.class);
        target.mHint = Utils.findRequiredViewAsType(source, R.id.hint, "field 'mHint'", TextView.class);
    }

    @Override
    public void unbind() {
        TbGameFragment target = this.target;
        // Target is nulled on the first unbind, so calling unbind again throws instead of silently
        // doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mContent = null;
        target.mPrompt = null;
        target.mHint = null;

        super.unbind();
    }
}
