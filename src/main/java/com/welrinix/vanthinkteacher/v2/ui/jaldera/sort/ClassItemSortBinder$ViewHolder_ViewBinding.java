/*
 * Fills a class-sort row holder's name, number and unread marker fields from its item view, and
 * clears them again on unbind.
 */
package com.welrinix.vanthinkteacher.v2.ui.jaldera.sort;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrinix.vanthinkteacher.R;

public class ClassItemSortBinder$ViewHolder_ViewBinding implements Unbinder {
  private ClassItemSortBinder.ViewHolder target;

  /**
   * Unlike the activity bindings there is no base class, and the row's root view is passed in
   * directly.
   */
  @UiThread
  public ClassItemSortBinder$ViewHolder_ViewBinding(ClassItemSortBinder.ViewHolder target,
      View source) {
    this.target = target;

    // Required lookups throw when the row layout lacks the id or the view has a different type.
    target.className = Utils.findRequiredViewAsType(source, R.id.class_name, "field 'className'", TextView.class);
    target.classNo = Utils.findRequiredViewAsType(source, R.id.class_no, "field 'classNo'", TextView.class);
    target.unreadPoint = Utils.findRequiredViewAsType(source, R.id.unread_point, "field 'unreadPoint'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassItemSortBinder.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes any repeated unbind throw above.
    this.target = null;

    target.className = null;
    target.classNo = null;
    target.unreadPoint = null;
  }
}
