/*
 * Fills a GrammarAdapter row holder from its item view. The three text views and the icon are
 * looked up by id and must exist. The main and error text colors are resolved once from the view's
 * context, so binding rows can switch colors without further resource lookups. unbind clears only
 * the view references and can run once.
 */
package com.welrinix.vanthinkteacher.v2.ui.game.example.report;

import android.content.Context;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrinix.vanthinkteacher.R;

public class GrammarStudentItemDetailFragment$GrammarAdapter$Holder_ViewBinding implements Unbinder {

    private GrammarStudentItemDetailFragment.GrammarAdapter.Holder target;

    @UiThread
    public GrammarStudentItemDetailFragment$GrammarAdapter$Holder_ViewBinding(
            GrammarStudentItemDetailFragment.GrammarAdapter.Holder target,
            View source) {
        this.target = target;

        target.tvQuestion = Utils.findRequiredViewAsType(source, R.id.tv_question, "field 'tvQuestion'", TextView.class);
        target.tvAnswer = Utils.findRequiredViewAsType(source, R.id.tv_answer, "field 'tvAnswer'", TextView.class);
        target.tvMine = Utils.findRequiredViewAsType(source, R.id.tv_mine, "field 'tvMine'", TextView.class);
        target.ivMine = Utils.findRequiredViewAsType(source, R.id.iv_mine, "field 'ivMine'", ImageView.class);

        // The colors are plain ints resolved from resources here, so unbind leaves them as they
        // are.
        Context context = source.getContext();
        target.mainColor = ContextCompat.getColor(context, R.color.game_text_main);
        target.errorColor = ContextCompat.getColor(context, R.color.game_text_error);
    }

    @Override
    @CallSuper
    public void unbind() {
        GrammarStudentItemDetailFragment.GrammarAdapter.Holder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvQuestion = null;
        target.tvAnswer = null;
        target.tvMine = null;
        target.ivMine = null;
    }
}
