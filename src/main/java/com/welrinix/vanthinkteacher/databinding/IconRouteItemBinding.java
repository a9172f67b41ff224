/*
 * Holds the views of one route row (a container, two arrow images, a divider, a title and a
 * subtitle) and a bindable IconRouteBean. The constructor only stores the views it receives,
 * already resolved.
 */
package com.welrinix.vanthinkteacher.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welrinix.vanthinkteacher.v2.bean.IconRouteBean;

/**
 * Row binding for an IconRouteBean. No getter or setter for route is declared here, so access
 * goes through subclasses.
 */
public abstract class IconRouteItemBinding extends ViewDataBinding {
  @Bindable
  protected IconRouteBean route;

  @NonNull
  public final ConstraintLayout container;

  /**
   * ivArrow and arrow are two distinct ImageViews, each passed to the constructor separately.
   */
  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  /**
   * Views are stored in parameter order, and _localFieldCount goes to the superclass unchanged.
   */
  protected IconRouteItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, ImageView ivArrow, ImageView arrow, View divider,
      TextView titleText, TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.ivArrow = ivArrow;
    this.arrow = arrow;
    this.divider = divider;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }
}
