/*
 * Abstract row binding with one name text and two bindable values, a Jaldera and a handler typed
 * to accept one. A subclass implements the handler setter and fills the view.
 */
package com.welrinix.vanthinkteacher.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welrinix.teacher.data.model.ai.Ai2JalderaBean;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Holds a class row bound to one Jaldera. The click handler receives that Jaldera.
 */
public abstract class ItemAi2ReportJalderaItemBinding extends ViewDataBinding {

  @NonNull
  public final TextView nameText;

  /**
   * Read through getJaldera, which returns null until a subclass stores an entry.
   */
  @Bindable
  protected Ai2JalderaBean.Jaldera mJaldera;

  @Bindable
  protected Function1<Ai2JalderaBean.Jaldera,Unit> mClickHandler;

  protected ItemAi2ReportJalderaItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = nameText;
  }

  /**
   * Abstract so the concrete binding decides how to store the handler; null is allowed.
   */
  public abstract void setClickHandler(
      @Nullable Function1<Ai2JalderaBean.Jaldera,Unit> mClickHandler);

  @Nullable
  public Ai2JalderaBean.Jaldera getJaldera() {
    return mJaldera;
  }
}
