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
  public final com.welrinix.teacher.widget.RefreshLayout refresh;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvOuter;

  @NonNull
  public final android.view.View searchBox;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clContainer;

  protected RefreshListBinding5(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivNoData,
      com.welrinix.teacher.widget.RefreshLayout refresh,
      androidx.recyclerview.widget.RecyclerView rvOuter,
      android.view.View searchBox,
      androidx.constraintlayout.widget.ConstraintLayout clContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivNoData = ivNoData;
    this.refresh = refresh;
    this.rvOuter = rvOuter;
    this.searchBox = searchBox;
    this.clContainer = clContainer;
  }
}
