package com.welrinix.vanthinkteacher.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class MainTabBindingBase extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView classUnreadCount;

  @NonNull
  public final android.widget.LinearLayout rootLayout;

  @NonNull
  public final android.widget.RelativeLayout tabBank;

  @NonNull
  public final android.widget.ImageView tabBankIcon;

  @NonNull
  public final android.widget.TextView tabBankTv;

  @NonNull
  public final android.widget.RelativeLayout tabClass;

  @NonNull
  public final android.widget.ImageView tabClassIcon;

  @NonNull
  public final android.widget.TextView tabClassTv;

  @NonNull
  public final android.widget.RelativeLayout tabHw;

  @NonNull
  public final android.widget.ImageView tabHwIcon;

  @NonNull
  public final android.widget.TextView tabHwTv;

  @NonNull
  public final android.widget.RelativeLayout tabProfile;

  @NonNull
  public final android.widget.ImageView tabProfileIcon;

  @NonNull
  public final android.widget.TextView tabProfileTv;

  @NonNull
  public final android.widget.RelativeLayout tabPublish;

  @NonNull
  public final android.widget.ImageView tabPublishIcon;

  @NonNull
  public final android.widget.TextView tabPublishTv;

  @NonNull
  public final android.widget.TextView unreadCount;

  protected MainTabBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView classUnreadCount,
      android.widget.LinearLayout rootLayout,
      android.widget.RelativeLayout tabBank,
      android.widget.ImageView tabBankIcon,
      android.widget.TextView tabBankTv,
      android.widget.RelativeLayout tabClass,
      android.widget.ImageView tabClassIcon,
      android.widget.TextView tabClassTv,
      android.widget.RelativeLayout tabHw,
      android.widget.ImageView tabHwIcon,
      android.widget.TextView tabHwTv,
      android.widget.RelativeLayout tabProfile,
      android.widget.ImageView tabProfileIcon,
      android.widget.TextView tabProfileTv,
      android.widget.RelativeLayout tabPublish,
      android.widget.ImageView tabPublishIcon,
      android.widget.TextView tabPublishTv,
      android.widget.TextView unreadCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.classUnreadCount = classUnreadCount;
    this.rootLayout = rootLayout;
    this.tabBank = tabBank;
    this.tabBankIcon = tabBankIcon;
    this.tabBankTv = tabBankTv;
    this.tabClass = tabClass;
    this.tabClassIcon = tabClassIcon;
    this.tabClassTv = tabClassTv;
    this.tabHw = tabHw;
    this.tabHwIcon = tabHwIcon;
    this.tabHwTv = tabHwTv;
    this.tabProfile = tabProfile;
    this.tabProfileIcon = tabProfileIcon;
    this.tabProfileTv = tabProfileTv;
    this.tabPublish = tabPublish;
    this.tabPublishIcon = tabPublishIcon;
    this.tabPublishTv = tabPublishTv;
    this.unreadCount = unreadCount;
  }
}
