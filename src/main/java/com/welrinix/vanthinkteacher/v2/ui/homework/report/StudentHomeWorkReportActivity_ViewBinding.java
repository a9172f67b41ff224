/*
 * Wires StudentHomeWorkReportActivity's status layout field to the view with that id and nulls it
 * on unbind, before the base class clears its own bindings.
 */
package com.welrinix.vanthinkteacher.v2.ui.homework.report;

import androidx.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.welrinix.vanthinkteacher.R;
import com.welrinix.vanthinkteacher.v2.base.BaseActivity_ViewBinding;
import com.welrinix.vanthinkteacher.widgets.StatusLayout;

public class StudentHomeWorkReportActivity_ViewBinding extends BaseActivity_ViewBinding {
  private StudentHomeWorkReportActivity target;

  @UiThread
  public StudentHomeWorkReportActivity_ViewBinding(StudentHomeWorkReportActivity target) {
    // Searches the window's decor view when no root view is given.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StudentHomeWorkReportActivity_ViewBinding(StudentHomeWorkReportActivity target,
      View source) {
    super(target, source);

    this.target = target;

    target.mStatusLayout = Utils.findRequiredViewAsType(source, R.id.status_layout, "field 'mStatusLayout'", StatusLayout.class);
  }

  @Override
  public void unbind() {
    StudentHomeWorkReportActivity target = this.target;
    // Unbinding twice throws, since target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mStatusLayout = null;

    super.unbind();
  }
}
