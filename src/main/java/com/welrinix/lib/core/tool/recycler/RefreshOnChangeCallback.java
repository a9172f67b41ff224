/*
 * Turns every kind of ObservableList change into one onDataChanged call, discarding positions and
 * counts, for listeners that simply reload everything.
 */
package com.welrinix.lib.core.tool.recycler;

import androidx.databinding.ObservableList;

/**
 * 数据变化通知.
 */
public abstract class RefreshOnChangeCallback<T>
        extends ObservableList.OnListChangedCallback<ObservableList<T>> {

    @Override
    public void onChanged(ObservableList<T> sender) {
        onDataChanged();
    }

    @Override
    public void onItemRangeChanged(ObservableList<T> sender, int positionStart,
            int itemCount) {
        onDataChanged();
    }

    @Override
    public void onItemRangeInserted(ObservableList<T> sender, int positionStart,
            int itemCount) {
        onDataChanged();
    }

    @Override
    public void onItemRangeMoved(ObservableList<T> sender, int fromPosition,
            int toPosition, int itemCount) {
        // Moves, like every other event, pass no range details to subclasses, and onDataChanged
        // runs once for each event the list reports.
        onDataChanged();
    }

    @Override
    public void onItemRangeRemoved(ObservableList<T> sender, int positionStart,
            int itemCount) {
        onDataChanged();
    }

    /* 数据发生变化*/
    public abstract void onDataChanged();

}
