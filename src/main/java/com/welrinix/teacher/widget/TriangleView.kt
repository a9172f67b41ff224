/*
 * Draws a filled, antialiased triangle that spans the whole view and points up or down. The
 * direction and color come from XML attributes at construction. setPointsUp changes the direction
 * later and redraws. onDraw rebuilds one reused path from the measured size on every draw.
 */
package com.welrinix.teacher.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import com.welrinix.teacher.utils.UiUtils
import com.welrinix.vanthinkteacher.R

class TriangleView @JvmOverloads internal constructor(
        context: Context, attributeSet: AttributeSet? = null, defStyle: Int = 0
) : View(context, attributeSet, defStyle) {

    private val paint = Paint().apply {
        style = Paint.Style.FILL
        isAntiAlias = true
    }

    private val path = Path()

    private var pointsUp = true

    init {
        // Without triangleUp the triangle points up, and without triangleColor it uses the chat
        // long-click background color; recycle frees the typed array.
        context.obtainStyledAttributes(attributeSet, R.styleable.TriangleView).run {
            pointsUp = getBoolean(R.styleable.TriangleView_triangleUp, true)
            paint.color = getColor(R.styleable.TriangleView_triangleColor, UiUtils.getColor(R.color.chat_long_click_background))
            recycle()
        }
    }

    fun setPointsUp(pointsUp: Boolean) {
        this.pointsUp = pointsUp
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        // Reset clears the last outline, so old shapes don't pile up in the reused path.
        path.reset()

        when (pointsUp) {
            true -> {
                // Base along the bottom edge, apex at the top middle: a 20x10 view gives (0,10),
                // (10,0), (20,10).
                path.moveTo(0f, measuredHeight.toFloat())
                path.lineTo(measuredWidth / 2f, 0f)
                path.lineTo(measuredWidth.toFloat(), measuredHeight.toFloat())
                path.close()
            }

            else -> {
                path.moveTo(0f, 0f)
                path.lineTo(measuredWidth.toFloat(), 0f)
                path.lineTo(measuredWidth / 2f, measuredHeight.toFloat())
                path.close()
            }
        }

        canvas.drawPath(path, paint)
    }
}
