package com.welrinix.vanthinkteacher.listener;

import android.view.View;

/**
 * {@link View.OnLongClickListener} that dispatches long click events to an
 * {@link ItemLongClickCallback} together with the stored position.
 */
public final class PositionLongClickListener implements View.OnLongClickListener {
    /** Receives a long click and the position this listener was created with. */
    public interface ItemLongClickCallback {
        boolean onItemLongClick(int position, View view);
    }

    final ItemLongClickCallback callback;
    final int position;

    public PositionLongClickListener(ItemLongClickCallback callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    public boolean onLongClick(View v) {
        return callback.onItemLongClick(position, v);
    }
}
