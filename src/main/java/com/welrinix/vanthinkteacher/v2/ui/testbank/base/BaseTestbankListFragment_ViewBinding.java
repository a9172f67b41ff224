/*
 * Binds BaseTestbankListFragment's list, swipe-refresh container and status layout from a given
 * root view. On unbind it clears them before the base fragment binding unbinds its own views.
 */
package com.welrinix.vanthinkteacher.v2.ui.testbank.base;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.Utils;

import com.welrinix.vanthinkteacher.R;
import com.welrinix.vanthinkteacher.v2.base.BaseAppFragment_ViewBinding;
import com.welrinix.vanthinkteacher.widgets.StatusLayout;

public class BaseTestbankListFragment_ViewBinding extends BaseAppFragment_ViewBinding {
  private BaseTestbankListFragment target;

  @UiThread
  public BaseTestbankListFragment_ViewBinding(BaseTestbankListFragment target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws if the id is missing from the layout or belongs to a view of another
    // type; for example, status_content_view must be a SwipeRefreshLayout.
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.status_content_view, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mStatusLayout = Utils.findRequiredViewAsType(source, R.id.status_layout, "field 'mStatusLayout'", StatusLayout.class);
  }

  @Override
  public void unbind() {
    BaseTestbankListFragment target = this.target;
    // Unbinding twice throws, because the first call sets the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting the fields to null drops the fragment's references to views that are being released.
    target.mRv = null;
    target.mSwipeRefreshLayout = null;
    target.mStatusLayout = null;

    super.unbind();
  }
}
