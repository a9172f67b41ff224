/*
 * Butter Knife binding for PictureActivity. The constructor finds the required view with id
 * picture inside the source view, which defaults to the window's decor view. It stores that view
 * in mRatioImageView. unbind clears that field and then the base class bindings.
 */
package com.welrinix.vanthinkteacher.v2.ui.util;

import androidx.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.welrinix.vanthinkteacher.R;
import com.welrinix.vanthinkteacher.v2.base.BaseActivity_ViewBinding;
import com.welrinix.vanthinkteacher.widgets.RatioImageView;

public class PictureActivity_ViewBinding extends BaseActivity_ViewBinding {
  private PictureActivity target;

  @UiThread
  public PictureActivity_ViewBinding(PictureActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PictureActivity_ViewBinding(PictureActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mRatioImageView = Utils.findRequiredViewAsType(source, R.id.picture, "field 'mRatioImageView'", RatioImageView.class);
  }

  @Override
  public void unbind() {
    PictureActivity target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRatioImageView = null;

    super.unbind();
  }
}
