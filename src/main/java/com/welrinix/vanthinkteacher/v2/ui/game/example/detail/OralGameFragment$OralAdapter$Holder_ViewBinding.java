/*
 * Binds the four views of a spoken-sentence row holder (picture, sentence, explanation and speak
 * button) from the inflated row, and nulls them on unbind; a second unbind throws because target
 * is already cleared.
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
import com.welrinix.vanthinkteacher.widgets.RatioImageView;

public class OralGameFragment$OralAdapter$Holder_ViewBinding implements Unbinder {
  private OralGameFragment.OralAdapter.Holder target;

  @UiThread
  public OralGameFragment$OralAdapter$Holder_ViewBinding(OralGameFragment.OralAdapter.Holder target,
      View source) {
    this.target = target;

    // Each required lookup throws, naming the field, when the id is missing or the view has
    // another type; img must be a RatioImageView.
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", RatioImageView.class);
    target.sentence = Utils.findRequiredViewAsType(source, R.id.sentence, "field 'sentence'", TextView.class);
    target.explain = Utils.findRequiredViewAsType(source, R.id.explain, "field 'explain'", TextView.class);
    target.audio = Utils.findRequiredViewAsType(source, R.id.iv_speak, "field 'audio'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OralGameFragment.OralAdapter.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind hit the exception above.
    this.target = null;

    target.img = null;
    target.sentence = null;
    target.explain = null;
    target.audio = null;
  }
}
