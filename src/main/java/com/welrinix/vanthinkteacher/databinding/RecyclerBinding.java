/*
 * Base binding that holds a single RecyclerView. A concrete subclass passes it in through the
 * constructor, and it is kept in a final field.
 */
package com.welrinix.vanthinkteacher.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class  RecyclerBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rv;

  protected RecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
  }
}
