/*
 * Holds the views of a refreshable list layout: an empty-state image, the refresh container, the
 * outer RecyclerView, a search area and a container. It has no bindable variables; subclasses pass
 * the looked-up views to the constructor.
 */
package com.welrinix.vanthinkteacher.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class RefreshListBinding5 extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivNoData;

  @NonNull
  public final com.welrinix.teacher.widget.RefreshLayout refreshLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvOuter;

  @NonNull
  public final android.view.View searchContainer;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clContainer;

  protected RefreshListBinding5(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivNoData,
      com.welrinix.teacher.widget.RefreshLayout refreshLayout,
      androidx.recyclerview.widget.RecyclerView rvOuter,
      android.view.View searchContainer,
      androidx.constraintlayout.widget.ConstraintLayout clContainer) {
    // The local field count goes to the superclass, and each view is stored as given, with no
    // checks.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivNoData = ivNoData;
    this.refreshLayout = refreshLayout;
    this.rvOuter = rvOuter;
    this.searchContainer = searchContainer;
    this.clContainer = clContainer;
  }
}
