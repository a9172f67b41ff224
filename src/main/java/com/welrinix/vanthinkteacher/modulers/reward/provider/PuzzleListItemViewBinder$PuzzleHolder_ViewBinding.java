/*
 * Finds a puzzle row's image and number views by resource id and stores them in the PuzzleHolder
 * fields. unbind empties both fields and drops the holder, and a repeated unbind throws.
 */
package com.welrinix.vanthinkteacher.modulers.reward.provider;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrinix.vanthinkteacher.R;

public class PuzzleListItemViewBinder$PuzzleHolder_ViewBinding implements Unbinder {
    private PuzzleListItemViewBinder$PuzzleHolder target;

    @UiThread
    public PuzzleListItemViewBinder$PuzzleHolder_ViewBinding(PuzzleListItemViewBinder$PuzzleHolder target, View source) {
        this.target = target;

        // A missing id, or a view of another class, makes this throw with a message naming the
        // field.
        target.ivPuzzle = Utils.findRequiredViewAsType(source, R.id.iv_puzzle, "field 'ivPuzzle'", ImageView.class);
        target.tvPuzzleNum = Utils.findRequiredViewAsType(source, R.id.tv_puzzle_num, "field 'tvPuzzleNum'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PuzzleListItemViewBinder$PuzzleHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.ivPuzzle = null;
        target.tvPuzzleNum = null;
    }
}
