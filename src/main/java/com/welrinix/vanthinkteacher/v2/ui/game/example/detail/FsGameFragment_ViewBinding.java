/*
 * Binds FsGameFragment's seek bar, play button, time label and option layout by ID, routes
 * play-button clicks to onClick, and undoes all of it on unbind. The play button is looked up once
 * and cast separately so the same view can serve both as the mIvPlay field and as the click
 * source.
 */
package com.welrinix.vanthinkteacher.v2.ui.game.example.detail;

import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrinix.vanthinkteacher.R;
import com.welrinix.vanthinkteacher.v2.base.BaseAppFragment_ViewBinding;

public class FsGameFragment_ViewBinding extends BaseAppFragment_ViewBinding {
  private FsGameFragment target;

  private View playView;

  @UiThread
  public FsGameFragment_ViewBinding(final FsGameFragment target, View source) {
    super(target, source);

    this.target = target;

    target.mSeekBar = Utils.findRequiredViewAsType(source, R.id.seek_bar, "field 'mSeekBar'", SeekBar.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_play, "field 'mIvPlay' and method 'onClick'");
    target.mIvPlay = Utils.castView(view, R.id.iv_play, "field 'mIvPlay'", ImageView.class);
    // Kept so unbind can detach the click listener after the target's fields are nulled.
    playView = view;
    // ButterKnife's debouncing listener drops a click that follows another too closely, then
    // forwards the rest to target.onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvProgress = Utils.findRequiredViewAsType(source, R.id.tv_progress, "field 'mTvProgress'", TextView.class);
    target.mOptionLayout = Utils.findRequiredViewAsType(source, R.id.option, "field 'mOptionLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    FsGameFragment target = this.target;
    // Nulling target first makes a second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSeekBar = null;
    target.mIvPlay = null;
    target.mTvProgress = null;
    target.mOptionLayout = null;

    // Without this the play view would keep a listener that still holds the fragment.
    playView.setOnClickListener(null);
    playView = null;

    super.unbind();
  }
}
