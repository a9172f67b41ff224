/*
 * Fills the report activity's fields from a root view when the binding is built and nulls them on
 * unbind. The base binding is built before these lookups and unbound after these fields are
 * cleared, so each level handles only its own views.
 */
package com.welrinix.vanthinkteacher.v2.ui.oral.report.student;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.welrinix.vanthinkteacher.R;
import com.welrinix.vanthinkteacher.v2.base.BaseActivity_ViewBinding;
import com.welrinix.vanthinkteacher.widgets.RatingBar;
import com.welrinix.vanthinkteacher.widgets.StatusLayout;

/**
 * Binds the student's name and stars, the exercise list and the status layout by id.
 */
public class OralStudentItemReportActivity_ViewBinding extends BaseActivity_ViewBinding {
  private OralStudentItemReportActivity target;

  @UiThread
  public OralStudentItemReportActivity_ViewBinding(OralStudentItemReportActivity target) {
    // With no root given, lookups search the window's decor view, so the activity's layout must be
    // set before this binding is built.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OralStudentItemReportActivity_ViewBinding(OralStudentItemReportActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws, naming the field, if the id is missing from the tree or the view has
    // another type.
    target.mName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mName'", TextView.class);
    target.mStar = Utils.findRequiredViewAsType(source, R.id.star, "field 'mStar'", RatingBar.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    target.mStatusLayout = Utils.findRequiredViewAsType(source, R.id.status_layout, "field 'mStatusLayout'", StatusLayout.class);
  }

  @Override
  public void unbind() {
    OralStudentItemReportActivity target = this.target;
    // A second unbind throws here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mName = null;
    target.mStar = null;
    target.mRv = null;
    target.mStatusLayout = null;

    super.unbind();
  }
}
