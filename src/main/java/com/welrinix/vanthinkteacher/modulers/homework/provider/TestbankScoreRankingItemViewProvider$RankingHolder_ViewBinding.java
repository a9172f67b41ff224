/*
 * Binds a ranking row's holder to the views of its layout. The constructor looks up five views by
 * id under the given root and stores each in the matching holder field. unbind reverses this by
 * clearing those fields. The binding can be cleared only once.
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

public class TestbankScoreRankingItemViewProvider$RankingHolder_ViewBinding implements Unbinder {
  private TestbankScoreRankingItemViewProvider.RankingHolder target;

  @UiThread
  public TestbankScoreRankingItemViewProvider$RankingHolder_ViewBinding(TestbankScoreRankingItemViewProvider.RankingHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing under source or the view is not the
    // requested class, so a layout without any of these five ids fails here rather than later in
    // the binder.
    target.tvOrder = Utils.findRequiredViewAsType(source, R.id.tv_order, "field 'tvOrder'", TextView.class);
    target.tvStudentName = Utils.findRequiredViewAsType(source, R.id.tv_student_name, "field 'tvStudentName'", TextView.class);
    target.tvAccurency = Utils.findRequiredViewAsType(source, R.id.tv_accurency, "field 'tvAccurency'", TextView.class);
    target.ivStudentIcon = Utils.findRequiredViewAsType(source, R.id.iv_student_icon, "field 'ivStudentIcon'", ImageView.class);
    target.tvSpendTime = Utils.findRequiredViewAsType(source, R.id.tv_spend_time, "field 'tvSpendTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target reference is cleared before the fields, so a second unbind call finds null and
    // throws instead of silently running twice.
    TestbankScoreRankingItemViewProvider.RankingHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOrder = null;
    target.tvStudentName = null;
    target.tvAccurency = null;
    target.ivStudentIcon = null;
    target.tvSpendTime = null;
  }
}
