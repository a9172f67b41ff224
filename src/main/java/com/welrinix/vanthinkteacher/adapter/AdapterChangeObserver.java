/*
 * Funnels the four range-level adapter notifications (changed, inserted, moved, removed) into the
 * single onChanged callback, so a subclass that overrides onChanged alone reacts to any of them.
 */
package com.welrinix.vanthinkteacher.adapter;

import androidx.recyclerview.widget.RecyclerView;

public class AdapterChangeObserver extends RecyclerView.AdapterDataObserver {

    @Override
    public void onItemRangeChanged(int positionStart, int itemCount) {
        onChanged();
    }

    @Override
    public void onItemRangeInserted(int positionStart, int itemCount) {
        onChanged();
    }

    @Override
    public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
        onChanged();
    }

    @Override
    public void onItemRangeRemoved(int positionStart, int itemCount) {
        onChanged();
    }
}
