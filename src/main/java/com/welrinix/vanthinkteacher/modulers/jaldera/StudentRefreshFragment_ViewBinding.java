/*
 * Attaches the side bar, tips text and target view of a StudentRefreshFragment to their layout
 * ids, on top of the views its parent binding attaches, and detaches them again in unbind.
 */
package com.welrinix.vanthinkteacher.modulers.jaldera;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.welrinix.vanthinkteacher.R;
import com.welrinix.vanthinkteacher.library.fragment.RefreshFragment_ViewBinding;
import com.welrinix.vanthinkteacher.library.widgets.StudentBar;

public class StudentRefreshFragment_ViewBinding extends RefreshFragment_ViewBinding {
  private StudentRefreshFragment target;

  @UiThread
  public StudentRefreshFragment_ViewBinding(StudentRefreshFragment target, View source) {
    // The parent binding runs first, so the inherited fields are set before these.
    super(target, source);

    this.target = target;

    target.mSideBar = Utils.findRequiredViewAsType(source, R.id.side_bar, "field 'mSideBar'", StudentBar.class);
    target.mTips = Utils.findRequiredViewAsType(source, R.id.tips, "field 'mTips'", TextView.class);
    target.mTargetView = Utils.findRequiredView(source, R.id.cm_student_refresh, "field 'mTargetView'");
  }

  @Override
  public void unbind() {
    StudentRefreshFragment target = this.target;
    // A second unbind throws instead of doing nothing. This class's fields are cleared before
    // super.unbind clears the parent's.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSideBar = null;
    target.mTips = null;
    target.mTargetView = null;

    super.unbind();
  }
}
