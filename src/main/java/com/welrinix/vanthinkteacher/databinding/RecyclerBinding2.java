package com.welrinix.vanthinkteacher.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds a title, a list and an included ImageTextBinding. All fields are set once in the
 * constructor.
 */
public abstract class RecyclerBinding2 extends ViewDataBinding {
  @NonNull
  public final ImageTextBinding includedBinding;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final RecyclerView recyclerView;

  protected RecyclerBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ImageTextBinding includedBinding, TextView titleView, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includedBinding = includedBinding;
    // Makes this binding the container of the included one, so the included binding's rebind
    // requests go through this binding.
    setContainedBinding(this.includedBinding);
    this.titleView = titleView;
    this.recyclerView = recyclerView;
  }
}
