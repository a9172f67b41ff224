/*
 * Abstract binding for a home bottom-bar item with three bindable values: a position, the icon
 * data and a click handler taking an Integer. Only the handler setter is declared here, and only
 * the icon has a getter.
 */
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
 * Holds one bottom icon of the home screen: icon, label, reminderSmall and a center.
 */
public abstract class HomeBottomIconLayoutBinding extends ViewDataBinding {

  /**
   * A Guideline positions other views and draws nothing itself.
   */
  @NonNull
  public final Guideline center;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final View reminderSmall;

  @NonNull
  public final TextView reminderText;

  /**
   * Boxed, so it stays null until set.
   */
  @Bindable
  protected Integer position;

  @Bindable
  protected HomeBottomIconBean bottomIcon;

  /**
   * Its argument type is Integer, the same type as position.
   */
  @Bindable
  protected Function1<Integer,Unit> clickHandler;

  protected HomeBottomIconLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline center, ImageView imgIcon, View reminderSmall,
      TextView reminderText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.center = center;
    this.imgIcon = imgIcon;
    this.reminderSmall = reminderSmall;
    this.reminderText = reminderText;
  }

  public abstract void setClickHandler(
      @Nullable Function1<Integer,Unit> clickHandler);

  @Nullable
  public HomeBottomIconBean getBottomIcon() {
    return bottomIcon;
  }
}
