package com.welrinix.vanthinkteacher.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.welrinix.vanthinkteacher.widgets.CustomNumPicker;

/**
 * Holds a two-picker layout. The left and right pickers are separated by a middle text and
 * followed by a unit text.
 */
public abstract class NumPickerLayoutBinding extends ViewDataBinding {

  @NonNull
  public final TextView titleText;

  @NonNull
  public final CustomNumPicker leftPicker;

  @NonNull
  public final TextView middleText;

  @NonNull
  public final ImageTextBinding includedBinding;

  @NonNull
  public final CustomNumPicker rightPicker;

  @NonNull
  public final TextView unitText;

  protected NumPickerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, CustomNumPicker leftPicker, TextView middleText,
      ImageTextBinding includedBinding, CustomNumPicker rightPicker, TextView unitText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.leftPicker = leftPicker;
    this.middleText = middleText;
    this.includedBinding = includedBinding;
    // The included binding is registered so it rebinds along with this one.
    setContainedBinding(this.includedBinding);
    this.rightPicker = rightPicker;
    this.unitText = unitText;
  }
}
