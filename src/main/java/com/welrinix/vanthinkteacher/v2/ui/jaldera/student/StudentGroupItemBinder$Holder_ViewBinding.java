/*
 * Connects a StudentGroupItemBinder.Holder to its row views. The constructor finds the group name
 * and count TextViews in the inflated item and stores them on the holder, and unbind clears them
 * again; unbind works once per instance.
 */
package com.welrinix.vanthinkteacher.v2.ui.jaldera.student;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrinix.vanthinkteacher.R;

public class StudentGroupItemBinder$Holder_ViewBinding implements Unbinder {
  private StudentGroupItemBinder.Holder target;

  @UiThread
  public StudentGroupItemBinder$Holder_ViewBinding(StudentGroupItemBinder.Holder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or not a TextView, so a layout without
    // these ids fails as soon as the holder is created.
    target.groupName = Utils.findRequiredViewAsType(source, R.id.group_name, "field 'groupName'", TextView.class);
    target.groupNum = Utils.findRequiredViewAsType(source, R.id.group_num, "field 'groupNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudentGroupItemBinder.Holder target = this.target;
    if (target == null) {
      // A second unbind call lands here, because the first one already set target to null.
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.groupName = null;
    target.groupNum = null;
  }
}
