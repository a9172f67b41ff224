/*
 * Looks up the drawer layout, content frame and drawer panel by id and assigns them to
 * StarBankActivity's fields. It uses the same ids as the recommend-bank binding, so both layouts
 * must define all three. Binding starts from the window's decor view unless a root view is passed
 * in. unbind() nulls the fields and can run only once.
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

public class StarBankActivity_ViewBinding implements Unbinder {
  private StarBankActivity target;

  @UiThread
  public StarBankActivity_ViewBinding(StarBankActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StarBankActivity_ViewBinding(StarBankActivity target, View source) {
    this.target = target;

    target.mDrawerLayout = Utils.findRequiredViewAsType(source, R.id.drawerlayout, "field 'mDrawerLayout'", DrawerLayout.class);
    target.mContent = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'mContent'", FrameLayout.class);
    target.mDrawer = Utils.findRequiredViewAsType(source, R.id.rl_drawer, "field 'mDrawer'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StarBankActivity target = this.target;
    // Calling unbind() twice throws IllegalStateException, because the target is set to null on
    // the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDrawerLayout = null;
    target.mContent = null;
    target.mDrawer = null;
  }
}
