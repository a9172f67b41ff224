/*
 * Looks up the hint, answer, own-mark and speaker views of one word row inside the row's root view
 * and stores them on its holder, and unbind later nulls those same four fields.
 */
package com.welrinix.vanthinkteacher.v2.ui.game.example.report;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrinix.vanthinkteacher.R;

public class WordStudentItemDetailFragment$WordAdapter$Holder_ViewBinding implements Unbinder {
  private WordStudentItemDetailFragment.WordAdapter.Holder target;

  @UiThread
  public WordStudentItemDetailFragment$WordAdapter$Holder_ViewBinding(
      WordStudentItemDetailFragment.WordAdapter.Holder target, View source) {
    this.target = target;

    // Each lookup throws if the layout lacks that id or the view has another type, so a layout
    // change fails when the holder is created rather than on first use.
    target.hint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'hint'", TextView.class);
    target.correct = Utils.findRequiredViewAsType(source, R.id.tv_answer, "field 'correct'", TextView.class);
    target.mine = Utils.findRequiredViewAsType(source, R.id.iv_mine, "field 'mine'", ImageView.class);
    target.audio = Utils.findRequiredViewAsType(source, R.id.iv_speak, "field 'audio'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WordStudentItemDetailFragment.WordAdapter.Holder target = this.target;
    // A second unbind call fails here because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.hint = null;
    target.correct = null;
    target.mine = null;
    target.audio = null;
  }
}
