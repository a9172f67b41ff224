/*
 * Connects a ClassItemViewProvider.ViewHolder to the views of its row. The constructor looks up
 * three text views by id and stores them in the holder's fields, and unbind clears those fields
 * again. The holder is kept in target, so unbind works once and a second call throws.
 */
package com.welrinix.vanthinkteacher.modulers.jaldera.provider;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrinix.vanthinkteacher.R;

public class ClassItemViewProvider$ViewHolder_ViewBinding implements Unbinder {
  private ClassItemViewProvider.ViewHolder target;

  @UiThread
  public ClassItemViewProvider$ViewHolder_ViewBinding(ClassItemViewProvider.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if source has no class_name view or that view is not a
    // TextView.
    target.className = Utils.findRequiredViewAsType(source, R.id.class_name, "field 'className'", TextView.class);
    target.classNo = Utils.findRequiredViewAsType(source, R.id.class_no, "field 'classNo'", TextView.class);
    target.count = Utils.findRequiredViewAsType(source, R.id.count, "field 'count'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassItemViewProvider.ViewHolder target = this.target;
    // target is copied to a local before it is cleared, so the check and the nulling below act on
    // the same holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.className = null;
    target.classNo = null;
    target.count = null;
  }
}
