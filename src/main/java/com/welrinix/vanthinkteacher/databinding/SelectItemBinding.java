package com.welrinix.vanthinkteacher.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for a row with an isSelect and a label. text is the bindable string that subclasses
 * show in the label.
 */
public abstract class  SelectItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView isSelect;

  @NonNull
  public final TextView label;

  @Bindable
  protected String text;

  protected SelectItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView isSelect, TextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.isSelect = isSelect;
    this.label = label;
  }

  /**
   * Returns null until a subclass setter has stored a value.
   */
  @Nullable
  public String getText() {
    return text;
  }
}
