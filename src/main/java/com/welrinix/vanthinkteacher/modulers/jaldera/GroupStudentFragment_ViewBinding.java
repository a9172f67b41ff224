/*
 * Finds the hint TextView in the inflated layout and assigns it to GroupStudentFragment.mHint, on
 * top of the views the parent binding sets; unbind clears that field, then hands the rest to the
 * parent.
 */
package com.welrinix.vanthinkteacher.modulers.jaldera;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.welrinix.vanthinkteacher.R;

public class GroupStudentFragment_ViewBinding extends StudentRefreshFragment_ViewBinding {
  private GroupStudentFragment target;

  @UiThread
  public GroupStudentFragment_ViewBinding(GroupStudentFragment target, View source) {
    super(target, source);

    this.target = target;

    target.mHint = Utils.findRequiredViewAsType(source, R.id.hint, "field 'mHint'", TextView.class);
  }

  @Override
  public void unbind() {
    GroupStudentFragment target = this.target;
    // A second unbind throws because target was set to null on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHint = null;

    super.unbind();
  }
}
