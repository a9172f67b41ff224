/*
 * Finds the order, name, accuracy, avatar and spend-time views in a ranking row and stores all
 * five on the holder. Calling unbind nulls each of them. A second unbind throws
 * IllegalStateException because the target reference is cleared on the first call. Because of
 * @CallSuper, a subclass that overrides unbind must call this version.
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

public class TestbankScoreRankingItemViewBinder$RankingHolder_ViewBinding implements Unbinder {
  private TestbankScoreRankingItemViewBinder.RankingHolder target;

  @UiThread
  public TestbankScoreRankingItemViewBinder$RankingHolder_ViewBinding(TestbankScoreRankingItemViewBinder.RankingHolder target,
      View source) {
    this.target = target;

    // Each lookup fails if the row layout lacks the id, and the quoted name labels that error.
    target.tvOrder = Utils.findRequiredViewAsType(source, R.id.tv_order, "field 'tvOrder'", TextView.class);
    target.tvStudentName = Utils.findRequiredViewAsType(source, R.id.tv_student_name, "field 'tvStudentName'", TextView.class);
    target.tvAccurency = Utils.findRequiredViewAsType(source, R.id.tv_accurency, "field 'tvAccurency'", TextView.class);
    target.ivStudentIcon = Utils.findRequiredViewAsType(source, R.id.iv_student_icon, "field 'ivStudentIcon'", ImageView.class);
    target.tvSpendTime = Utils.findRequiredViewAsType(source, R.id.tv_spend_time, "field 'tvSpendTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TestbankScoreRankingItemViewBinder.RankingHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target first is what makes a repeated call fail at the check above.
    this.target = null;

    target.tvOrder = null;
    target.tvStudentName = null;
    target.tvAccurency = null;
    target.ivStudentIcon = null;
    target.tvSpendTime = null;
  }
}
