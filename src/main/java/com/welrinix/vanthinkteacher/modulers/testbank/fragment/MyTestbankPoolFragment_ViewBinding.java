/*
 * Finds the tab and hack_vp views in the fragment's layout and assigns them to mTabLayout and
 * mViewPager, throwing if either view is missing or has the wrong type. unbind sets both fields
 * back to null.
 */
package com.welrinix.vanthinkteacher.modulers.testbank.fragment;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import com.google.android.material.tabs.TabLayout;
import androidx.viewpager.widget.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrinix.vanthinkteacher.R;

public class MyTestbankPoolFragment_ViewBinding implements Unbinder {
  private MyTestbankPoolFragment target;

  @UiThread
  public MyTestbankPoolFragment_ViewBinding(MyTestbankPoolFragment target, View source) {
    this.target = target;

    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.hack_vp, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyTestbankPoolFragment target = this.target;
    // Unbinding twice throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.mViewPager = null;
  }
}
