/*
 * Assigns the question row's single text view to
 * TyxtGameFragment.QuestionViewBinder.ViewHolder.text when the holder is built, and nulls it on
 * unbind.
 */
package com.welrinix.vanthinkteacher.v2.ui.game.example.detail;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrinix.vanthinkteacher.R;

public class TyxtGameFragment$QuestionViewBinder$ViewHolder_ViewBinding implements Unbinder {
    private TyxtGameFragment.QuestionViewBinder.ViewHolder target;

    @UiThread
    public TyxtGameFragment$QuestionViewBinder$ViewHolder_ViewBinding(
            final TyxtGameFragment.QuestionViewBinder.ViewHolder target, View source) {
        this.target = target;

        // Throws if the item view has no view with this id, or if that view is not a TextView.
        target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TyxtGameFragment.QuestionViewBinder.ViewHolder target = this.target;
        // A second unbind finds target already null and throws, so the binding can be released
        // only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.text = null;
    }
}
