/*
 * Finds the article text view in the row's root view and stores it on the holder. unbind nulls it,
 * and a second unbind throws because the target is already cleared.
 */
package com.welrinix.vanthinkteacher.v2.ui.game.example.report.sq.provider;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrinix.vanthinkteacher.R;

public class ArticleProvider$ArticalHolder_ViewBinding implements Unbinder {
  private ArticleProvider.ArticalHolder target;

  @UiThread
  public ArticleProvider$ArticalHolder_ViewBinding(ArticleProvider.ArticalHolder target,
      View source) {
    this.target = target;

    // Throws if the layout has no view with that id or the view is not a TextView.
    target.tvArtical = Utils.findRequiredViewAsType(source, R.id.tv_artical, "field 'tvArtical'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ArticleProvider.ArticalHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvArtical = null;
  }
}
