/*
 * Binds the single report text view into a ReportHolder; unbind nulls it and rejects a second
 * call.
 */
package com.welrinix.vanthinkteacher.modulers.reward.provider;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrinix.vanthinkteacher.R;

public class PuzzleReportItemViewProvider$ReportHolder_ViewBinding implements Unbinder {
  private PuzzleReportItemViewProvider.ReportHolder target;

  @UiThread
  public PuzzleReportItemViewProvider$ReportHolder_ViewBinding(PuzzleReportItemViewProvider.ReportHolder target,
      View source) {
    this.target = target;

    // Fails with an error naming the quoted field if the layout has no such id or the view is not
    // a TextView.
    target.tvReport = Utils.findRequiredViewAsType(source, R.id.tv_report, "field 'tvReport'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PuzzleReportItemViewProvider.ReportHolder target = this.target;
    // Throws when called again, because the first unbind already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvReport = null;
  }
}
