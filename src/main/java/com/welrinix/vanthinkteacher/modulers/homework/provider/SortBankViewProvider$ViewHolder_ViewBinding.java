/*
 * Binds the two text views of a sort-bank row holder by id from the row view, and clears those
 * fields again when unbinding.
 */
package com.welrinix.vanthinkteacher.modulers.homework.provider;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrinix.vanthinkteacher.R;

public class SortBankViewProvider$ViewHolder_ViewBinding implements Unbinder {
  private SortBankViewProvider.ViewHolder target;

  @UiThread
  public SortBankViewProvider$ViewHolder_ViewBinding(SortBankViewProvider.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the row layout lacks the id or the view is not a TextView, so a wrong
    // layout fails when the holder is built rather than later during a bind.
    target.type = Utils.findRequiredViewAsType(source, R.id.tv_exercise_type, "field 'type'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.tv_exercise_name, "field 'name'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SortBankViewProvider.ViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be unbound only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.type = null;
    target.name = null;
  }
}
