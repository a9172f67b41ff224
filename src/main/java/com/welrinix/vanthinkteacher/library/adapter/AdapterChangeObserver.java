/*
 * Forwards inserts, removals, moves and range changes from a RecyclerView adapter to onChanged and
 * drops the positions and counts, so a subclass can handle every change by overriding that one
 * method.
 */
package com.welrinix.vanthinkteacher.library.adapter;

import androidx.recyclerview.widget.RecyclerView;

/**
 * description: 所有区间变化都统一回调onChanged
 */

public class AdapterChangeObserver extends RecyclerView.AdapterDataObserver {
    /**
     * RecyclerView's payload variant of onItemRangeChanged calls this overload by default, so that
     * variant also ends in onChanged.
     */
    @Override
    public void onItemRangeChanged(int positionStart, int itemCount) {
        onChanged();
    }

    @Override
    public void onItemRangeInserted(int positionStart, int itemCount) {
        onChanged();
    }

    @Override
    public void onItemRangeRemoved(int positionStart, int itemCount) {
        onChanged();
    }

    @Override
    public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
        onChanged();
    }
}
