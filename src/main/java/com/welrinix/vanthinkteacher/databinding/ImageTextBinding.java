/*
 * Holds a back ImageView and a title TextView for an included title bar, with one bindable title
 * string whose abstract setter a subclass implements.
 */
package com.welrinix.vanthinkteacher.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView title;

  /**
   * Write-only from outside. This class declares a setter but no getter for mTitle.
   */
  @Bindable
  protected String mTitle;

  protected ImageTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.title = title;
  }

  /**
   * Abstract, so whether a new title reaches the title TextView depends on the subclass.
   */
  public abstract void setTitle(@Nullable String title);
}
