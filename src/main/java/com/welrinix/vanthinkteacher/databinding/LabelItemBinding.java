package com.welrinix.vanthinkteacher.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welrinix.vanthinkteacher.bean.label.LabelBean;

public abstract class LabelItemBinding extends ViewDataBinding {
  @Bindable
  protected LabelBean label;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView nameText;

  protected LabelItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.nameText = nameText;
  }

  /**
   * Returns label, which stays null until a subclass assigns it. This class never writes it.
   */
  @Nullable
  public LabelBean getLabel() {
    return label;
  }
}
