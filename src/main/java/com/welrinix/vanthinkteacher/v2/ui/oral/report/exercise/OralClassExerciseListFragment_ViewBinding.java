/*
 * Binds OralClassExerciseListFragment's status layout, swipe refresh layout and recycler view on
 * construction, and sets them back to null on unbind.
 */
package com.welrinix.vanthinkteacher.v2.ui.oral.report.exercise;

import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.welrinix.vanthinkteacher.R;
import com.welrinix.vanthinkteacher.v2.base.BaseAppFragment_ViewBinding;
import com.welrinix.vanthinkteacher.widgets.StatusLayout;

public class OralClassExerciseListFragment_ViewBinding extends BaseAppFragment_ViewBinding {
  private OralClassExerciseListFragment target;

  /**
   * The only constructor takes the fragment's root view from the caller as the lookup source.
   */
  @UiThread
  public OralClassExerciseListFragment_ViewBinding(OralClassExerciseListFragment target,
      View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws, naming the field, if the view is missing or has another type; the swipe
    // layout is the view with id status_content_view.
    target.mStatusLayout = Utils.findRequiredViewAsType(source, R.id.status_layout, "field 'mStatusLayout'", StatusLayout.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.status_content_view, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    OralClassExerciseListFragment target = this.target;
    // Clearing twice is refused with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mStatusLayout = null;
    target.mSwipeRefreshLayout = null;
    target.mRv = null;

    super.unbind();
  }
}
