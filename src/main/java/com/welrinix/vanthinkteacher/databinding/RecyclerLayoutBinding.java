/*
 * Abstract binding for a screen holding only an included title bar and a RecyclerView, with no
 * bindable variables.
 */
package com.welrinix.vanthinkteacher.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerLayoutBinding extends ViewDataBinding {

  @NonNull
  public final ImageTextBinding includeTitle;

  @NonNull
  public final RecyclerView rv;

  protected RecyclerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageTextBinding includeTitle, RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTitle = includeTitle;
    // Registers the title's binding so its rebinds go through this one.
    setContainedBinding(this.includeTitle);
    this.rv = rv;
  }
}
