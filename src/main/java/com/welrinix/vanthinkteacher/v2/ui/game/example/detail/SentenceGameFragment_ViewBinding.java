/*
 * Resolves the fragment's RecyclerView and its accent color from the view's context at bind time,
 * after the base fragment binding runs. On unbind only the view field is set to null, since the
 * color is a plain int, and a second unbind throws IllegalStateException.
 */
package com.welrinix.vanthinkteacher.v2.ui.game.example.detail;

import android.content.Context;
import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.welrinix.vanthinkteacher.R;
import com.welrinix.vanthinkteacher.v2.base.BaseAppFragment_ViewBinding;

public class SentenceGameFragment_ViewBinding extends BaseAppFragment_ViewBinding {
  private SentenceGameFragment target;

  @UiThread
  public SentenceGameFragment_ViewBinding(SentenceGameFragment target, View source) {
    super(target, source);

    this.target = target;

    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);

    Context context = source.getContext();
    // The color is read once here, so mAccentColor holds the value resolved for this context when
    // binding happened.
    target.mAccentColor = ContextCompat.getColor(context, R.color.colorAccent);
  }

  @Override
  public void unbind() {
    SentenceGameFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRv = null;

    super.unbind();
  }
}
