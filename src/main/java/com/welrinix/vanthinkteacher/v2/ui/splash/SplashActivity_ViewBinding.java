/*
 * Binds SplashActivity's cover ImageView when constructed and releases it on unbind, on top of the
 * base activity binding.
 */
package com.welrinix.vanthinkteacher.v2.ui.splash;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.welrinix.vanthinkteacher.R;
import com.welrinix.vanthinkteacher.v2.base.BaseActivity_ViewBinding;

public class SplashActivity_ViewBinding extends BaseActivity_ViewBinding {
  private SplashActivity target;

  @UiThread
  public SplashActivity_ViewBinding(SplashActivity target) {
    // Uses the window's decor view as the root that is searched for views.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SplashActivity_ViewBinding(SplashActivity target, View source) {
    super(target, source);

    this.target = target;

    // Throws if the layout has no iv_schoolcover or that view is not an ImageView.
    target.mSchoolCover = Utils.findRequiredViewAsType(source, R.id.iv_schoolcover, "field 'mSchoolCover'", ImageView.class);
  }

  @Override
  public void unbind() {
    SplashActivity target = this.target;
    // A second unbind throws, because the first one set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSchoolCover = null;

    super.unbind();
  }
}
