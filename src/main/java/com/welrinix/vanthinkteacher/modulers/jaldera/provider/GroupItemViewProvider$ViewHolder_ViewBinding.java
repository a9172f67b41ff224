/*
 * Binds a GroupItemViewProvider.ViewHolder to its row. The constructor finds the count and
 * group_name text views by id and puts them in the holder, and unbind nulls them. Because target
 * is cleared on the first unbind, a second call throws.
 */
package com.welrinix.vanthinkteacher.modulers.jaldera.provider;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrinix.vanthinkteacher.R;

public class GroupItemViewProvider$ViewHolder_ViewBinding implements Unbinder {
  private GroupItemViewProvider.ViewHolder target;

  @UiThread
  public GroupItemViewProvider$ViewHolder_ViewBinding(GroupItemViewProvider.ViewHolder target,
      View source) {
    this.target = target;

    // This call throws if source has no count view or that view is not a TextView.
    target.count = Utils.findRequiredViewAsType(source, R.id.count, "field 'count'", TextView.class);
    target.groupName = Utils.findRequiredViewAsType(source, R.id.group_name, "field 'groupName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupItemViewProvider.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.count = null;
    target.groupName = null;
  }
}
