/*
 * Draws a solid horizontal bar in the gap under each RecyclerView row. getItemOffsets reserves
 * dividerHeight pixels below every item, the last one included. onDraw paints a rectangle of the
 * configured colour into those gaps for every child except the last, so the final row keeps its
 * gap but gets no bar.
 */
package com.welrinix.teacher.ui.testbank.list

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

class DividerItemDecoration3(
    context: Context,
    private val dividerHeight: Int = UiUtils.dp2px(1),
    @ColorRes colorRes: Int = R.color.window_background,
    private val startOffset: Int = 0,
    private val endOffset: Int = 0
) : RecyclerView.ItemDecoration() {

    private val dividerPaint: Paint = Paint()

    init {
        dividerPaint.color = ContextCompat.getColor(context, colorRes)
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        // Only the bottom inset is set, so the left, top and right insets stay at whatever the
        // superclass call left in outRect.
        outRect.bottom = dividerHeight
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val childCount = parent.childCount
        val left = parent.paddingLeft
        val right = parent.width - parent.paddingRight
        // No divider is drawn below the last child
        for (i in 0 until childCount - 1) {
            val child = parent.getChildAt(i)
            // Both offsets are added to the edges, so a positive endOffset pushes the bar past the
            // right padding. For example, width 400, padding 16 on each side and startOffset 20
            // give a bar from x=36 to x=384.
            c.drawRect(
                left.toFloat() + startOffset,
                child.bottom.toFloat(),
                right.toFloat() + endOffset,
                child.bottom.toFloat() + dividerHeight,
                dividerPaint
            )
        }
    }
}
