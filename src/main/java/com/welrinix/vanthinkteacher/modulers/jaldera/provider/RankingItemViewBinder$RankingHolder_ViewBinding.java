/*
 * Assigns the order, name, count and icon views of a RankingItemViewBinder.RankingHolder from
 * tv_order, tv_student_name, tv_nums and iv_student_icon, and nulls them in unbind.
 */
package com.welrinix.vanthinkteacher.modulers.jaldera.provider;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrinix.vanthinkteacher.R;

public class RankingItemViewBinder$RankingHolder_ViewBinding implements Unbinder {
  private RankingItemViewBinder.RankingHolder target;

  @UiThread
  public RankingItemViewBinder$RankingHolder_ViewBinding(RankingItemViewBinder.RankingHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if its id is absent from the row or has the wrong view type, so the
    // layout and these fields must stay in step.
    target.tvOrder = Utils.findRequiredViewAsType(source, R.id.tv_order, "field 'tvOrder'", TextView.class);
    target.tvStudentName = Utils.findRequiredViewAsType(source, R.id.tv_student_name, "field 'tvStudentName'", TextView.class);
    target.tvNums = Utils.findRequiredViewAsType(source, R.id.tv_nums, "field 'tvNums'", TextView.class);
    target.ivStudentIcon = Utils.findRequiredViewAsType(source, R.id.iv_student_icon, "field 'ivStudentIcon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RankingItemViewBinder.RankingHolder target = this.target;
    // The null check lets unbind run once; a second call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOrder = null;
    target.tvStudentName = null;
    target.tvNums = null;
    target.ivStudentIcon = null;
  }
}
