/*
 * Looks up the activity's three required views in the given root and stores them in its fields;
 * unbind clears them again and then lets the base binding clear its own.
 */
package com.welrinix.vanthinkteacher.v2.ui.jaldera.task;

import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import com.welrinix.vanthinkteacher.R;
import com.welrinix.vanthinkteacher.v2.base.BaseActivity_ViewBinding;
import com.welrinix.vanthinkteacher.widgets.StatusLayout;

public class ClassTaskActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ClassTaskActivity target;

  @UiThread
  public ClassTaskActivity_ViewBinding(ClassTaskActivity target) {
    // With no root given, views are searched in the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClassTaskActivity_ViewBinding(ClassTaskActivity target, View source) {
    super(target, source);

    this.target = target;

    // If a view is missing or has the wrong type, this lookup throws, naming the field in its
    // message.
    target.mStatusLayout = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.status_layout, "field 'mStatusLayout'", StatusLayout.class);
    target.mRv = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    target.mSwipeRefreshLayout = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.status_content_view, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ClassTaskActivity target = this.target;
    // A second unbind fails here, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mStatusLayout = null;
    target.mRv = null;
    target.mSwipeRefreshLayout = null;

    super.unbind();
  }
}
