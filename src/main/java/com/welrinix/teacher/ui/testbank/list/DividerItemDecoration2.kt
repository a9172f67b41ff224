/*
 * Paints a colored bar in the gap to the right of each RecyclerView item, for a horizontal list;
 * getItemOffsets reserves the gap and onDraw fills it, both using offset as the width.
 */
package com.welrinix.teacher.ui.testbank.list

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.welrinix.teacher.utils.UiUtils
import com.welrinix.vanthinkteacher.R

class DividerItemDecoration2(
    context: Context,
    private val offset: Int = UiUtils.dp2px(1),
    color: Int =R.color.window_background,
    private val paddingStart: Int = 0,
    private val paddingEnd: Int = 0
) :
    RecyclerView.ItemDecoration() {
  /**
   * The color constructor argument is a color resource id, resolved once here into the paint.
   */
  private val paint = Paint().apply {
    this.color = ContextCompat.getColor(context, color)
  }

  override fun getItemOffsets(
      outRect: Rect,
      view: View,
      parent: RecyclerView,
      state: RecyclerView.State
  ) {
    super.getItemOffsets(outRect, view, parent, state)
    outRect.right = offset
  }

  override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
    var childCount = parent.childCount
    var top = parent.paddingTop
    var bottom = parent.height - parent.paddingBottom
    // Skipping the last attached child leaves no bar after the final visible item; for example,
    // offset 2 and a child whose right edge is 100 give a bar from x 100 to 102.
    for (i in 0 until childCount - 1) {
      val childAt = parent.getChildAt(i)
      c.drawRect(childAt.right.toFloat(), (top + paddingStart).toFloat(), childAt.right + offset.toFloat(), (bottom + paddingEnd).toFloat(), paint)
    }
  }
}
