/*
 * Binds and releases the two text views of a grammar report row holder: the constructor looks them
 * up in the row view and stores them in the holder's fields, and unbind nulls them again.
 */
package com.welrinix.vanthinkteacher.v2.ui.game.example.detail;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrinix.vanthinkteacher.R;

public class GrammarGameFragment$GrammerAdapter$Holder_ViewBinding implements Unbinder {
  private GrammarGameFragment.GrammerAdapter.Holder target;

  @UiThread
  public GrammarGameFragment$GrammerAdapter$Holder_ViewBinding(GrammarGameFragment.GrammerAdapter.Holder target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, if the row layout lacks the id or the view
    // found is not a TextView.
    target.hint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'hint'", TextView.class);
    target.correct = Utils.findRequiredViewAsType(source, R.id.tv_answer, "field 'correct'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GrammarGameFragment.GrammerAdapter.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.hint = null;
    target.correct = null;
  }
}
