/*
 * Binds the optional toolbar of a BaseActivity on top of the status-layout binding done by the
 * parent binder. Views are looked up in the given root when the binder is built, and unbind clears
 * this level's field before calling the parent's unbind.
 */
package com.welrinix.vanthinkteacher.v2.base;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import com.welrinix.vanthinkteacher.R;

public class BaseActivity_ViewBinding extends BaseAppActivity_ViewBinding {
  private BaseActivity target;

  @UiThread
  public BaseActivity_ViewBinding(BaseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BaseActivity_ViewBinding(BaseActivity target, View source) {
    super(target, source);

    this.target = target;

    // findOptionalViewAsType leaves mToolbar null rather than throwing when the layout has no
    // common_toolbar view.
    target.mToolbar = butterknife.internal.Utils.findOptionalViewAsType(source, R.id.common_toolbar, "field 'mToolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    BaseActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mToolbar = null;

    super.unbind();
  }
}
