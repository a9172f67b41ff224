/*
 * Forwards each change event of an ObservableList to the matching notify call on one RecyclerView
 * adapter, so that only the affected rows are redrawn.
 */
package com.welrinix.lib.core.tool.recycler;

import androidx.databinding.ObservableList;
import androidx.recyclerview.widget.RecyclerView;

/**
 * for notify RecycleViewAdapter data changed
 */
public class AdapterNotifyCallback<T>
        extends ObservableList.OnListChangedCallback<ObservableList<T>> {

    /**
     * The callback keeps this adapter reachable for as long as it stays registered on a list.
     */
    private RecyclerView.Adapter adapter;

    public AdapterNotifyCallback(RecyclerView.Adapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onChanged(ObservableList<T> sender) {
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onItemRangeChanged(ObservableList<T> sender, int positionStart, int itemCount) {
        adapter.notifyItemRangeChanged(positionStart, itemCount);
    }

    @Override
    public void onItemRangeInserted(ObservableList<T> sender, int positionStart, int itemCount) {
        adapter.notifyItemRangeInserted(positionStart, itemCount);
    }

    @Override
    public void onItemRangeMoved(ObservableList<T> sender, int fromPosition, int toPosition,
            int itemCount) {
        // notifyItemMoved covers only a single item, so a range move is reported as removal at
        // fromPosition followed by insertion at toPosition. Example: 2 items moved from 0 to 5
        // notify removal of rows 0–1, then insertion at rows 5–6.
        adapter.notifyItemRangeRemoved(fromPosition, itemCount);
        adapter.notifyItemRangeInserted(toPosition, itemCount);
    }

    @Override
    public void onItemRangeRemoved(ObservableList<T> sender, int positionStart, int itemCount) {
        adapter.notifyItemRangeRemoved(positionStart, itemCount);
    }

}
