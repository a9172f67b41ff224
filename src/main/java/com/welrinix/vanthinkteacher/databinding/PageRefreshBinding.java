/*
 * Abstract binding base pairing a PageRefreshLayout from the BRV library with three RecyclerViews:
 * rv, rvLabelMain and rvLabelSub. It declares no bindable variables, and the constructor only
 * stores the four views.
 */
package com.welrinix.vanthinkteacher.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.PageRefreshLayout;

public abstract class PageRefreshBinding extends ViewDataBinding {
  @NonNull
  public final PageRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final RecyclerView rvLabelMain;

  @NonNull
  public final RecyclerView rvLabelSub;

  protected PageRefreshBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PageRefreshLayout refreshLayout, RecyclerView rv,
      RecyclerView rvLabelMain, RecyclerView rvLabelSub) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.rv = rv;
    this.rvLabelMain = rvLabelMain;
    this.rvLabelSub = rvLabelSub;
  }
}
