/*
 * Finds the choice view in an option row's root view and stores it on the holder. unbind clears it
 * and throws if it runs a second time.
 */
package com.welrinix.vanthinkteacher.v2.ui.game.example.report.sq.provider;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrinix.vanthinkteacher.R;
import com.welrinix.vanthinkteacher.widgets.ChoiceItemView;

public class OptionProvider$QuestionHolder_ViewBinding implements Unbinder {
  private OptionProvider.QuestionHolder target;

  @UiThread
  public OptionProvider$QuestionHolder_ViewBinding(OptionProvider.QuestionHolder target,
      View source) {
    this.target = target;

    // Fails when the holder is created if the layout lacks that id or the view is not a
    // ChoiceItemView.
    target.choiceItem = Utils.findRequiredViewAsType(source, R.id.choice_item, "field 'choiceItem'", ChoiceItemView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OptionProvider.QuestionHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.choiceItem = null;
  }
}
