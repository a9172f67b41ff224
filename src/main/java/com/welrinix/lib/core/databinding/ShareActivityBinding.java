/*
 * Declares the typed view fields and the handler variable of the share screen's binding. A
 * subclass resolves the views from the inflated layout, passes them to the constructor, and
 * implements setHandler to store the handler and schedule the listener rebind.
 */
package com.welrinix.lib.core.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welrinix.lib.core.share.ShareActivity;
import com.welrinix.lib.core.widget.StatusLayout;

/**
 * Binding of core_activity_share: the shared image over a mask, the web container and the share
 * buttons, whose clicks go to the handler's onViewClick.
 */
public abstract class ShareActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView image;

  @NonNull
  public final View mask;

  @NonNull
  public final TextView saveImg;

  @NonNull
  public final StatusLayout statusLayout;

  @NonNull
  public final TextView weixin;

  @NonNull
  public final TextView weixinFriends;

  /**
   * Read by executeBindings in the subclass; stays null until setHandler runs, and getHandler
   * returns it as is.
   */
  @Bindable
  protected ShareActivity mHandler;

  /**
   * Each view argument arrives already cast by the subclass from its slot in the mapped bindings
   * array.
   */
  protected ShareActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, FrameLayout container, ImageView image, View mask, TextView saveImg,
      StatusLayout statusLayout, TextView weixin, TextView weixinFriends) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.container = container;
    this.image = image;
    this.mask = mask;
    this.saveImg = saveImg;
    this.statusLayout = statusLayout;
    this.weixin = weixin;
    this.weixinFriends = weixinFriends;
  }

  public abstract void setHandler(@Nullable ShareActivity handler);

  @Nullable
  public ShareActivity getHandler() {
    return mHandler;
  }
}
