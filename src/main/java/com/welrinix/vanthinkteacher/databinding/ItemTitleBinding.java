package com.welrinix.vanthinkteacher.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * View holder for a title row. The title text, divider and value text are fixed at construction.
 */
public abstract class ItemTitleBinding extends ViewDataBinding {

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView valueText;

  /**
   * Arguments are positional. titleText and valueText are both TextView, so swapping them goes
   * unnoticed at runtime.
   */
  protected ItemTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, View divider, TextView valueText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.divider = divider;
    this.valueText = valueText;
  }
}
