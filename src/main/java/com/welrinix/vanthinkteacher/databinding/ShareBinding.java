package com.welrinix.vanthinkteacher.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the share screen. It holds the share views and the binding of the included
 * title bar.
 */
public abstract class  ShareBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageTextBinding titleBar;

  @NonNull
  public final TextView menuShare;

  @NonNull
  public final ConstraintLayout shareArea;

  @NonNull
  public final TextView weixin;

  @NonNull
  public final TextView weixinFriends;

  protected ShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, ImageTextBinding titleBar, TextView menuShare,
      ConstraintLayout shareArea, TextView weixin, TextView weixinFriends) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.titleBar = titleBar;
    // This runs after titleBar is assigned, so the binding registered as contained is the one
    // stored in the field.
    setContainedBinding(this.titleBar);
    this.menuShare = menuShare;
    this.shareArea = shareArea;
    this.weixin = weixin;
    this.weixinFriends = weixinFriends;
  }
}
