/*
 * Wires the activity's three @BindView fields (list, status layout, swipe container) to views
 * found by id, and nulls them again on unbind; the base class does the same for its own fields.
 */
package com.welrinix.vanthinkteacher.v2.ui.home.task;

import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.welrinix.vanthinkteacher.R;
import com.welrinix.vanthinkteacher.v2.base.BaseActivity_ViewBinding;
import com.welrinix.vanthinkteacher.widgets.StatusLayout;

public class TaskListActivity_ViewBinding extends BaseActivity_ViewBinding {
  private TaskListActivity target;

  @UiThread
  public TaskListActivity_ViewBinding(TaskListActivity target) {
    // With no explicit root, the window's decor view is the root searched for every id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TaskListActivity_ViewBinding(TaskListActivity target, View source) {
    super(target, source);

    this.target = target;

    // A view missing from source, or of another class, stops binding with an error that names the
    // field in the quoted string.
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    target.mStatusLayout = Utils.findRequiredViewAsType(source, R.id.status_layout, "field 'mStatusLayout'", StatusLayout.class);
    target.mSr = Utils.findRequiredViewAsType(source, R.id.status_content_view, "field 'mSr'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    TaskListActivity target = this.target;
    // A second unbind throws because target was nulled the first time, so the fields are cleared
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRv = null;
    target.mStatusLayout = null;
    target.mSr = null;

    // Clears this class's fields before the base class clears its own.
    super.unbind();
  }
}
