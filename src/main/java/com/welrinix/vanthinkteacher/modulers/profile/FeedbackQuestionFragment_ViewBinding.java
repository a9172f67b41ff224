/*
 * Connects the feedback fragment's views. The constructor finds the text field and submit button
 * in the source view by id, stores the field on the fragment and routes debounced clicks to its
 * onClick. unbind reverses this once.
 */
package com.welrinix.vanthinkteacher.modulers.profile;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrinix.vanthinkteacher.R;

public class FeedbackQuestionFragment_ViewBinding implements Unbinder {
  private FeedbackQuestionFragment target;

  private View viewSubmit;

  @UiThread
  public FeedbackQuestionFragment_ViewBinding(final FeedbackQuestionFragment target, View source) {
    this.target = target;

    View view;
    target.mEtFeedback = Utils.findRequiredViewAsType(source, R.id.et_feedback, "field 'mEtFeedback'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bt_submit, "method 'onClick'");
    viewSubmit = view;
    // The listener captures the fragment, so it keeps the fragment reachable from the button until
    // unbind clears it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedbackQuestionFragment target = this.target;
    // target is nulled before the fields are cleared, so a second unbind call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtFeedback = null;

    // Removing the listener drops the button's reference to the captured fragment.
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
  }
}
