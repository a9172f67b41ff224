/*
 * Connects the checkbox and label text of a PasteLabelItemViewProvider.PasteHolder to their layout
 * ids. unbind nulls both fields and the held reference, so it can be called once only.
 */
package com.welrinix.vanthinkteacher.modulers.testbank.provider;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrinix.vanthinkteacher.R;

public class PasteLabelItemViewProvider$PasteHolder_ViewBinding implements Unbinder {
  private PasteLabelItemViewProvider.PasteHolder target;

  @UiThread
  public PasteLabelItemViewProvider$PasteHolder_ViewBinding(PasteLabelItemViewProvider.PasteHolder target, View source) {
    this.target = target;

    // Throws, naming the field, when cb_checked is missing or is not a CheckBox.
    target.cbChecked = Utils.findRequiredViewAsType(source, R.id.cb_checked, "field 'cbChecked'", CheckBox.class);
    target.tvLabelName = Utils.findRequiredViewAsType(source, R.id.tv_label_name, "field 'tvLabelName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PasteLabelItemViewProvider.PasteHolder target = this.target;
    // target is null only after a prior unbind, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cbChecked = null;
    target.tvLabelName = null;
  }
}
