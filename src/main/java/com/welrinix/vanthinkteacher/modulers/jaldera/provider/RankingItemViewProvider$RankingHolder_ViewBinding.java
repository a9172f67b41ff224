/*
 * Binds a RankingItemViewProvider.RankingHolder to its row. The constructor finds the order, name
 * and number text views and the icon image by id and stores them in the holder. unbind nulls the
 * four fields and target, and throws on a second call.
 */
package com.welrinix.vanthinkteacher.modulers.jaldera.provider;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrinix.vanthinkteacher.R;

public class RankingItemViewProvider$RankingHolder_ViewBinding implements Unbinder {
  private RankingItemViewProvider.RankingHolder target;

  @UiThread
  public RankingItemViewProvider$RankingHolder_ViewBinding(RankingItemViewProvider.RankingHolder target,
      View source) {
    this.target = target;

    // Each of these lookups throws if its id is absent from source or the view has another type,
    // so the ranking layout must define all four ids with these types.
    target.tvOrder = Utils.findRequiredViewAsType(source, R.id.tv_order, "field 'tvOrder'", TextView.class);
    target.tvStudentName = Utils.findRequiredViewAsType(source, R.id.tv_student_name, "field 'tvStudentName'", TextView.class);
    target.tvNums = Utils.findRequiredViewAsType(source, R.id.tv_nums, "field 'tvNums'", TextView.class);
    target.ivStudentIcon = Utils.findRequiredViewAsType(source, R.id.iv_student_icon, "field 'ivStudentIcon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RankingItemViewProvider.RankingHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOrder = null;
    target.tvStudentName = null;
    target.tvNums = null;
    target.ivStudentIcon = null;
  }
}
