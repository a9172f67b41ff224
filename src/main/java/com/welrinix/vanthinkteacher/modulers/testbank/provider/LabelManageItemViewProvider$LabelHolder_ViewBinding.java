/*
 * Fills a label row holder's tvLabelName from the inflated view and clears it on unbind. unbind
 * nulls the stored target on its first call, so calling it again throws IllegalStateException.
 */
package com.welrinix.vanthinkteacher.modulers.testbank.provider;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrinix.vanthinkteacher.R;

public class LabelManageItemViewProvider$LabelHolder_ViewBinding implements Unbinder {
  private LabelManageItemViewProvider.LabelHolder target;

  @UiThread
  public LabelManageItemViewProvider$LabelHolder_ViewBinding(
      LabelManageItemViewProvider.LabelHolder target, View source) {
    this.target = target;

    // Throws if the layout lacks tv_label_name or it is not a TextView.
    target.tvLabelName = Utils.findRequiredViewAsType(source, R.id.tv_label_name, "field 'tvLabelName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LabelManageItemViewProvider.LabelHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLabelName = null;
  }
}
