/*
 * Looks up the name, time and count text views of a draft row by id and assigns them to the
 * holder, failing if any is missing from the layout; unbind nulls them and can succeed only once.
 */
package com.welrinix.vanthinkteacher.modulers.homework.provider;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrinix.vanthinkteacher.R;

public class DraftItemViewBinder$ViewHolder_ViewBinding implements Unbinder {
  private DraftItemViewBinder.ViewHolder target;

  @UiThread
  public DraftItemViewBinder$ViewHolder_ViewBinding(DraftItemViewBinder.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not a TextView, and names
    // the quoted field in its message.
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.count = Utils.findRequiredViewAsType(source, R.id.count, "field 'count'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DraftItemViewBinder.ViewHolder target = this.target;
    // A second unbind call throws rather than silently clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.time = null;
    target.count = null;
  }
}
