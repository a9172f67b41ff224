package com.welrinix.vanthinkteacher.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welrinix.teacher.data.model.home.HomePublishBean;

/**
 * Binding for a titled group of publish icons. iconRecycler lists the icons, and iconItem is the
 * bindable group model.
 */
public abstract class  PublishIconsBinding extends ViewDataBinding {
  @NonNull
  public final TextView title;

  @Bindable
  protected HomePublishBean.IconListBean iconItem;

  @NonNull
  public final RecyclerView iconRecycler;

  protected PublishIconsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title, RecyclerView iconRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.iconRecycler = iconRecycler;
  }

  /**
   * Returns null until an iconItem has been bound.
   */
  @Nullable
  public HomePublishBean.IconListBean getIconItem() {
    return iconItem;
  }
}
