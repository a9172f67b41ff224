/*
 * Binds a StudentHomeworkItemViewProvider.StudentHomeworkHolder to its row. The constructor finds
 * the homework name and finish status text views by id and stores them in the holder. unbind nulls
 * both fields and target, and throws if it is called again.
 */
package com.welrinix.vanthinkteacher.modulers.jaldera.provider;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrinix.vanthinkteacher.R;

public class StudentHomeworkItemViewProvider$StudentHomeworkHolder_ViewBinding implements Unbinder {
  private StudentHomeworkItemViewProvider.StudentHomeworkHolder target;

  @UiThread
  public StudentHomeworkItemViewProvider$StudentHomeworkHolder_ViewBinding(
      StudentHomeworkItemViewProvider.StudentHomeworkHolder target, View source) {
    this.target = target;

    // This lookup throws if tv_homework_name is missing from source or is not a TextView.
    target.tvHomeworkName = Utils.findRequiredViewAsType(source, R.id.tv_homework_name, "field 'tvHomeworkName'", TextView.class);
    target.tvFinishStatus = Utils.findRequiredViewAsType(source, R.id.tv_finish_status, "field 'tvFinishStatus'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudentHomeworkItemViewProvider.StudentHomeworkHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHomeworkName = null;
    target.tvFinishStatus = null;
  }
}
