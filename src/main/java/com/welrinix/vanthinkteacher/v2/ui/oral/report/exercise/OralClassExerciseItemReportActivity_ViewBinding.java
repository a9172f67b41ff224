/*
 * Binds the sentence and report text views, the recycler view and the status layout of
 * OralClassExerciseItemReportActivity to their layout views, and on unbind sets all four fields
 * back to null before the base class unbinds.
 */
package com.welrinix.vanthinkteacher.v2.ui.oral.report.exercise;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.welrinix.vanthinkteacher.R;
import com.welrinix.vanthinkteacher.v2.base.BaseActivity_ViewBinding;
import com.welrinix.vanthinkteacher.widgets.StatusLayout;

public class OralClassExerciseItemReportActivity_ViewBinding extends BaseActivity_ViewBinding {
  private OralClassExerciseItemReportActivity target;

  @UiThread
  public OralClassExerciseItemReportActivity_ViewBinding(OralClassExerciseItemReportActivity target) {
    // Uses the decor view as root, so ids are looked up across the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OralClassExerciseItemReportActivity_ViewBinding(OralClassExerciseItemReportActivity target,
      View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws, naming the field, if its id is missing from the layout or the view is of
    // another type.
    target.mSentence = Utils.findRequiredViewAsType(source, R.id.sentence, "field 'mSentence'", TextView.class);
    target.mReport = Utils.findRequiredViewAsType(source, R.id.report, "field 'mReport'", TextView.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    target.mStatusLayout = Utils.findRequiredViewAsType(source, R.id.status_layout, "field 'mStatusLayout'", StatusLayout.class);
  }

  @Override
  public void unbind() {
    OralClassExerciseItemReportActivity target = this.target;
    // Guards against a second unbind, which would otherwise null fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSentence = null;
    target.mReport = null;
    target.mRv = null;
    target.mStatusLayout = null;

    // The base binding is released after this class's own fields.
    super.unbind();
  }
}
