/*
 * Looks up the text and delete views in an inflated history row and assigns them to the holder's
 * fields, then clears those fields on unbind. The constructor runs first, and unbind works only
 * once; a second call throws because the stored target is already null.
 */
package com.welrinix.vanthinkteacher.modulers.testbank.provider;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrinix.vanthinkteacher.R;

public class HistoryItemViewProvider$ViewHolder_ViewBinding implements Unbinder {
  private HistoryItemViewProvider.ViewHolder target;

  @UiThread
  public HistoryItemViewProvider$ViewHolder_ViewBinding(HistoryItemViewProvider.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the row has no view with this id or the view is of another
    // type, and the quoted field name appears in that error.
    target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
    target.delete = Utils.findRequiredViewAsType(source, R.id.delete, "field 'delete'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HistoryItemViewProvider.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text = null;
    target.delete = null;
  }
}
