/*
 * Abstract holder for a refreshable list screen: empty-state text and image, a RefreshLayout, a
 * RecyclerView, and included search-bar and footer bindings. The constructor stores each view and
 * links both included bindings to this one.
 */
package com.welrinix.vanthinkteacher.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welrinix.teacher.widget.RefreshLayout;

public abstract class RefreshListBinding7 extends ViewDataBinding {
  @NonNull
  public final TextView emptyText;

  @NonNull
  public final ImageView emptyImage;

  @NonNull
  public final SearchBarBinding headerBinding;

  @NonNull
  public final ImageTextBinding footerBinding;

  @NonNull
  public final RefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  protected RefreshListBinding7(Object _bindingComponent, View _root, int _localFieldCount,
      TextView emptyText, ImageView emptyImage, SearchBarBinding headerBinding,
      ImageTextBinding footerBinding, RefreshLayout refreshLayout, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyText = emptyText;
    this.emptyImage = emptyImage;
    this.headerBinding = headerBinding;
    // Linking the header binding routes its rebind requests through this binding.
    setContainedBinding(this.headerBinding);
    this.footerBinding = footerBinding;
    // The footer binding is linked the same way, right after it is stored.
    setContainedBinding(this.footerBinding);
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
  }
}
