/*
 * Fills the student-list fragment's status layout, swipe-refresh container and list fields from
 * the fragment's view. Unbind nulls them, then unbinds the base fragment binding.
 */
package com.welrinix.vanthinkteacher.v2.ui.oral.report.student;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.Utils;

import com.welrinix.vanthinkteacher.R;
import com.welrinix.vanthinkteacher.v2.base.BaseAppFragment_ViewBinding;
import com.welrinix.vanthinkteacher.widgets.StatusLayout;

public class OralStudentListFragment_ViewBinding extends BaseAppFragment_ViewBinding {
  private OralStudentListFragment target;

  @UiThread
  public OralStudentListFragment_ViewBinding(OralStudentListFragment target, View source) {
    super(target, source);

    this.target = target;

    target.mStatusLayout = Utils.findRequiredViewAsType(source, R.id.status_layout, "field 'mStatusLayout'", StatusLayout.class);
    // The swipe container is found under the status layout's content-view id rather than an id of
    // its own.
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.status_content_view, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    OralStudentListFragment target = this.target;
    // Throws if unbind is called twice on the same binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mStatusLayout = null;
    target.mSwipeRefreshLayout = null;
    target.mRv = null;

    super.unbind();
  }
}
