/*
 * Binds a fragment cell's image and count views into a FragHolder and clears them again. Views are
 * found by id in the cell's root and cast, and unbind sets both fields to null.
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

public class PuzzleFragItemViewProvider$FragHolder_ViewBinding implements Unbinder {
  private PuzzleFragItemViewProvider.FragHolder target;

  @UiThread
  public PuzzleFragItemViewProvider$FragHolder_ViewBinding(PuzzleFragItemViewProvider.FragHolder target,
      View source) {
    this.target = target;

    // The lookup fails with an error naming the quoted field if the layout lacks the id or the
    // view has another type.
    target.ivFrag = Utils.findRequiredViewAsType(source, R.id.iv_frag, "field 'ivFrag'", ImageView.class);
    target.tvNums = Utils.findRequiredViewAsType(source, R.id.tv_nums, "field 'tvNums'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PuzzleFragItemViewProvider.FragHolder target = this.target;
    // Throws on a second unbind, because the target was already set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivFrag = null;
    target.tvNums = null;
  }
}
