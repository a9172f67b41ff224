/*
 * Binds the five views of one word row to a WordAdapter.Holder and nulls them again on unbind.
 * ButterKnife.bind in the Holder constructor reaches this class; unlike the fragment bindings it
 * implements Unbinder directly and chains to no base binding.
 */
package com.welrinix.vanthinkteacher.v2.ui.game.example.detail;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrinix.vanthinkteacher.R;

public class GfGameFragment$WordAdapter$Holder_ViewBinding implements Unbinder {
  private GfGameFragment.WordAdapter.Holder target;

  @UiThread
  public GfGameFragment$WordAdapter$Holder_ViewBinding(GfGameFragment.WordAdapter.Holder target,
      View source) {
    this.target = target;

    target.word = Utils.findRequiredViewAsType(source, R.id.word, "field 'word'", TextView.class);
    target.remove = Utils.findRequiredViewAsType(source, R.id.remove, "field 'remove'", TextView.class);
    target.explain = Utils.findRequiredViewAsType(source, R.id.explain, "field 'explain'", TextView.class);
    // The audio field is bound to R.id.iv_speak, not an id named after the field.
    target.audio = Utils.findRequiredViewAsType(source, R.id.iv_speak, "field 'audio'", ImageView.class);
    target.index = Utils.findRequiredViewAsType(source, R.id.index, "field 'index'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GfGameFragment.WordAdapter.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind throw instead of running again.
    this.target = null;

    target.word = null;
    target.remove = null;
    target.explain = null;
    target.audio = null;
    target.index = null;
  }
}
