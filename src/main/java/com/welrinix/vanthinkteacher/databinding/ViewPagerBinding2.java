/*
 * Abstract holder pairing a HackViewPager with an included tab binding; the constructor stores
 * both and links the tab binding to this one.
 */
package com.welrinix.vanthinkteacher.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.welrinix.vanthinkteacher.library.widgets.HackViewPager;

public abstract class ViewPagerBinding2 extends ViewDataBinding {
  @NonNull
  public final HackViewPager viewPager;

  @NonNull
  public final GridItemBinding tabBinding;

  protected ViewPagerBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      HackViewPager viewPager, GridItemBinding tabBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewPager = viewPager;
    this.tabBinding = tabBinding;
    // Linking routes the tab binding's rebind requests through this binding.
    setContainedBinding(this.tabBinding);
  }
}
