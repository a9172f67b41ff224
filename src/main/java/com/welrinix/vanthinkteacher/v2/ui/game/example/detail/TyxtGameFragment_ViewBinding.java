/*
 * Binds TyxtGameFragment's list, seek bar, play button and time label from the root view, and
 * routes taps on the play button to the fragment's onClick. unbind clears the fields and the click
 * listener, then calls the base binding's unbind.
 */
package com.welrinix.vanthinkteacher.v2.ui.game.example.detail;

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

public class TyxtGameFragment_ViewBinding extends BaseAppFragment_ViewBinding {
    private TyxtGameFragment target;

    private View playView;

    @UiThread
    public TyxtGameFragment_ViewBinding(final TyxtGameFragment target, View source) {
        super(target, source);

        this.target = target;

        target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
        target.mSeekBar = Utils.findRequiredViewAsType(source, R.id.seek_bar, "field 'mSeekBar'", SeekBar.class);
        View view;
        // One lookup serves both the mIvPlay field and the click handler, so the error text names
        // both.
        view = Utils.findRequiredView(source, R.id.iv_play, "field 'mIvPlay' and method 'onClick'");
        target.mIvPlay = Utils.castView(view, R.id.iv_play, "field 'mIvPlay'", ImageView.class);
        // The view is kept so unbind can remove the listener, which holds a reference to target.
        playView = view;
        // DebouncingOnClickListener filters rapid repeat taps before forwarding a tap to onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });

        target.mTvProgress = Utils.findRequiredViewAsType(source, R.id.tv_progress, "field 'mTvProgress'", TextView.class);
    }

    @Override
    public void unbind() {
        TyxtGameFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRv = null;
        target.mSeekBar = null;
        target.mIvPlay = null;
        target.mTvProgress = null;

        playView.setOnClickListener(null);
        playView = null;

        super.unbind();
    }
}
