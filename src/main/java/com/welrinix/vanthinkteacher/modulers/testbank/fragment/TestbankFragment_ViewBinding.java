/*
 * Binds TestbankFragment's drawer layout, drawer panel and content frame from the inflated view,
 * failing at bind time if any id is missing. unbind clears the three fields. A second unbind
 * throws, and because of CallSuper any override of unbind must call this one.
 */
package com.welrinix.vanthinkteacher.modulers.testbank.fragment;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.drawerlayout.widget.DrawerLayout;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrinix.vanthinkteacher.R;

public class TestbankFragment_ViewBinding implements Unbinder {
  private TestbankFragment target;

  @UiThread
  public TestbankFragment_ViewBinding(TestbankFragment target, View source) {
    this.target = target;

    target.mDrawer = Utils.findRequiredViewAsType(source, R.id.rl_drawer, "field 'mDrawer'", RelativeLayout.class);
    target.mDrawerLayout = Utils.findRequiredViewAsType(source, R.id.drawerlayout, "field 'mDrawerLayout'", DrawerLayout.class);
    target.mContent = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'mContent'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TestbankFragment target = this.target;
    // Guards against a second unbind before any field is cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDrawer = null;
    target.mDrawerLayout = null;
    target.mContent = null;
  }
}
