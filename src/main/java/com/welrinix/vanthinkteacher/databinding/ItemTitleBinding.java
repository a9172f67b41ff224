package com.welrinix.vanthinkteacher.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * View holder for a title row. The title text, icon and value text are fixed at construction.
 */
public abstract class ItemTitleBinding extends ViewDataBinding {

  @NonNull
  public final TextView dec;

  @NonNull
  public final View icon;

  @NonNull
  public final TextView title;

  /**
   * Arguments are positional. dec and title are both TextView, so swapping them goes
   * unnoticed at runtime.
   */
  protected ItemTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dec, View icon, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dec = dec;
    this.icon = icon;
    this.title = title;
  }
}
