/*
 * Binds the optional status layout of a BaseAppActivity from a root view and clears it on unbind.
 * It serves as the parent binder for subclass bindings.
 */
package com.welrinix.vanthinkteacher.v2.base;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.welrinix.vanthinkteacher.R;
import com.welrinix.vanthinkteacher.widgets.StatusLayout;

public class BaseAppActivity_ViewBinding implements Unbinder {
  private BaseAppActivity target;

  @UiThread
  public BaseAppActivity_ViewBinding(BaseAppActivity target) {
    // The one-argument form uses the window's decor view as the root for the lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BaseAppActivity_ViewBinding(BaseAppActivity target, View source) {
    this.target = target;

    target.mStatusLayout = butterknife.internal.Utils.findOptionalViewAsType(source, R.id.status_layout, "field 'mStatusLayout'", StatusLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseAppActivity target = this.target;
    // A second unbind throws, because the first one clears the target reference.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mStatusLayout = null;
  }
}
