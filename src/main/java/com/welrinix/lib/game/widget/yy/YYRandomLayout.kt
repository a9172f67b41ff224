/*
 * Scatters its children at random over a grid of cells. Each child is sized to fit one cell and
 * placed at a random offset inside a shuffled cell. onMeasure does this only when the child count
 * has grown since the last pass, storing each child's position in childPositions, and onLayout
 * reads those positions back. removeAllViews resets the count so the next children get a fresh
 * placement.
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

/**
 * 随机布局控件
 *
 */

class YYRandomLayout : ViewGroup {

  constructor(context: Context) : super(context) {
    readAttributes(context, null)
  }

  constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
    readAttributes(context, attrs)
  }

  constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
    context,
    attrs,
    defStyleAttr
  ) {
    readAttributes(context, attrs)
  }

  private fun readAttributes(context: Context, attrs: AttributeSet?) {
    context.obtainStyledAttributes(attrs, R.styleable.YYRandomLayout).apply {
      randomSize = getBoolean(R.styleable.YYRandomLayout_yy_randomSize, true)
    }.recycle()
  }

  private var cellWidth = 0
  private var cellHeight = 0
  private var lastChildCount = 0
  private val random = Random()
  /**
   * Keyed by child view; a child with no entry is laid out at (0, 0).
   */
  private val childPositions = HashMap<View, Point>()
  private var randomSize: Boolean = true
  private val padding = 10

  override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
    val childCount = childCount
    (0 until childCount).forEach {
      val child = getChildAt(it)
      val point = childPositions[child]
      val x = point?.x ?: 0
      val y = point?.y ?: 0
      child.layout(x, y, x + child.measuredWidth, y + child.measuredHeight)
    }
  }

  @SuppressLint("DrawAllocation")
  override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
    val measuredHeight = MeasureSpec.getSize(heightMeasureSpec)
    val measuredWidth = MeasureSpec.getSize(widthMeasureSpec)
    // When the count is equal or smaller, children keep the sizes and positions from the last
    // pass.
    if (childCount > lastChildCount) {
      childPositions.clear()
      // The first matching range wins, so 6 children give 9 cells and 3 rows.
      val cellCount = when (childCount) {
        in 0..6 -> 9
        in 6..12 -> 15
        in 12..20 -> 24
        in 20..28 -> 28
        in 28..36 -> 36
        else -> 44
      }
      val rowCount = when (childCount) {
        in 0..12 -> 3
        in 12..28 -> 4
        in 28..36 -> 5
        else -> 6
      }
      // Columns are raised when needed so that columns × rows is at least childCount, which keeps
      // points[it] below in range; for example, 10 children give 15 cells / 3 rows = 5 columns.
      val columnCount = maxOf(cellCount / rowCount, (childCount + rowCount - 1) / rowCount)
      cellWidth = measuredWidth / columnCount
      cellHeight = (measuredHeight - padding * 2) / rowCount
      for (index in 0 until childCount) {
        val per = if (randomSize) {
          // Scale factor from 0.71 to 1.0 when random sizing is on.
          1 - random.nextInt(30) / 100.0f
        } else {
          1f
        }
        val child = getChildAt(index)
        val width = child.layoutParams.width
        val height = child.layoutParams.height
        var childWidth: Float
        var childHeight: Float
        // Fixed layout sizes keep their aspect ratio and fit the cell. With a 100×80 cell and
        // 200×100 params, the ratio 2 exceeds 1.25, so the child is 100 wide and 50 high before
        // scaling. Other sizes get a square of the smaller cell side.
        if (width > 0 && height > 0) {
          val ratio = width / (height * 1.0f)
          val rect = (cellWidth / (cellHeight * 1.0f))
          if (ratio < rect) {
            childHeight = cellHeight.toFloat()
            childWidth = childHeight * ratio
          } else {
            childWidth = cellWidth.toFloat()
            childHeight = childWidth / ratio
          }
        } else {
          childHeight = min(cellWidth, cellHeight).toFloat()
          childWidth = childHeight
        }
        getChildAt(index).measure(
          MeasureSpec.makeMeasureSpec((childWidth * per).toInt(), MeasureSpec.EXACTLY),
          MeasureSpec.makeMeasureSpec((childHeight * per).toInt(), MeasureSpec.EXACTLY)
        )
      }

      // One top-left point per cell, shifted down by padding; shuffling them assigns children to
      // random cells.
      val points = ArrayList<Point>()
      for (i in 0 until columnCount) {
        for (j in 0 until rowCount) {
          val point = Point()
          point.x = cellWidth * i
          point.y = padding + cellHeight * j
          points.add(point)
        }
      }
      //随机排序
      Collections.shuffle(points)

      (0 until childCount).forEach {
        val screen = points[it]
        val child = getChildAt(it)
        val childWidth = child.measuredWidth
        val childHeight = child.measuredHeight
        val wSpace = cellWidth - childWidth
        val hSpace = cellHeight - childHeight
        // Each child moves a random amount within its cell's spare space, so it stays inside the
        // cell.
        screen.x = (screen.x + wSpace * Math.random()).toInt()
        screen.y = (screen.y + hSpace * Math.random()).toInt()
        childPositions[child] = screen
      }
    }
    lastChildCount = childCount
    // The layout's own size is left to ViewGroup's default measuring.
    super.onMeasure(widthMeasureSpec, heightMeasureSpec)
  }

  override fun removeAllViews() {
    (0 until childCount).forEach {
      getChildAt(it).clearAnimation()
    }
    // Resetting to 0 makes any later nonzero child count trigger a new placement.
    lastChildCount = 0
    super.removeAllViews()
  }

}
