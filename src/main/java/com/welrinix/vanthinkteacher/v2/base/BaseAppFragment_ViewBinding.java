/*
 * Binds the optional status layout of a BaseAppFragment from the view the caller passes in and
 * clears it on unbind. Unlike the activity binder, it has no constructor that picks the root view
 * itself.
 */
package com.welrinix.vanthinkteacher.v2.base;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.welrinix.vanthinkteacher.R;
import com.welrinix.vanthinkteacher.widgets.StatusLayout;

public class BaseAppFragment_ViewBinding implements Unbinder {
  private BaseAppFragment target;

  @UiThread
  public BaseAppFragment_ViewBinding(BaseAppFragment target, View source) {
    this.target = target;

    target.mStatusLayout = butterknife.internal.Utils.findOptionalViewAsType(source, R.id.status_layout, "field 'mStatusLayout'", StatusLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseAppFragment target = this.target;
    // Unbinding twice throws, because the first call nulls the target.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mStatusLayout = null;
  }
}
