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
 * Binding for a titled group of publish icons. rv lists the icons, and iconList is the
 * bindable group model.
 */
public abstract class  PublishIconsBinding extends ViewDataBinding {
  @NonNull
  public final TextView name;

  @Bindable
  protected HomePublishBean.IconListBean iconList;

  @NonNull
  public final RecyclerView rv;

  protected PublishIconsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView name, RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.name = name;
    this.rv = rv;
  }

  /**
   * Returns null until an iconList has been bound.
   */
  @Nullable
  public HomePublishBean.IconListBean getIconItem() {
    return iconList;
  }
}
