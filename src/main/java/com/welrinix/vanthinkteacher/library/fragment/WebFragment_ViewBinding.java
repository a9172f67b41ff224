/*
 * Binds WebFragment's progress bar, web_lyt container and no_wifi image from a root view. All
 * three are required, so a missing view or one of another type fails the lookup. unbind nulls the
 * fields and throws IllegalStateException if called a second time.
 */
package com.welrinix.vanthinkteacher.library.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrinix.vanthinkteacher.R;

public class WebFragment_ViewBinding implements Unbinder {
  private WebFragment target;

  @UiThread
  public WebFragment_ViewBinding(WebFragment target, View source) {
    this.target = target;

    target.mProgress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'mProgress'", ProgressBar.class);
    target.mLyt = Utils.findRequiredViewAsType(source, R.id.web_lyt, "field 'mLyt'", LinearLayout.class);
    target.noWifi = Utils.findRequiredViewAsType(source, R.id.no_wifi, "field 'noWifi'", ImageView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    WebFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a repeat call hits the check above.
    this.target = null;

    target.mProgress = null;
    target.mLyt = null;
    target.noWifi = null;
  }
}
