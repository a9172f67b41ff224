/*
 * Finds a puzzle fragment row's image and count views by resource id and stores them in the
 * FragHolder fields. unbind clears both fields and drops the holder, so calling it a second time
 * throws IllegalStateException.
 */
package com.welrinix.vanthinkteacher.modulers.reward.provider;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrinix.vanthinkteacher.R;

public class PuzzleFragItemViewBinder$FragHolder_ViewBinding implements Unbinder {
    private PuzzleFragItemViewBinder$FragHolder target;

    @UiThread
    public PuzzleFragItemViewBinder$FragHolder_ViewBinding(PuzzleFragItemViewBinder$FragHolder target, View source) {
        this.target = target;

        target.ivFrag = Utils.findRequiredViewAsType(source, R.id.iv_frag, "field 'ivFrag'", ImageView.class);
        target.tvNums = Utils.findRequiredViewAsType(source, R.id.tv_nums, "field 'tvNums'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is copied to a local first so the holder's fields can still be cleared after
        // this binding has let go of it.
        PuzzleFragItemViewBinder$FragHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.ivFrag = null;
        target.tvNums = null;
    }
}
