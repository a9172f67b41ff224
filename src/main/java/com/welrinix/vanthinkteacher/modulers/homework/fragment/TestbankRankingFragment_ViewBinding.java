/*
 * Connects the fragment's tab and pager fields to views found by id under the given root view,
 * failing if either is missing or of the wrong type, and sets them back to null on unbind.
 */
package com.welrinix.vanthinkteacher.modulers.homework.fragment;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import com.google.android.material.tabs.TabLayout;
import androidx.viewpager.widget.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrinix.vanthinkteacher.R;

/**
 * 试卷排行榜
 */

public class TestbankRankingFragment_ViewBinding implements Unbinder {
  private TestbankRankingFragment target;

  @UiThread
  public TestbankRankingFragment_ViewBinding(TestbankRankingFragment target, View source) {
    this.target = target;

    target.mTab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'mTab'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.hack_vp, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TestbankRankingFragment target = this.target;
    // A second unbind throws, because the first call cleared the stored target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTab = null;
    target.mViewPager = null;
  }
}
