/*
 * Paints a grid over the image inside the padding. For each cell, in row-major order, it can fill
 * the cell with the colour from onProviderForegroundColor and write the string from onProviderText
 * in the bottom-right corner. Both callbacks receive the cell index. White divider lines are then
 * drawn between cells. setGrid redraws, but assigning the callbacks does not.
 */
package com.welrinix.teacher.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.welrinix.teacher.utils.UiUtils

class DivisionImageView : AppCompatImageView {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    private var rows = 2
    private var columns = 2

    /**
     * Takes columns first, then rows. A zero count is ignored, and the previous grid is kept.
     */
    fun setGrid(columns: Int, rows: Int) {
        if (rows == 0 || columns == 0) return
        this.rows = rows
        this.columns = columns
        invalidate()
    }

    private val paintLazy by lazy {
        Paint()
    }

    var onProviderText: ((Int) -> String)? = null
    var onProviderForegroundColor: ((Int) -> Int)? = null

    private var textColor = Color.WHITE

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Example: width 300, no padding and 3 columns give 100px per cell, so column 2 spans 200
        // to 300.
        val wUnit = 1f * (measuredWidth - paddingLeft - paddingRight) / columns
        val hUnit = 1f * (measuredHeight - paddingTop - paddingBottom) / rows
        for (row in 0 until rows) {
            for (column in 0 until columns) {
                val left = paddingLeft + wUnit * column
                val right = paddingLeft + wUnit * (column + 1)
                val top = paddingTop + hUnit * row
                val bottom = paddingTop + hUnit * (row + 1)
                // Row-major index: with 3 columns, row 1 column 0 is index 3.
                val index = column + row * columns
                paintLazy.style = Paint.Style.FILL
                onProviderForegroundColor?.let {
                    val color = it.invoke(index)
                    paintLazy.color = color
                    canvas.drawRect(left, top, right, bottom, paintLazy)
                }
                paintLazy.textSize = UiUtils.dp2px(14).toFloat()
                onProviderText?.let {
                    val text = it.invoke(index)
                    val textWidth = paintLazy.measureText(text)
                    val gap = UiUtils.dp2px(5).toFloat()
                    paintLazy.color = textColor
                    // text sits in the bottom-right corner of the cell
                    canvas.drawText(text, right - gap - textWidth, bottom - gap, paintLazy)
                }
            }
        }

        // The lines are drawn after all cells, so fills never cover them.
        paintLazy.color = textColor
        paintLazy.style = Paint.Style.STROKE
        // Only inner lines are drawn, with no outer border: 3 columns give 2 vertical lines.
        for (column in 1 until columns) {
            canvas.drawLine(paddingLeft + wUnit * column, paddingTop.toFloat(), paddingLeft + wUnit * column, measuredHeight.toFloat() - paddingBottom, paintLazy)
        }
        for (row in 1 until rows) {
            canvas.drawLine(paddingLeft.toFloat(), paddingTop + hUnit * row, measuredWidth.toFloat() - paddingRight, paddingTop + hUnit * row, paintLazy)
        }

    }
}
