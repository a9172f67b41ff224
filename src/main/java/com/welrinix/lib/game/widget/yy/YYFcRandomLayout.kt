/*
 * Places each child at a random slot of a staggered grid and sizes it to fit one cell. onMeasure
 * does this work only when the child count has grown since the last pass. It recomputes the cell
 * size, measures every child, builds the slot list and stores one slot per child in
 * childPositions. onLayout then places each child at its stored corner using its measured size.
 * removeAllViews resets the counter and turns reshuffling back on.
 */
package com.welrinix.lib.game.widget.yy

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Point
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import com.welrinix.lib.game.R

class YYFcRandomLayout : ViewGroup {
    /**
     * Child count at the end of the previous measure pass; only a larger current count triggers
     * re-placement.
     */
    private var lastChildCount: Int = 0
    private var cellWidth: Int = 0
    private var cellHeight: Int = 0

    /**
     * Top-left corner for each child; a child with no entry is laid out at (0, 0).
     */
    private val childPositions: HashMap<View, Point> = HashMap()

    private var rowNum: Int = 2
    var columnNum: Int = 3
        private set

    /**
     * When false, the existing shuffled slot list is reused and children are reassigned to it by
     * index.
     */
    private var needShuffle: Boolean = true

    private val randomPositions = mutableListOf<Point>()


    constructor(context: Context) : super(context) {
        readAttributes(context, null)
    }


    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        readAttributes(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        readAttributes(context, attrs)
    }

    private fun readAttributes(context: Context, attrs: AttributeSet?) {
        val a = context.obtainStyledAttributes(attrs, R.styleable.YYFcRandomLayout)
        rowNum = a.getInteger(R.styleable.YYFcRandomLayout_yy_rowNum, 2)
        columnNum = a.getInteger(R.styleable.YYFcRandomLayout_yy_columnNum, 3)
        a.recycle()
    }


    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        val child = childCount
        for (i in 0 until child) {
            val childView = getChildAt(i)
            val position = childPositions[childView]
            val posX = position?.x ?: 0
            val posY = position?.y ?: 0
            childView.layout(posX, posY, posX + childView.measuredWidth, posY + childView.measuredHeight)
        }
    }

    @SuppressLint("DrawAllocation")
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val heightSize = MeasureSpec.getSize(heightMeasureSpec)
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)
        //child changed
        if (childCount > lastChildCount) {
            childPositions.clear()
            // Integer arithmetic: a height of 301 gives 301 / 3 * 2 = 200.
            cellWidth = widthSize / columnNum
            cellHeight = heightSize / 3 * 2

            for (i in 0 until childCount) {
                val childView = getChildAt(i)
                var lp = childView.layoutParams
                val w = lp.width
                val h = lp.height
                var width: Float? = null
                var height: Float? = null
                if (w > 0
                        && h > 0) {
                    // Keeps the declared aspect ratio. In a 200x200 cell, a 100x50 child (ratio 2)
                    // gets 200x100 and a 50x100 child gets 100x200.
                    if (w / (h * 1.0f) < cellWidth / (cellHeight * 1.0f)) {
                        height = cellHeight * 1.0f
                        width = cellHeight * (w / (h * 1.0f))
                    } else {
                        width = cellWidth * 1.0f
                        height = cellWidth / (w / (h * 1.0f))
                    }
                    getChildAt(i).measure(MeasureSpec.makeMeasureSpec(width.toInt(), MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(height.toInt(), MeasureSpec.EXACTLY))
                } else {
                    // A child without positive fixed width and height, such as MATCH_PARENT or
                    // WRAP_CONTENT, becomes a square of the smaller cell side.
                    val maxSize = Math.min(cellWidth, cellHeight)
                    getChildAt(i).measure(MeasureSpec.makeMeasureSpec(maxSize, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(maxSize, MeasureSpec.EXACTLY))
                }
            }
            if (needShuffle) {
                randomPositions.clear()
                // With 2 rows and 3 columns, row 0 gives x = 0, cw, 2cw. Row 1 gives x = cw/2 and
                // 3cw/2 at top ch - ch/2, for 5 slots in all.
                for (i in 0 until rowNum) {
                    var top = cellHeight * i
                    // the second row is shifted by half a cell and holds one cell less
                    if (i == 1) {
                        top -= cellHeight / 2
                    }
                    for (j in 0 until columnNum) {
                        var left = cellWidth * j
                        if (i == 1) {
                            left += cellWidth / 2
                            if (j == columnNum - 1) {
                                continue
                            }

                        }
                        randomPositions.add(Point(left, top))
                    }
                }
                randomPositions.shuffle()
            }

            for (i in 0 until childCount) {
                // A child beyond the slot count gets no entry and therefore lands at (0, 0).
                if (i < randomPositions.size) {
                    val pos = randomPositions[i]

                    val childView = getChildAt(i)
                    childPositions.put(childView, Point(pos.x, pos.y))
                }
            }
        }
        lastChildCount = childCount
        // Children measured in an earlier pass keep their sizes when placement is skipped.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

    }

    override fun removeAllViews() {
        for (i in 0 until childCount) {
            getChildAt(i).clearAnimation()
        }
        lastChildCount = 0
        needShuffle = true
        super.removeAllViews()
    }

    /**
     * Lowers the stored count by one and turns off reshuffling, so any later re-placement reuses
     * the current slot order by index.
     */
    fun onChildRemoved() {
        lastChildCount--
        needShuffle = false
    }


}
