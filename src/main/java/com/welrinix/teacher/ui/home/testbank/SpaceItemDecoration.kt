/*
 * Adds a 15 dp gap below every RecyclerView item except the last one. The left, top and right
 * offsets stay at zero.
 */
package com.welrinix.teacher.ui.home.testbank

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.welrinix.teacher.utils.UiUtils

class SpaceItemDecoration : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        val position = parent.getChildLayoutPosition(view)
        val itemCount = state.itemCount

        val left = 0
        val top = 0
        val right = 0
        var bottom = 0

        // Example: with 4 items, positions 0 to 2 get the gap and position 3, the last, gets none.
        if (itemCount - 1 != position) bottom = UiUtils.dp2px(15)
        outRect.set(left, top, right, bottom)
    }
}
