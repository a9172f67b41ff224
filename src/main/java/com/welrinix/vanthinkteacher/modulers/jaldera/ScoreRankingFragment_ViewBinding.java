/*
 * Finds the tab layout and view pager in the inflated view and assigns them to
 * ScoreRankingFragment. Both are required, so a layout missing either id fails at bind time.
 */
package com.welrinix.vanthinkteacher.modulers.jaldera;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.welrinix.vanthinkteacher.R;

public class ScoreRankingFragment_ViewBinding implements Unbinder {
  private ScoreRankingFragment target;

  @UiThread
  public ScoreRankingFragment_ViewBinding(ScoreRankingFragment target, View source) {
    this.target = target;

    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.hack_vp, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScoreRankingFragment target = this.target;
    // Throws on a repeated unbind, since target is nulled the first time; there is no parent
    // binding to delegate to.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.mViewPager = null;
  }
}
