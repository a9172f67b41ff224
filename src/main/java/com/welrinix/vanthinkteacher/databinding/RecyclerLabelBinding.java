package com.welrinix.vanthinkteacher.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welrinix.teacher.data.model.ai.Ai2ListBean;

/**
 * Wraps a single RecyclerView. Its bindable variable mLabel is an Ai2ListBean.Label.
 */
public abstract class RecyclerLabelBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView list;

  /**
   * This class declares no setter, so only a subclass can assign mLabel.
   */
  @Bindable
  protected Ai2ListBean.Label mLabel;

  protected RecyclerLabelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView list) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
  }

  @Nullable
  public Ai2ListBean.Label getLabel() {
    return mLabel;
  }
}
