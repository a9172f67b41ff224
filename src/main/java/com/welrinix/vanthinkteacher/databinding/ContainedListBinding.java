package com.welrinix.vanthinkteacher.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * List screen with an included header and bottom status layout around a RecyclerView and an
 * empty-state text.
 */
public abstract class ContainedListBinding extends ViewDataBinding {
  @NonNull
  public final ImageTextBinding headerBinding;

  @NonNull
  public final NetStatusLayoutBinding bottomBinding;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView emptyText;

  protected ContainedListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageTextBinding headerBinding, NetStatusLayoutBinding bottomBinding,
      RecyclerView recyclerView, TextView emptyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerBinding = headerBinding;
    // Registering each included binding as contained ties it to this one, so running this
    // binding's pending bindings also runs the included ones.
    setContainedBinding(this.headerBinding);
    this.bottomBinding = bottomBinding;
    setContainedBinding(this.bottomBinding);
    this.recyclerView = recyclerView;
    this.emptyText = emptyText;
  }
}
