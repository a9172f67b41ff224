/*
 * Forwards ObservableList change events to a RecyclerView adapter as notify calls.
 */
package com.welrinix.teacher.widget.adapter

import androidx.databinding.ObservableList
import androidx.recyclerview.widget.RecyclerView

class ObservableListChangeCallback<T>(private val adapter: RecyclerView.Adapter<*>) :
        ObservableList.OnListChangedCallback<ObservableList<T>>() {
    override fun onChanged(sender: ObservableList<T>) {
        adapter.notifyDataSetChanged()
    }

    override fun onItemRangeChanged(sender: ObservableList<T>, positionStart: Int, itemCount: Int) {
        adapter.notifyItemRangeChanged(positionStart, itemCount)
    }

    override fun onItemRangeInserted(sender: ObservableList<T>, positionStart: Int, itemCount: Int) {
        adapter.notifyDataSetChanged()
    }

    override fun onItemRangeMoved(sender: ObservableList<T>, fromPosition: Int, toPosition: Int, itemCount: Int) {
        // A move becomes removal then insertion: moving 2 items from 1 to 4 removes positions 1–2
        // and inserts 4–5.
        adapter.notifyItemRangeRemoved(fromPosition, itemCount)
        adapter.notifyItemRangeInserted(toPosition, itemCount)
    }

    override fun onItemRangeRemoved(sender: ObservableList<T>, positionStart: Int, itemCount: Int) {
        adapter.notifyItemRangeRemoved(positionStart, itemCount)
        // Later rows shift down, so their positions are rebound: removing at 2 with 5 items left
        // refreshes 2–4.
        adapter.notifyItemRangeChanged(positionStart, sender.size - positionStart)
    }
}
