/*
 * Binds a puzzle row's image and count views into a PuzzleHolder and clears them again. Each view
 * is found by id in the row's root and cast, and unbind sets both fields to null.
 */
package com.welrinix.vanthinkteacher.modulers.reward.provider;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrinix.vanthinkteacher.R;

public class PuzzleListItemViewProvider$PuzzleHolder_ViewBinding implements Unbinder {
  private PuzzleListItemViewProvider.PuzzleHolder target;

  @UiThread
  public PuzzleListItemViewProvider$PuzzleHolder_ViewBinding(PuzzleListItemViewProvider.PuzzleHolder target,
      View source) {
    this.target = target;

    // Fails with an error naming the quoted field if the id is missing or the view has another
    // type.
    target.ivPuzzle = Utils.findRequiredViewAsType(source, R.id.iv_puzzle, "field 'ivPuzzle'", ImageView.class);
    target.tvPuzzleNum = Utils.findRequiredViewAsType(source, R.id.tv_puzzle_num, "field 'tvPuzzleNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PuzzleListItemViewProvider.PuzzleHolder target = this.target;
    // A second unbind throws, because the first one has already nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPuzzle = null;
    target.tvPuzzleNum = null;
  }
}
