/*
 * Abstract binding for a screen with two CustomNumPicker views, left and right, two title texts,
 * srcTitle and dstTitle, a confirm text and an included title bar. It has no bindable variables,
 * so it only holds typed view references.
 */
package com.welrinix.vanthinkteacher.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.welrinix.vanthinkteacher.widgets.CustomNumPicker;

public abstract class NumPickerLayoutBinding extends ViewDataBinding {

  @NonNull
  public final TextView confirm;

  @NonNull
  public final CustomNumPicker leftPicker;

  @NonNull
  public final TextView dstTitle;

  @NonNull
  public final ImageTextBinding includeTitle;

  @NonNull
  public final CustomNumPicker rightPicker;

  @NonNull
  public final TextView srcTitle;

  protected NumPickerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView confirm, CustomNumPicker leftPicker, TextView dstTitle,
      ImageTextBinding includeTitle, CustomNumPicker rightPicker, TextView srcTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirm = confirm;
    this.leftPicker = leftPicker;
    this.dstTitle = dstTitle;
    this.includeTitle = includeTitle;
    // Registering the included title's binding routes its rebind requests through this binding.
    setContainedBinding(this.includeTitle);
    this.rightPicker = rightPicker;
    this.srcTitle = srcTitle;
  }
}
