package com.welrinix.vanthinkteacher.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the views of a list layout: a title, an included image-text binding and a recycler view.
 */
public abstract class ListLayoutBinding extends ViewDataBinding {

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageTextBinding includedBinding;

  @NonNull
  public final RecyclerView recyclerView;

  protected ListLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, ImageTextBinding includedBinding, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.includedBinding = includedBinding;
    // Registering the included binding routes its rebind requests through this binding.
    setContainedBinding(this.includedBinding);
    this.recyclerView = recyclerView;
  }
}
