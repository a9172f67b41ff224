/*
 * Wires the four views of one report row (avatar, status text, name, tag images) into a holder,
 * looked up under the row view it is given, and nulls them on unbind. It has no base class, so
 * unbind does all of the teardown, and @CallSuper requires subclasses to call it.
 */
package com.welrinix.vanthinkteacher.v2.ui.homework.report;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrinix.vanthinkteacher.R;
import com.welrinix.vanthinkteacher.widgets.MultipleImageView;

public class PlReportActivity$RubEarReportAdapter$Holder_ViewBinding implements Unbinder {
  private PlReportActivity.RubEarReportAdapter.Holder target;

  @UiThread
  public PlReportActivity$RubEarReportAdapter$Holder_ViewBinding(PlReportActivity.RubEarReportAdapter.Holder target,
      View source) {
    this.target = target;

    // The quoted field name appears in the error if the row layout lacks the id or it has the
    // wrong view class.
    target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", ImageView.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.tags = Utils.findRequiredViewAsType(source, R.id.tags, "field 'tags'", MultipleImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlReportActivity.RubEarReportAdapter.Holder target = this.target;
    // Guards against unbinding twice by nulling the target before the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.head = null;
    target.status = null;
    target.name = null;
    target.tags = null;
  }
}
