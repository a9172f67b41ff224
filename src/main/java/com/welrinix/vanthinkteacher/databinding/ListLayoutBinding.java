/*
 * Abstract binding for a list screen with a create text, an included title bar and a RecyclerView,
 * and no bindable variables.
 */
package com.welrinix.vanthinkteacher.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListLayoutBinding extends ViewDataBinding {

  @NonNull
  public final TextView create;

  @NonNull
  public final ImageTextBinding includeTitle;

  @NonNull
  public final RecyclerView rv;

  protected ListLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView create, ImageTextBinding includeTitle, RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.create = create;
    this.includeTitle = includeTitle;
    // Registers the title's binding as a child, so its rebinds run through this one.
    setContainedBinding(this.includeTitle);
    this.rv = rv;
  }
}
