/*
 * Connects the single tint TextView of ScrollBarItemViewBinder.ViewHolder to scroll_bar_tint in
 * its layout, and sets it back to null on unbind. A second unbind throws IllegalStateException
 * because target is already cleared.
 */
package com.welrinix.vanthinkteacher.modulers.homework.provider;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrinix.vanthinkteacher.R;

public class ScrollBarItemViewBinder$ViewHolder_ViewBinding implements Unbinder {
  private ScrollBarItemViewBinder.ViewHolder target;

  @UiThread
  public ScrollBarItemViewBinder$ViewHolder_ViewBinding(ScrollBarItemViewBinder.ViewHolder target,
      View source) {
    this.target = target;

    // Throws if scroll_bar_tint is missing or is not a TextView.
    target.tint = Utils.findRequiredViewAsType(source, R.id.scroll_bar_tint, "field 'tint'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScrollBarItemViewBinder.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tint = null;
  }
}
