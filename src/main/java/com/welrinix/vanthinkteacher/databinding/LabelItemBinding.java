/*
 * Holds a label row's container and text, together with a bindable LabelBean and a click callback
 * that receives that bean. Subclasses supply setLabelClickListener, and getItem reads back the
 * label.
 */
package com.welrinix.vanthinkteacher.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welrinix.vanthinkteacher.bean.label.LabelBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public abstract class LabelItemBinding extends ViewDataBinding {
  @Bindable
  protected LabelBean label;

  /**
   * A Kotlin Function1, so a Java lambda passed here must return Unit.INSTANCE.
   */
  @Bindable
  protected Function1<LabelBean, Unit> mLabelClickListener;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView text;

  protected LabelItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.text = text;
  }

  /**
   * Only the listener has an abstract setter in this class. The label has none here.
   */
  public abstract void setLabelClickListener(@Nullable Function1<LabelBean, Unit> listener);

  /**
   * Returns label, which stays null until a subclass assigns it. This class never writes it.
   */
  @Nullable
  public LabelBean getItem() {
    return label;
  }
}
