/*
 * Abstract binding base for a layout with five tabs (bank, class, hw, profile, publish), each with
 * a RelativeLayout, an icon ImageView and a TextView. The layout also has a root LinearLayout and
 * two unread-count TextViews. The constructor only stores each view in a final field. With no
 * bindable variables declared, callers drive these views directly through the fields.
 */
package com.welrinix.vanthinkteacher.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class GridItemBinding extends ViewDataBinding {
  /**
   * This is one of two unread-count views; the other, unreadCount, is declared last.
   */
  @NonNull
  public final TextView classUnreadCount;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final RelativeLayout tabBank;

  @NonNull
  public final ImageView tabBankIcon;

  @NonNull
  public final TextView tabBankTv;

  @NonNull
  public final RelativeLayout tabClass;

  @NonNull
  public final ImageView tabClassIcon;

  @NonNull
  public final TextView tabClassTv;

  @NonNull
  public final RelativeLayout tabHw;

  @NonNull
  public final ImageView tabHwIcon;

  @NonNull
  public final TextView tabHwTv;

  @NonNull
  public final RelativeLayout tabProfile;

  @NonNull
  public final ImageView tabProfileIcon;

  @NonNull
  public final TextView tabProfileTv;

  @NonNull
  public final RelativeLayout tabPublish;

  @NonNull
  public final ImageView tabPublishIcon;

  @NonNull
  public final TextView tabPublishTv;

  @NonNull
  public final TextView unreadCount;

  /**
   * Parameters follow the alphabetical order of the field names, so views of one type often sit
   * side by side. Swapping two of them would still compile and would silently mix up the fields.
   */
  protected GridItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView classUnreadCount, LinearLayout rootLayout, RelativeLayout tabBank,
      ImageView tabBankIcon, TextView tabBankTv, RelativeLayout tabClass, ImageView tabClassIcon,
      TextView tabClassTv, RelativeLayout tabHw, ImageView tabHwIcon, TextView tabHwTv,
      RelativeLayout tabProfile, ImageView tabProfileIcon, TextView tabProfileTv,
      RelativeLayout tabPublish, ImageView tabPublishIcon, TextView tabPublishTv,
      TextView unreadCount) {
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
