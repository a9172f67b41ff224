/*
 * Wires the report fragment's list, seek bar, play button and progress label to views found in the
 * given root, and sends clicks on the play button to the fragment's onClick. The constructor must
 * run before the fragment uses these fields. unbind undoes it by clearing the fields and the click
 * listener, then calling the base binding's unbind.
 */
package com.welrinix.vanthinkteacher.v2.ui.game.example.report;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrinix.vanthinkteacher.R;
import com.welrinix.vanthinkteacher.v2.base.BaseAppFragment_ViewBinding;

public class TyxtStudentItemDetailFragment_ViewBinding extends BaseAppFragment_ViewBinding {
  private TyxtStudentItemDetailFragment target;

  private View playView;

  @UiThread
  public TyxtStudentItemDetailFragment_ViewBinding(final TyxtStudentItemDetailFragment target,
      View source) {
    super(target, source);

    this.target = target;

    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    target.mSeekBar = Utils.findRequiredViewAsType(source, R.id.seek_bar, "field 'mSeekBar'", SeekBar.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_play, "field 'mIvPlay' and method 'onClick'");
    target.mIvPlay = Utils.castView(view, R.id.iv_play, "field 'mIvPlay'", ImageView.class);
    playView = view;
    // The debouncing listener drops a click that arrives before the previous one has been
    // dispatched, so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mTvProgress = Utils.findRequiredViewAsType(source, R.id.tv_progress, "field 'mTvProgress'", TextView.class);
  }

  @Override
  public void unbind() {
    TyxtStudentItemDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRv = null;
    target.mSeekBar = null;
    target.mIvPlay = null;
    target.mTvProgress = null;

    // Removing the listener drops the view's reference to the anonymous class, which holds the
    // fragment.
    playView.setOnClickListener(null);
    playView = null;

    super.unbind();
  }
}
