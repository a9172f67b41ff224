/*
 * Holds the views of a tabbed pager: icon and arrow ImageViews, a TabLayout, a ViewPager2 and a
 * ConstraintLayout container. It declares no bindable variables and no logic beyond storing the
 * views that a subclass passes in; nothing here connects tabLayout to vp.
 */
package com.welrinix.vanthinkteacher.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class ViewPagerTabBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ViewPager2 vp;

  protected ViewPagerTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, TabLayout tabLayout, ImageView arrow, ConstraintLayout container,
      ViewPager2 vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.tabLayout = tabLayout;
    this.arrow = arrow;
    this.container = container;
    this.vp = vp;
  }
}
