/*
 * Stores the views that a subclass constructor hands over and exposes the bound option for
 * reading; nothing in this class writes option or changes the views.
 */
package com.welrinix.vanthinkteacher.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welrinix.teacher.data.model.common.ItemOptionBean;

/**
 * Option row with an arrow, text, check mark and tag. Its bindable variable is option.
 */
public abstract class OptionItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrow;

  @NonNull
  public final TextView text;

  @NonNull
  public final ImageView check;

  @NonNull
  public final TextView tag;

  @Bindable
  protected ItemOptionBean option;

  protected OptionItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrow, TextView text, ImageView check, TextView tag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrow = arrow;
    this.text = text;
    this.check = check;
    this.tag = tag;
  }

  /**
   * The getter is named getItem although the field is option, and this class has no setter, so it
   * returns null until a subclass assigns option.
   */
  @Nullable
  public ItemOptionBean getItem() {
    return option;
  }
}
