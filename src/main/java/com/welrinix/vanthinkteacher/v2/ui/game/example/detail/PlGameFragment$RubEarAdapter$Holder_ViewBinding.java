/*
 * Binds the seven views of a listening row holder (number, sentence, explanation, play button,
 * seek bar, progress text and picture) from the inflated row into the holder's fields, and nulls
 * them all on unbind. The stored target doubles as the bound flag: unbind reads and clears it, so
 * a second call throws.
 */
package com.welrinix.vanthinkteacher.v2.ui.game.example.detail;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrinix.vanthinkteacher.R;
import com.welrinix.vanthinkteacher.widgets.RatioImageView;

public class PlGameFragment$RubEarAdapter$Holder_ViewBinding implements Unbinder {
  private PlGameFragment.RubEarAdapter.Holder target;

  @UiThread
  public PlGameFragment$RubEarAdapter$Holder_ViewBinding(PlGameFragment.RubEarAdapter.Holder target,
      View source) {
    this.target = target;

    // Every lookup is required and typed: a missing id or a view of another class throws with the
    // quoted field name in the message, before the holder is used.
    target.num = Utils.findRequiredViewAsType(source, R.id.num, "field 'num'", TextView.class);
    target.sentence = Utils.findRequiredViewAsType(source, R.id.sentence, "field 'sentence'", TextView.class);
    target.explain = Utils.findRequiredViewAsType(source, R.id.explain, "field 'explain'", TextView.class);
    target.audio = Utils.findRequiredViewAsType(source, R.id.iv_play, "field 'audio'", ImageView.class);
    target.seekBar = Utils.findRequiredViewAsType(source, R.id.seek_bar, "field 'seekBar'", SeekBar.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.tv_progress, "field 'progress'", TextView.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", RatioImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlGameFragment.RubEarAdapter.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.num = null;
    target.sentence = null;
    target.explain = null;
    target.audio = null;
    target.seekBar = null;
    target.progress = null;
    target.img = null;
  }
}
