package com.welrinix.vanthinkteacher.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welrinix.teacher.data.model.common.HomeBottomIconBean;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Holds one bottom icon of the home screen: icon, label, divider and a guideline.
 */
public abstract class HomeBottomIconLayoutBinding extends ViewDataBinding {

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView labelText;

  /**
   * Position of this icon. The click handler receives an Integer, so the position is what a click
   * reports.
   */
  @Bindable
  protected Integer position;

  @Bindable
  protected HomeBottomIconBean bottomIcon;

  /**
   * Invoked with an Integer. Null is allowed, per the setter.
   */
  @Bindable
  protected Function1<Integer,Unit> clickHandler;

  protected HomeBottomIconLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline guideline, ImageView iconImage, View divider,
      TextView labelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline = guideline;
    this.iconImage = iconImage;
    this.divider = divider;
    this.labelText = labelText;
  }

  public abstract void setClickHandler(
      @Nullable Function1<Integer,Unit> clickHandler);

  @Nullable
  public HomeBottomIconBean getBottomIcon() {
    return bottomIcon;
  }
}
