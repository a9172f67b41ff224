/*
 * Abstract binding for a title bar with a back image and a title text, bound to one String value
 * whose setter a subclass implements.
 */
package com.welrinix.vanthinkteacher.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ImageTextLayoutBinding extends ViewDataBinding {

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView titleText;

  @Bindable
  protected String value;

  protected ImageTextLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.titleText = titleText;
  }

  /**
   * Null is accepted; storing the value and updating the views is left to the subclass.
   */
  public abstract void setValue(@Nullable String value);
}
