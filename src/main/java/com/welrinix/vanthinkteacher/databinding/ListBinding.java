package com.welrinix.vanthinkteacher.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * List layout with a header. divider is typed as plain View, so any view type can be passed in.
 */
public abstract class ListBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  /**
   * titleText and subtitleText share a type, so their argument order must match the layout.
   */
  protected ListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView listView, View divider, TextView titleText, TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listView = listView;
    this.divider = divider;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }
}
