/*
 * Wires an FSStudentItemDetailFragment to its inflated layout. The constructor looks up the
 * recycler view, seek bar, play icon and progress text by id and stores them on the fragment. It
 * routes play-icon clicks to the fragment's onClick through ButterKnife's
 * DebouncingOnClickListener, which drops clicks that arrive too soon after the previous one.
 * unbind undoes all of this, can run only once, and must come after the constructor.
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

public class FSStudentItemDetailFragment_ViewBinding extends BaseAppFragment_ViewBinding {

    private FSStudentItemDetailFragment target;

    /**
     * Held only so unbind can detach the click listener after the fragment's own mIvPlay reference
     * has been cleared.
     */
    private View playView;

    @UiThread
    public FSStudentItemDetailFragment_ViewBinding(final FSStudentItemDetailFragment target, View source) {
        super(target, source);
        this.target = target;

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
        target.mSeekBar = Utils.findRequiredViewAsType(source, R.id.seek_bar, "field 'mSeekBar'", SeekBar.class);
        View view = Utils.findRequiredView(source, R.id.iv_play, "field 'mIvPlay' and method 'onClick'");
        target.mIvPlay = Utils.castView(view, R.id.iv_play, "field 'mIvPlay'", ImageView.class);
        playView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        target.mTvProgress = Utils.findRequiredViewAsType(source, R.id.tv_progress, "field 'mTvProgress'", TextView.class);
    }

    @Override
    public void unbind() {
        FSStudentItemDetailFragment target = this.target;
        // A second unbind fails here, because the first call set target to null just below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.mSeekBar = null;
        target.mIvPlay = null;
        target.mTvProgress = null;

        playView.setOnClickListener(null);
        playView = null;

        super.unbind();
    }
}
