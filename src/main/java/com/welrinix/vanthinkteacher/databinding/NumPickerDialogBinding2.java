/*
 * Holds the views of a number-picker dialog: title and subtitle texts, a CustomNumPicker and a
 * confirm text. It declares no bindable variables, so callers set content directly through these
 * public final fields once a subclass has passed the views to the constructor.
 */
package com.welrinix.vanthinkteacher.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.welrinix.vanthinkteacher.widgets.CustomNumPicker;

public abstract class NumPickerDialogBinding2 extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final CustomNumPicker numPicker;

  @NonNull
  public final TextView confirmText;

  protected NumPickerDialogBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, TextView subtitleText, CustomNumPicker numPicker, TextView confirmText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.numPicker = numPicker;
    this.confirmText = confirmText;
  }
}
