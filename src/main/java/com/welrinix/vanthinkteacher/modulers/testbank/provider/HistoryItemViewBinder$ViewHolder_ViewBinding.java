/*
 * Looks up the text and delete views of a HistoryItemViewBinder.ViewHolder in the inflated row and
 * stores them on the holder. Unbind nulls both fields and drops its reference to the holder.
 * findRequiredViewAsType fails when either id is missing or has another widget type, so the row
 * layout must contain both.
 */
package com.welrinix.vanthinkteacher.modulers.testbank.provider;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrinix.vanthinkteacher.R;

public class HistoryItemViewBinder$ViewHolder_ViewBinding implements Unbinder {
  private HistoryItemViewBinder.ViewHolder target;

  @UiThread
  public HistoryItemViewBinder$ViewHolder_ViewBinding(HistoryItemViewBinder.ViewHolder target,
      View source) {
    this.target = target;

    target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
    target.delete = Utils.findRequiredViewAsType(source, R.id.delete, "field 'delete'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HistoryItemViewBinder.ViewHolder target = this.target;
    // Throws on a second call, since target is cleared after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text = null;
    target.delete = null;
  }
}
