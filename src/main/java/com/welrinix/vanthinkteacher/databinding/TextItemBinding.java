/*
 * Abstract base for a text item layout holding its root ConstraintLayout and TextView; subclasses
 * implement setText.
 */
package com.welrinix.vanthinkteacher.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class TextItemBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  @NonNull
  public final android.widget.TextView textView;

  @Bindable
  protected java.lang.String text;

  protected TextItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout rootLayout,
      android.widget.TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.textView = textView;
  }

  public abstract void setText(@Nullable java.lang.String text);

  /**
   * Returns the bindable text field under the item getter name; it is null until something assigns
   * it.
   */
  @Nullable
  public java.lang.String getItem() {
    return text;
  }
}
