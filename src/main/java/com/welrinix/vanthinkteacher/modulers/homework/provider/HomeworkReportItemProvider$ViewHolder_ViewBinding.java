/*
 * Connects the four view fields of HomeworkReportItemProvider.ViewHolder to views in its row
 * layout, and later disconnects them. ButterKnife.bind in the holder constructor builds this
 * object. It looks up each id in source and stores the result on target. unbind sets the same four
 * fields to null and drops target, so a second unbind throws IllegalStateException.
 */
package com.welrinix.vanthinkteacher.modulers.homework.provider;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrinix.vanthinkteacher.R;
import com.welrinix.vanthinkteacher.widgets.MultipleImageView;

public class HomeworkReportItemProvider$ViewHolder_ViewBinding implements Unbinder {
  private HomeworkReportItemProvider.ViewHolder target;

  @UiThread
  public HomeworkReportItemProvider$ViewHolder_ViewBinding(HomeworkReportItemProvider.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not the given type, and
    // the quoted field name goes into that error message.
    target.ivStudentIcon = Utils.findRequiredViewAsType(source, R.id.head, "field 'ivStudentIcon'", ImageView.class);
    target.tvFinishStatus = Utils.findRequiredViewAsType(source, R.id.status, "field 'tvFinishStatus'", TextView.class);
    target.tvStudentName = Utils.findRequiredViewAsType(source, R.id.name, "field 'tvStudentName'", TextView.class);
    target.tags = Utils.findRequiredViewAsType(source, R.id.tags, "field 'tags'", MultipleImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeworkReportItemProvider.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means any later unbind hits the guard above.
    this.target = null;

    target.ivStudentIcon = null;
    target.tvFinishStatus = null;
    target.tvStudentName = null;
    target.tags = null;
  }
}
