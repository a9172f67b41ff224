/*
 * Finds the question text view in the row's root view and resolves the error color, storing both
 * on the holder. unbind nulls only the view.
 */
package com.welrinix.vanthinkteacher.v2.ui.game.example.report.sq.provider;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrinix.vanthinkteacher.R;

public class QuestionProvider$QuestionHolder_ViewBinding implements Unbinder {
  private QuestionProvider.QuestionHolder target;

  @UiThread
  public QuestionProvider$QuestionHolder_ViewBinding(QuestionProvider.QuestionHolder target,
      View source) {
    this.target = target;

    target.tvQuestion = Utils.findRequiredViewAsType(source, R.id.tv_question, "field 'tvQuestion'", TextView.class);
    // The color is read once from the row's context when the holder is created, and each later
    // bind reuses the same int.
    target.mErrorColor = ContextCompat.getColor(source.getContext(), R.color.game_text_error);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuestionProvider.QuestionHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvQuestion = null;
  }
}
