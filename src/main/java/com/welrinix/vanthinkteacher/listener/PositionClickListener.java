package com.welrinix.vanthinkteacher.listener;

import android.view.View;

/**
 * {@link View.OnClickListener} that dispatches click events to an {@link ItemClickCallback}
 * together with the stored position.
 */
public final class PositionClickListener implements View.OnClickListener {
    /** Receives a click and the position this listener was created with. */
    public interface ItemClickCallback {
        void onItemClick(int position, View view);
    }

    final ItemClickCallback callback;
    final int position;

    public PositionClickListener(ItemClickCallback callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        callback.onItemClick(position, v);
    }
}
