/*
 * Binds the word fragment's list view and its error color from the given root, on top of the base
 * fragment binding.
 */
package com.welrinix.vanthinkteacher.v2.ui.game.example.report;

import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.welrinix.vanthinkteacher.R;
import com.welrinix.vanthinkteacher.v2.base.BaseAppFragment_ViewBinding;

public class WordStudentItemDetailFragment_ViewBinding extends BaseAppFragment_ViewBinding {
  private WordStudentItemDetailFragment target;

  @UiThread
  public WordStudentItemDetailFragment_ViewBinding(WordStudentItemDetailFragment target,
      View source) {
    super(target, source);

    this.target = target;

    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    // The color is resolved once from the view's context. unbind leaves it in place because it is
    // a plain int, and clears only the list view before the base unbind.
    target.mColorError = ContextCompat.getColor(source.getContext(), R.color.game_text_error);
  }

  @Override
  public void unbind() {
    WordStudentItemDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRv = null;

    super.unbind();
  }
}
