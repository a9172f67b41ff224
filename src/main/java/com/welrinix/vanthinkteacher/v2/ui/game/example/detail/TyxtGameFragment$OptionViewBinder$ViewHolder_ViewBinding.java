/*
 * Fills the image, letter and score views of TyxtGameFragment.OptionViewBinder.ViewHolder from the
 * item view, and clears them on unbind. Unlike the fragment bindings, it implements Unbinder
 * directly and has no base binding to chain to.
 */
package com.welrinix.vanthinkteacher.v2.ui.game.example.detail;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrinix.vanthinkteacher.R;
import com.welrinix.vanthinkteacher.widgets.OptionIndexTextView;
import com.welrinix.vanthinkteacher.widgets.RoundCornerImageView;

public class TyxtGameFragment$OptionViewBinder$ViewHolder_ViewBinding implements Unbinder {
    private TyxtGameFragment.OptionViewBinder.ViewHolder target;

    @UiThread
    public TyxtGameFragment$OptionViewBinder$ViewHolder_ViewBinding(
            final TyxtGameFragment.OptionViewBinder.ViewHolder target, View source) {
        this.target = target;

        // Each lookup throws if the item view has no view with that id, or if the view is not of
        // the expected type.
        target.mImg = Utils.findRequiredViewAsType(source, R.id.img, "field 'mImg'", RoundCornerImageView.class);
        target.mNum = Utils.findRequiredViewAsType(source, R.id.num, "field 'mNum'", OptionIndexTextView.class);
        target.mScore = Utils.findRequiredViewAsType(source, R.id.score, "field 'mScore'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TyxtGameFragment.OptionViewBinder.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mImg = null;
        target.mNum = null;
        target.mScore = null;
    }
}
