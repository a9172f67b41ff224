/*
 * Looks up the count and group_name views in a row, stores them in a
 * GroupItemViewBinder$ViewHolder, and clears them in unbind.
 */
package com.welrinix.vanthinkteacher.modulers.jaldera.provider;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrinix.vanthinkteacher.R;

public class GroupItemViewBinder$ViewHolder_ViewBinding implements Unbinder {
  private GroupItemViewBinder$ViewHolder target;

  @UiThread
  public GroupItemViewBinder$ViewHolder_ViewBinding(GroupItemViewBinder$ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not a TextView, naming the
    // field from the quoted description.
    target.count = Utils.findRequiredViewAsType(source, R.id.count, "field 'count'", TextView.class);
    target.groupName = Utils.findRequiredViewAsType(source, R.id.group_name, "field 'groupName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupItemViewBinder$ViewHolder target = this.target;
    // unbind works once; a second call throws IllegalStateException because target is already
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.count = null;
    target.groupName = null;
  }
}
