/*
 * Abstract holder for a label chip. It has one TextView plus two bindable values, the LabelBean
 * shown and a Kotlin function taking that bean, which are set by subclass setters and read back by
 * two getters.
 */
package com.welrinix.vanthinkteacher.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class LabelItemBinding5 extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView labelText;

  @Bindable
  protected com.welrinix.vanthinkteacher.bean.label.LabelBean label;

  /**
   * Function1 with a Unit result is a Kotlin lambda seen from Java.
   */
  @Bindable
  protected kotlin.jvm.functions.Function1<com.welrinix.vanthinkteacher.bean.label.LabelBean, kotlin.Unit> labelClickListener;

  protected LabelItemBinding5(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView labelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labelText = labelText;
  }

  public abstract void setLabel(@Nullable com.welrinix.vanthinkteacher.bean.label.LabelBean label);

  @Nullable
  public com.welrinix.vanthinkteacher.bean.label.LabelBean getItem() {
    return label;
  }

  public abstract void setLabelClickListener(@Nullable kotlin.jvm.functions.Function1<com.welrinix.vanthinkteacher.bean.label.LabelBean, kotlin.Unit> labelClickListener);

  @Nullable
  public kotlin.jvm.functions.Function1<com.welrinix.vanthinkteacher.bean.label.LabelBean, kotlin.Unit> getItemClick() {
    return labelClickListener;
  }
}
