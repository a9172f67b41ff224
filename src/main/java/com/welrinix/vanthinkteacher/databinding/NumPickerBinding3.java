/*
 * Abstract holder for a label, two CustomNumPicker views and a separator text; its constructor
 * only forwards the base arguments and stores the four views a subclass passes in.
 */
package com.welrinix.vanthinkteacher.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.welrinix.vanthinkteacher.widgets.CustomNumPicker;

public abstract class NumPickerBinding3 extends ViewDataBinding {
  @NonNull
  public final TextView label;

  @NonNull
  public final CustomNumPicker section;

  @NonNull
  public final CustomNumPicker interval;

  @NonNull
  public final TextView separatorText;

  /**
   * No included bindings here, so nothing is linked with setContainedBinding.
   */
  protected NumPickerBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      TextView label, CustomNumPicker section, CustomNumPicker interval,
      TextView separatorText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.label = label;
    this.section = section;
    this.interval = interval;
    this.separatorText = separatorText;
  }
}
