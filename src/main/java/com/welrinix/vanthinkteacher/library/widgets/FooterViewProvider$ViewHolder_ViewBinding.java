/*
 * Finds the footer's end, error and loading views by id and stores them in the view holder. unbind
 * nulls those fields and may be called only once.
 */
package com.welrinix.vanthinkteacher.library.widgets;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.welrinix.vanthinkteacher.R;

public class FooterViewProvider$ViewHolder_ViewBinding implements Unbinder {
  private FooterViewProvider.ViewHolder target;

  @UiThread
  public FooterViewProvider$ViewHolder_ViewBinding(FooterViewProvider.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredView throws when the id is missing from the layout, naming the field in the
    // message.
    target.end = butterknife.internal.Utils.findRequiredView(source, R.id.end, "field 'end'");
    target.error = butterknife.internal.Utils.findRequiredView(source, R.id.error, "field 'error'");
    target.loading = butterknife.internal.Utils.findRequiredView(source, R.id.loading, "field 'loading'");
  }

  @Override
  @CallSuper
  public void unbind() {
    FooterViewProvider.ViewHolder target = this.target;
    // A second unbind throws because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.end = null;
    target.error = null;
    target.loading = null;
  }
}
