/*
 * Abstract binding for a picker row with a title, a CustomNumPicker and two texts, confirm and
 * dec, and no bindable variables, so it only holds typed view references.
 */
package com.welrinix.vanthinkteacher.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.welrinix.vanthinkteacher.widgets.CustomNumPicker;

public abstract class NumPickerItemLayoutBinding extends ViewDataBinding {

  @NonNull
  public final TextView confirm;

  @NonNull
  public final TextView dec;

  @NonNull
  public final CustomNumPicker time;

  @NonNull
  public final TextView title;

  /**
   * The subclass must pass the views in this parameter order.
   */
  protected NumPickerItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView confirm, TextView dec, CustomNumPicker time, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirm = confirm;
    this.dec = dec;
    this.time = time;
    this.title = title;
  }
}
