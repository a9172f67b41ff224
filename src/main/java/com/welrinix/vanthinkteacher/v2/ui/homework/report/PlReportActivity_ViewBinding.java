/*
 * Wires PlReportActivity's list and status layout fields to the views with those ids and nulls
 * them on unbind, after which the base class clears its own bindings.
 */
package com.welrinix.vanthinkteacher.v2.ui.homework.report;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.welrinix.vanthinkteacher.R;
import com.welrinix.vanthinkteacher.v2.base.BaseActivity_ViewBinding;
import com.welrinix.vanthinkteacher.widgets.StatusLayout;

public class PlReportActivity_ViewBinding extends BaseActivity_ViewBinding {
  private PlReportActivity target;

  @UiThread
  public PlReportActivity_ViewBinding(PlReportActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PlReportActivity_ViewBinding(PlReportActivity target, View source) {
    super(target, source);

    this.target = target;

    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.statusLayout = Utils.findRequiredViewAsType(source, R.id.status_layout, "field 'statusLayout'", StatusLayout.class);
  }

  @Override
  public void unbind() {
    PlReportActivity target = this.target;
    // Unbinding twice throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.statusLayout = null;

    super.unbind();
  }
}
