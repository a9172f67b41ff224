/*
 * Looks up tv_finish_status and tv_homework_name in a row, stores them in a
 * StudentHomeworkItemViewBinder$StudentHomeworkHolder, and clears them in unbind.
 */
package com.welrinix.vanthinkteacher.modulers.jaldera.provider;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrinix.vanthinkteacher.R;

public class StudentHomeworkItemViewBinder$StudentHomeworkHolder_ViewBinding implements Unbinder {
  private StudentHomeworkItemViewBinder$StudentHomeworkHolder target;

  @UiThread
  public StudentHomeworkItemViewBinder$StudentHomeworkHolder_ViewBinding(StudentHomeworkItemViewBinder$StudentHomeworkHolder target,
      View source) {
    this.target = target;

    // Both lookups throw if the id is missing or is not a TextView, with the quoted field name in
    // the message.
    target.tvFinishStatus = Utils.findRequiredViewAsType(source, R.id.tv_finish_status, "field 'tvFinishStatus'", TextView.class);
    target.tvHomeworkName = Utils.findRequiredViewAsType(source, R.id.tv_homework_name, "field 'tvHomeworkName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudentHomeworkItemViewBinder$StudentHomeworkHolder target = this.target;
    // unbind clears target first, so a second call fails with IllegalStateException instead of
    // running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvFinishStatus = null;
    target.tvHomeworkName = null;
  }
}
