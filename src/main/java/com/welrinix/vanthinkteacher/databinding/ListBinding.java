package com.welrinix.vanthinkteacher.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * List layout with a header. touchOutside is typed as plain View, so any view type can be passed in.
 */
public abstract class ListBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final View touchOutside;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvSure;

  /**
   * tvReset and tvSure share a type, so their argument order must match the layout.
   */
  protected ListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rv, View touchOutside, TextView tvReset, TextView tvSure) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
    this.touchOutside = touchOutside;
    this.tvReset = tvReset;
    this.tvSure = tvSure;
  }
}
