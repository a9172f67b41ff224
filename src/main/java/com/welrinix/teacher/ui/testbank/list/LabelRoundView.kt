/*
 * Fills a tab shape in the lower half of the view with the filter grey color: a flat top edge at
 * mid-height with rounded corners, whose sides curve outward into the bottom corners. The path is
 * rebuilt from the measured size on every draw.
 */
package com.welrinix.teacher.ui.testbank.list

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.welrinix.lib.game.util.dpToPx
import com.welrinix.vanthinkteacher.R

/**
 * 筛选标签的圆角效果View
 */
class LabelRoundView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val paint by lazy {
        Paint().apply {
            isAntiAlias = true
            color = ContextCompat.getColor(context, R.color.filterGreyColor)
            style = Paint.Style.FILL
        }
    }

    /**
     * Size of both the outward flare at the bottom and the rounded top corners.
     */
    private val radius = dpToPx(2)
    private val path = Path()

    override fun onDraw(canvas: Canvas) {
        // Cleared first because the same Path object is reused on every draw.
        path.reset()
        val left = 0f
        val curViewHeight = measuredHeight.toFloat()
        val curViewSColumn = measuredWidth.toFloat()
        path.moveTo(left, curViewHeight)
        // Bottom-left flare from (0, h) up to (r, h/2 + r); with h = 40 and r = 6 that is (0, 40)
        // to (6, 26).
        path.quadTo(left + radius, curViewHeight, left + radius, curViewHeight / 2 + radius)
        path.quadTo(left + radius, curViewHeight / 2, left + radius + radius, curViewHeight / 2)
        path.lineTo(curViewSColumn - radius - radius, curViewHeight / 2)
        path.quadTo(
            curViewSColumn - radius,
            curViewHeight / 2,
            curViewSColumn - radius,
            curViewHeight / 2 + radius
        )
        path.quadTo(
            curViewSColumn - radius,
            curViewHeight,
            curViewSColumn,
            curViewHeight
        )
        // Closing adds the bottom edge back to (0, h).
        path.close()
        canvas.drawPath(path, paint)
    }

}
