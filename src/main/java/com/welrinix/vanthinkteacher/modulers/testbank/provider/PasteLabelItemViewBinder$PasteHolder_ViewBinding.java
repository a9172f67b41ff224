/*
 * Attaches a paste-label row holder's check box and name text to their views by id, and later
 * detaches them. The constructor fills both holder fields from the source view, and unbind then
 * nulls the stored holder and both fields.
 */
package com.welrinix.vanthinkteacher.modulers.testbank.provider;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;

import com.welrinix.vanthinkteacher.R;

public class PasteLabelItemViewBinder$PasteHolder_ViewBinding implements Unbinder {
  private PasteLabelItemViewBinder.PasteHolder target;

  @UiThread
  public PasteLabelItemViewBinder$PasteHolder_ViewBinding(PasteLabelItemViewBinder.PasteHolder target,
      View source) {
    this.target = target;

    // A missing id or a view of another type throws, with the quoted field name in the message.
    target.cbChecked = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.cb_checked, "field 'cbChecked'", CheckBox.class);
    target.tvLabelName = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_label_name, "field 'tvLabelName'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    PasteLabelItemViewBinder.PasteHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cbChecked = null;
    target.tvLabelName = null;
  }
}
