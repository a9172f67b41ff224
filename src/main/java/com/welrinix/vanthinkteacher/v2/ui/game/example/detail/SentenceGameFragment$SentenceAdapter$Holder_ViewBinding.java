/*
 * Fills the four views of a sentence row holder (hint text, answer text, distractor text and
 * speaker icon) from the row view, and sets them to null on unbind. It implements Unbinder
 * directly, so there is no base binding to call; unbind throws IllegalStateException on a second
 * call because target is cleared after the first.
 */
package com.welrinix.vanthinkteacher.v2.ui.game.example.detail;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrinix.vanthinkteacher.R;

public class SentenceGameFragment$SentenceAdapter$Holder_ViewBinding implements Unbinder {
  private SentenceGameFragment.SentenceAdapter.Holder target;

  @UiThread
  public SentenceGameFragment$SentenceAdapter$Holder_ViewBinding(
      SentenceGameFragment.SentenceAdapter.Holder target, View source) {
    this.target = target;

    // A missing id or a view of the wrong type makes this throw with the field name in the
    // message.
    target.hint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'hint'", TextView.class);
    target.correct = Utils.findRequiredViewAsType(source, R.id.tv_answer, "field 'correct'", TextView.class);
    target.obstruct = Utils.findRequiredViewAsType(source, R.id.tv_obstruct, "field 'obstruct'", TextView.class);
    target.audio = Utils.findRequiredViewAsType(source, R.id.iv_speak, "field 'audio'", ImageView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    SentenceGameFragment.SentenceAdapter.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.hint = null;
    target.correct = null;
    target.obstruct = null;
    target.audio = null;
  }
}
