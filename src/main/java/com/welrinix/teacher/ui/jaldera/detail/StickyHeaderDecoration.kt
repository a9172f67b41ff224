/*
 * Reserves headerHeight pixels above each item that the callback marks as a section start, then
 * paints a filled band with that section's title into the gap on each draw pass. getItemOffsets
 * and onDraw ask SectionCallback about the same adapter position, so the callback must answer both
 * the same way for the band to fall inside the reserved space. Drawing happens in onDraw, beneath
 * the item views, and covers only children that are currently laid out.
 */
package com.welrinix.teacher.ui.jaldera.detail

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.welrinix.teacher.utils.UiUtils.getColor
import com.welrinix.teacher.utils.UiUtils.getDimension2
import kotlin.math.abs

/**
 * Draws a titled header band above every item that starts a section.
 */
class StickyHeaderDecoration(
    private val headerHeight: Int,
    textColor: Int,
    textSize: Int,
    backgroundColor: Int,
    private val textPadding: Int = 0,
    private val stickyOffset: Int = 0,
    private val callback: SectionCallback
) : RecyclerView.ItemDecoration() {
    private val backgroundPaint = Paint().apply {
        color = getColor(backgroundColor)
    }

    private val textPaint = Paint().apply {
        isAntiAlias = true
        this.textSize = getDimension2(textSize)
        color = getColor(textColor)
        fontMetrics
    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // The position can be RecyclerView.NO_POSITION (-1) for a view that is being removed, and
        // it is passed to the callback as it is.
        val pos = parent.getChildAdapterPosition(view)
        if (callback.isSectionHeader(pos)) {
            outRect.top = headerHeight
        } else {
            outRect.top = 0
        }
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(canvas, parent, state)
        val left = parent.paddingLeft
        val right = parent.width - parent.paddingRight
        for (i in 0 until parent.childCount) {
            val view = parent.getChildAt(i)
            val pos = parent.getChildAdapterPosition(view)
            if (callback.isSectionHeader(pos)) {
                val title = callback.getSectionTitle(pos)
                // The band ends stickyOffset pixels above the item's top edge. Example with
                // headerHeight 40, stickyOffset 0 and view.top 100: the band spans 60 to 100, and
                // with ascent -12 and descent 3 the baseline is 100 - 20 + (12 - 3) / 2 = 84.5.
                val top = (view.top - stickyOffset - headerHeight)
                val bottom = (view.top - stickyOffset)
                // vertically centre the text inside the header band
                val baseline =
                    bottom - headerHeight / 2 + (abs(textPaint.ascent()) - textPaint.descent()) / 2
                canvas.drawRect(
                    left.toFloat(),
                    top.toFloat(),
                    right.toFloat(),
                    bottom.toFloat(),
                    backgroundPaint
                )
                // The text starts textPadding pixels to the right of the parent's left padding and
                // sits on the baseline computed above.
                canvas.drawText(title, textPadding + left.toFloat(), baseline, textPaint)
            }
        }
    }

    /**
     * Both methods take adapter positions and are called during layout and during drawing.
     */
    interface SectionCallback {
        fun isSectionHeader(position: Int): Boolean
        fun getSectionTitle(position: Int): String
    }
}
