/*
 * Looks up the drawer layout, content frame and drawer panel by id and stores them in
 * RecommendBankActivity's fields. unbind() later sets them back to null. The one-argument
 * constructor searches from the window's decor view. findRequiredViewAsType throws if a view is
 * missing or has the wrong type.
 */
package com.welrinix.vanthinkteacher.modulers.testbank.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.drawerlayout.widget.DrawerLayout;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrinix.vanthinkteacher.R;

public class RecommendBankActivity_ViewBinding implements Unbinder {
  private RecommendBankActivity target;

  @UiThread
  public RecommendBankActivity_ViewBinding(RecommendBankActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RecommendBankActivity_ViewBinding(RecommendBankActivity target, View source) {
    this.target = target;

    target.mDrawerLayout = Utils.findRequiredViewAsType(source, R.id.drawerlayout, "field 'mDrawerLayout'", DrawerLayout.class);
    target.mContent = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'mContent'", FrameLayout.class);
    target.mDrawer = Utils.findRequiredViewAsType(source, R.id.rl_drawer, "field 'mDrawer'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecommendBankActivity target = this.target;
    // A second unbind() call throws. The target reference is cleared first, so the activity is no
    // longer held even while its fields are being nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDrawerLayout = null;
    target.mContent = null;
    target.mDrawer = null;
  }
}
