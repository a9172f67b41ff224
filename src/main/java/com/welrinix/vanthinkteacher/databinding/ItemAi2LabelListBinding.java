package com.welrinix.vanthinkteacher.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welrinix.teacher.data.model.ai.Ai2ListBean;

/**
 * Wraps a single RecyclerView. Its bindable variable label is an Ai2ListBean.Label.
 */
public abstract class ItemAi2LabelListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rv;

  /**
   * This class declares no setter, so only a subclass can assign label.
   */
  @Bindable
  protected Ai2ListBean.Label label;

  protected ItemAi2LabelListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
  }

  @Nullable
  public Ai2ListBean.Label getLabel() {
    return label;
  }
}
