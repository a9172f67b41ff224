/*
 * Draws a thin rectangle below list items but leaves out the gap between a group's last item and
 * the next group's head. The callback says which adapter positions are heads, and
 * isSectionBoundary turns that into the positions that get no divider. getItemOffsets gives every
 * item dividerHeight of bottom space, and onDraw paints into that space.
 */
package com.welrinix.teacher.ui.jaldera.detail

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.welrinix.teacher.utils.UiUtils
import com.welrinix.vanthinkteacher.R

/**
 * 支持类head分割线
 */

class SectionDividerDecoration(
    context: Context,
    private val dividerHeight: Int = UiUtils.dp2px(1),
    @ColorRes color: Int = R.color.window_background,
    private val startInset: Int = 0,
    private val endInset: Int = 0,
    private val callback: GroupHeadCallback
) :
    RecyclerView.ItemDecoration() {

    /**
     * Filled with the resolved color in init and used for every divider rectangle.
     */
    private val paint: Paint = Paint()

    init {
        paint.color = ContextCompat.getColor(context, color)
    }

    // True for the last item before a group head.
    private fun isSectionBoundary(position: Int) : Boolean {
        // With heads at 0 and 3, position 2 is a boundary. Position 0 is not, because a head
        // itself never counts.
        return !callback.isGroupHead(position) &&
            callback.isGroupHead(position) != callback.isGroupHead(position + 1)
    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        // Space is reserved under every item, boundaries included, so row spacing stays the same
        // even where nothing is drawn.
        outRect.bottom = dividerHeight
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val childCount: Int = parent.childCount
        val left: Int = parent.paddingLeft
        val right: Int = parent.width - parent.paddingRight
        // The last attached child is left out, so no divider is painted below the bottom visible
        // item.
        for (index in 0 until childCount - 1) {
            val view = parent.getChildAt(index)
            val position = parent.getChildAdapterPosition(view)
            if (!isSectionBoundary(position)) {
                val top = view.bottom.toFloat()
                val bottom: Float = view.bottom.toFloat() + dividerHeight
                c.drawRect(
                    left.toFloat() + startInset,
                    top,
                    right.toFloat() + endInset,
                    bottom,
                    paint
                )
            }
        }
    }

    interface GroupHeadCallback {
        fun isGroupHead(position: Int): Boolean
    }
}
