/*
 * Binds the info-center fragment's tab layout and pager by id from the source view, failing if
 * either is missing, and clears both references on unbind.
 */
package com.welrinix.vanthinkteacher.modulers.profile;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import com.google.android.material.tabs.TabLayout;
import androidx.viewpager.widget.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrinix.vanthinkteacher.R;

public class InfoCenterFragment_ViewBinding implements Unbinder {
  private InfoCenterFragment target;

  @UiThread
  public InfoCenterFragment_ViewBinding(InfoCenterFragment target, View source) {
    this.target = target;

    target.mTab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'mTab'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.hack_vp, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InfoCenterFragment target = this.target;
    // unbind may run once. target is nulled before the fields are cleared, so a repeat call throws
    // instead of working on a cleared fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTab = null;
    target.mViewPager = null;
  }
}
