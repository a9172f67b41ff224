/*
 * Finds the title text, title bar, label list and expand arrow of a
 * SelectTestbankItemViewBinder.SelectHolder in the inflated row and stores them on the holder.
 * Unbind nulls all four and forgets the holder. Each lookup requires its id to exist with the
 * stated widget type. The holder constructor relies on rvLabels being filled here before it sets
 * the grid layout manager.
 */
package com.welrinix.vanthinkteacher.modulers.testbank.provider;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrinix.vanthinkteacher.R;

public class SelectTestbankItemViewBinder$SelectHolder_ViewBinding implements Unbinder {
  private SelectTestbankItemViewBinder.SelectHolder target;

  @UiThread
  public SelectTestbankItemViewBinder$SelectHolder_ViewBinding(
      SelectTestbankItemViewBinder.SelectHolder target, View source) {
    this.target = target;

    // Fields are filled in this order, but each lookup is independent of the others.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rlTitleLayout = Utils.findRequiredViewAsType(source, R.id.rl_title_layout, "field 'rlTitleLayout'", RelativeLayout.class);
    target.rvLabels = Utils.findRequiredViewAsType(source, R.id.rv_labels, "field 'rvLabels'", RecyclerView.class);
    target.ivExpand = Utils.findRequiredViewAsType(source, R.id.iv_expand, "field 'ivExpand'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectTestbankItemViewBinder.SelectHolder target = this.target;
    // A second unbind throws because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.rlTitleLayout = null;
    target.rvLabels = null;
    target.ivExpand = null;
  }
}
