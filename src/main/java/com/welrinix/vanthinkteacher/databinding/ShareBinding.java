/*
 * Base binding for a share screen. It holds a content container, an included title bar binding, a
 * share menu text, a share area and two share option texts, all passed in by a subclass.
 */
package com.welrinix.vanthinkteacher.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class  ShareBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  /**
   * This is the binding of the included title bar, not a view. ShareDialogBinding observes it and
   * forwards invalidation and lifecycle calls to it.
   */
  @NonNull
  public final ImageTextBinding includeTitle;

  @NonNull
  public final TextView menuShare;

  @NonNull
  public final ConstraintLayout shareArea;

  @NonNull
  public final TextView weixin;

  @NonNull
  public final TextView weixinFriends;

  protected ShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, ImageTextBinding includeTitle, TextView menuShare,
      ConstraintLayout shareArea, TextView weixin, TextView weixinFriends) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.includeTitle = includeTitle;
    // This runs after includeTitle is assigned, so the binding registered as contained is the one
    // stored in the field.
    setContainedBinding(this.includeTitle);
    this.menuShare = menuShare;
    this.shareArea = shareArea;
    this.weixin = weixin;
    this.weixinFriends = weixinFriends;
  }
}
