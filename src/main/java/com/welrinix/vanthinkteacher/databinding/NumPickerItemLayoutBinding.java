package com.welrinix.vanthinkteacher.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.welrinix.vanthinkteacher.widgets.CustomNumPicker;

/**
 * Holds a single-picker row: title, subtitle, the picker and a text that shows the value.
 */
public abstract class NumPickerItemLayoutBinding extends ViewDataBinding {

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final CustomNumPicker numPicker;

  @NonNull
  public final TextView valueText;

  protected NumPickerItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, TextView subtitleText, CustomNumPicker numPicker, TextView valueText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.numPicker = numPicker;
    this.valueText = valueText;
  }
}
