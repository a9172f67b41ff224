/*
 * Scatters its children over a grid of cells in shuffled order, each at a random spot inside its
 * cell and, by default, at a random size. onMeasure builds the grid, measures each child to fit a
 * cell and stores a top-left point per child in positions, which onLayout reads back. Placement is
 * redone only when the child count has grown since the last pass, so the scatter holds across
 * ordinary relayouts; removeAllViews resets that count.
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

class RandomLayout : ViewGroup {

    private val random = Random()

    private var positions = HashMap<View, Point>()

    private var cellWidth = 0

    private var cellHeight = 0

    private val padding = 10

    private var randomSize = true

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
        randomSize = ta.getBoolean(R.styleable.RandomLayout_randomSize, true)
        ta.recycle()
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val viewCount = childCount
        for (i in 0 until viewCount) {
            val view = getChildAt(i)
            val point = positions[view]
            // A child with no stored point is laid out at the top-left corner.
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
            // Overlapping ranges go to the first match, so 6 children give 9 and 7 give 15;
            // logicSize sets a minimum cell count above the child count.
            val logicSize = when (childCount) {
                in 0..6 -> 9
                in 6..12 -> 15
                in 12..20 -> 24
                in 20..28 -> 28
                in 28..36 -> 36
                else -> 44
            }
            val xSize = when (childCount) {
                in 0..12 -> 3
                in 12..28 -> 4
                in 28..35 -> 5
                else -> 6
            }
            // xSize serves as the row count and ySize as the column count. The ceiling term in the
            // max makes ySize * xSize at least childCount, so the point list has an entry for
            // every child. Example: 7 children give logicSize 15, xSize 3 and ySize max(5, 3) = 5,
            // which is 15 cells; a 1000 by 620 size gives 200 by 200 cells.
            val ySize = maxOf(logicSize / xSize, (childCount + xSize - 1) / xSize)
            cellWidth = widthSize / ySize
            cellHeight = (heightSize - padding * 2) / xSize
            for (i in 0 until childCount) {
                val inset1: Float = if (randomSize) {
                    // nextInt(30) is 0 to 29, so the scale runs from 0.71 to 1.0.
                    1 - random.nextInt(30) / 100F
                } else {
                    1f
                }
                val cv: View = getChildAt(i)
                val width = cv.layoutParams.width
                val height = cv.layoutParams.height
                if (width > 0 && height > 0) {
                    // Fits the child's declared aspect ratio inside the cell. For example, a 100
                    // by 200 child in a 200 by 200 cell has a ratio of 0.5, below 1.0, so it is
                    // measured 100 by 200 before the random scale.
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
                                    MeasureSpec.makeMeasureSpec((measureWidth * inset1).toInt(), MeasureSpec.EXACTLY),
                                    MeasureSpec.makeMeasureSpec((measureHeight * inset1).toInt(), MeasureSpec.EXACTLY))
                } else {
                    // Children without fixed positive sizes, such as match_parent or wrap_content,
                    // get a square sized by the cell's shorter side.
                    val childSize = (min(cellWidth, cellHeight) * inset1).toInt()
                    getChildAt(i).measure(
                            MeasureSpec.makeMeasureSpec(childSize, MeasureSpec.EXACTLY),
                            MeasureSpec.makeMeasureSpec(childSize, MeasureSpec.EXACTLY))
                }
            }

            val points = arrayListOf<Point>()
            for (i in 0 until ySize) {
                val x = i * cellWidth
                for (j in 0 until xSize) {
                    val y = j * cellHeight + padding
                    points.add(Point(x, y))
                }
            }

            Collections.shuffle(points)

            for (index in 0 until childCount) {
                val point = points[index]
                val view = getChildAt(index)
                // Each measured size is at most the cell size, so the random offset keeps the
                // child inside its shuffled cell.
                val x = (point.x + (cellWidth - view.measuredWidth) * Math.random()).toInt()
                val y = (point.y + (cellHeight - view.measuredHeight) * Math.random()).toInt()
                positions[view] = Point(x, y)
            }
        }

        lastChildCount = childCount
        // Passes that skip placement do not re-measure children, so they keep their earlier sizes;
        // this call sizes the layout itself from the specs.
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
}
