/*
 * Forwards ObservableList change events to notify calls on a RecyclerView adapter, so the rows
 * follow edits to the list.
 */
package com.welrinix.teacher.widget.adapter

import androidx.databinding.ObservableList
import androidx.recyclerview.widget.RecyclerView

class ListChangedCallback<T>(private val adapter: RecyclerView.Adapter<*>) : ObservableList.OnListChangedCallback<ObservableList<T>>() {
    override fun onChanged(sender: ObservableList<T>) {
        adapter.notifyDataSetChanged()
    }

    override fun onItemRangeChanged(sender: ObservableList<T>, positionStart: Int, itemCount: Int) {
        adapter.notifyItemRangeChanged(positionStart, itemCount)
    }

    override fun onItemRangeInserted(sender: ObservableList<T>, positionStart: Int, itemCount: Int) {
        // Rebinds every row, which also refreshes the position variable of rows shifted by the
        // insert.
        adapter.notifyDataSetChanged()
    }

    override fun onItemRangeMoved(sender: ObservableList<T>, fromPosition: Int, toPosition: Int, itemCount: Int) {
        // A move is reported as a removal followed by an insertion; for example, fromPosition 2,
        // toPosition 5 and itemCount 1 removes row 2 and inserts at 5.
        adapter.notifyItemRangeRemoved(fromPosition, itemCount)
        adapter.notifyItemRangeInserted(toPosition, itemCount)
    }

    override fun onItemRangeRemoved(sender: ObservableList<T>, positionStart: Int, itemCount: Int) {
        adapter.notifyItemRangeRemoved(positionStart, itemCount)
        // Rebinds every row after the gap so their bound positions shift down; with 10 items,
        // removing 2 at index 3 leaves a size of 8, so rows 3 to 7 (a count of 5) are refreshed.
        adapter.notifyItemRangeChanged(positionStart, sender.size - positionStart)
    }
}
