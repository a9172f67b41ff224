/*
 * Places its children in shuffled order on a fixed staggered pattern of 11 slots, with no random
 * offset or resizing. The width is split into 6 columns and the height, less padding, into 2 rows.
 * The upper row is shifted right and down by half a cell and drops its last column, giving 5 slots
 * over the lower row's 6. onMeasure stores a top-left point per child and onLayout reads them
 * back, and placement is redone only when the child count has grown past lastChildCount.
 */
package com.welrinix.lib.game.widget.yy

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Point
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import com.welrinix.lib.game.R
import java.util.Collections
import java.util.Random
import kotlin.math.min

class RandomLayout2 : ViewGroup {

    private val random = Random()

    private var positions = HashMap<View, Point>()

    private var cellWidth: Int = 0

    private var cellHeight: Int = 0

    private val padding = 10

    private var lastChildCount = 0

    constructor(context: Context) : super(context) {
        init(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(context, attrs)
    }

    private fun init(context: Context, attrs: AttributeSet?) {
        val ta = context.obtainStyledAttributes(attrs, R.styleable.RandomLayout)
        val randomSize = ta.getBoolean(R.styleable.RandomLayout_randomSize, true)
        ta.recycle()
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val viewCount = childCount
        for (i in 0 until viewCount) {
            val view = getChildAt(i)
            val point = positions[view]
            val x = point?.x ?: 0
            val y = point?.y ?: 0
            view.layout(x, y, x + view.measuredWidth, y + view.measuredHeight)
        }
    }

    @SuppressLint("DrawAllocation")
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val heightSize = MeasureSpec.getSize(heightMeasureSpec)
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)

        if (childCount > lastChildCount) {
            positions.clear()

            val xSize = 6
            val ySize = 2

            // Example: a 600 by 420 size gives cells of 100 by 200.
            cellWidth = widthSize / xSize
            cellHeight = (heightSize - padding * 2) / ySize
            for (i in 0 until childCount) {
                val cv: View = getChildAt(i)
                val width = cv.layoutParams.width
                val height = cv.layoutParams.height
                // Aspect fit with no shrink factor, so a child fills its cell exactly along one
                // side.
                if (width > 0 && height > 0) {
                    val viewProportion = width / (height * 1.0f)
                    val layoutProportion = cellWidth / (cellHeight * 1.0f)
                    val measureWidth: Float
                    val measureHeight: Float
                    if (viewProportion < layoutProportion) {
                        // cell的高是瓶颈
                        measureHeight = cellHeight.toFloat()
                        measureWidth = viewProportion * measureHeight
                    } else {
                        // cell的宽是瓶颈
                        measureWidth = cellWidth.toFloat()
                        measureHeight = measureWidth / viewProportion
                    }
                    getChildAt(i)
                            .measure(
                                    MeasureSpec.makeMeasureSpec(measureWidth.toInt(), MeasureSpec.EXACTLY),
                                    MeasureSpec.makeMeasureSpec(measureHeight.toInt(), MeasureSpec.EXACTLY))
                } else {
                    // Children without fixed positive sizes get a square sized by the cell's
                    // shorter side.
                    val childSize = min(cellWidth, cellHeight)
                    getChildAt(i).measure(
                            MeasureSpec.makeMeasureSpec(childSize, MeasureSpec.EXACTLY),
                            MeasureSpec.makeMeasureSpec(childSize, MeasureSpec.EXACTLY))
                }
            }

            val points = arrayListOf<Point>()
            for (i in 0 until ySize) {
                var x: Int
                var y = i * cellHeight + padding
                for (j in 0 until xSize) {
                    x = j * cellWidth
                    // In a top-row slot, x gains half a cell and y becomes half a cell plus
                    // padding. With 100 by 200 cells the first slot is (50, 110) and the lower row
                    // starts at (0, 210). The continue skips j = 5, whose shifted slot would end
                    // half a cell past the right edge.
                    if (i == 0) {
                        x += cellWidth / 2
                        y = cellHeight / 2 + padding
                        if (j == xSize - 1) {
                            continue
                        }
                    }
                    points.add(Point(x, y))
                }
            }

            Collections.shuffle(points)

            for (index in 0 until childCount) {
                val point = points[index]
                val view = getChildAt(index)
                val x = point.x
                val y = point.y
                positions[view] = Point(x, y)
            }
        }

        lastChildCount = childCount
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    override fun removeAllViews() {
        val childCount = childCount
        for (i in 0 until childCount) {
            getChildAt(i).clearAnimation()
        }
        lastChildCount = 0
        super.removeAllViews()
    }

    /**
     * Lowers the recorded count by one, so the next onMeasure redoes placement whenever childCount
     * is still at least the count recorded before this call; every measure pass overwrites
     * lastChildCount anyway.
     */
    fun decrementChildCount() {
        lastChildCount--
    }

}
