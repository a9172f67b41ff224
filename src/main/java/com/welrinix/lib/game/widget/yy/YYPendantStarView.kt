/*
 * Draws a row of star drawables fanned around one child view, filled for the first starNum slots
 * and grey for the rest. readAttributes loads size, gap, images, counts and direction. onMeasure
 * sizes the view around the first child plus room for stars, places the child in childBounds and
 * sets both drawables' bounds to one slot left of the child. onDraw then rotates the canvas about
 * the centre to carry that single slot to each star position. Star bounds are only set by a
 * measure pass that has a child.
 */
package com.welrinix.lib.game.widget.yy

import android.content.Context
import android.graphics.Canvas
import android.graphics.PointF
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import com.welrinix.lib.game.R
import com.welrinix.lib.game.util.dpToPx
import kotlin.math.abs
import kotlin.math.cos
import kotlin.math.sin

/**
 * 星星控件
 */
class YYPendantStarView : ViewGroup {

  companion object {
  }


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
    setWillNotDraw(false)
    // starNum defaults to 0 and starTotal to 3 here, overriding the field initialisers; missing
    // image attributes fall back to the bundled star drawables.
    context.obtainStyledAttributes(attrs, R.styleable.YYPendantStarView).apply {
      starSize = getDimension(
        R.styleable.YYPendantStarView_starSize,
        dpToPx(22).toFloat()
      )
      starInterval = getDimension(
        R.styleable.YYPendantStarView_starInterval,
        dpToPx(4).toFloat()
      )

      itemImg = getDrawable(R.styleable.YYPendantStarView_starImg)
        ?: context.getDrawable(R.drawable.yy_ic_game_star)!!
      itemImgBackground = getDrawable(R.styleable.YYPendantStarView_starBackground)
        ?: context.getDrawable(R.drawable.yy_ic_game_star_grey)!!
      starNum = getInt(R.styleable.YYPendantStarView_starNum, 0)
      starTotal = getInt(R.styleable.YYPendantStarView_starTotal, 3)
      direction = getInt(R.styleable.YYPendantStarView_yy_direction, 0)
      visibility = getInt(
        R.styleable.YYPendantStarView_visibility,
        VISIBLE
      )
    }.recycle()
  }

  private lateinit var itemImg: Drawable
  private lateinit var itemImgBackground: Drawable
  private var starSize = dpToPx(22).toFloat()
  private var starInterval = dpToPx(4).toFloat()
  private var starNum = 3
  private var starTotal = 3
  private var direction: Int = 0
  private val starBounds = Rect()
  private var visibility: Int = 0


  private val childBounds = Rect()

  override fun onDraw(canvas: Canvas) {
    canvas.save()
    // Starting offset for the fan; each star then adds 30°, so for direction 0 and three stars the
    // slot is drawn at -30°, 0° and 30° about the centre.
    val angle =
      when (direction) {
        0 -> 30 * -2
        1 -> 30
        2 -> 30 * 4
        3 -> 30 * 7
        else -> 30 * -2
      }
    canvas.rotate(angle.toFloat(), measuredWidth / 2f, measuredHeight / 2f)
    for (i in 0 until starTotal) {
      canvas.rotate(30f, measuredWidth / 2f, measuredHeight / 2f)
      // The class's own visibility field, set from attributes or setVisible, gates only the stars;
      // the child is drawn either way.
      if (visibility == VISIBLE) {
        if (starNum > i) {
          itemImg.draw(canvas)
        } else {
          itemImgBackground.draw(canvas)
        }
      }
    }
    canvas.restore()
  }

  override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
    // Only the first child is laid out, into the box computed in onMeasure.
    if (childCount > 0) {
      getChildAt(0).layout(
        childBounds.left,
        childBounds.top,
        childBounds.right,
        childBounds.bottom
      )
    }
  }

  override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
    measureChildren(widthMeasureSpec, heightMeasureSpec)
    var w = 0f
    var h = 0f
    if (childCount > 0) {
      //宽度
      val childWidth = getChildAt(0).measuredWidth.toFloat()
      //高度
      val childHeight = getChildAt(0).measuredHeight.toFloat()

      // Directions 0 and 2 add star room left and right of the child; the others add it above and
      // below. A star corner rotated by 30° gives the extent the fan needs along the other axis.
      if (direction != 0 && direction != 2) {
        h = childHeight + (starSize + starInterval) * 2
        val rotatePoint = rotatePoint(starSize / 2, 0f, 0f, h / 2, 30)
        w = Math.max(abs(rotatePoint.x) * 2, childWidth)
      } else {
        // Example: child 100×100, starSize 22, gap 4 gives w = 152. rotatePoint(0, -11, 76, 0, 30)
        // gives y ≈ -47.5, so h = max(95, 100) = 100, the child box is (26,0)-(126,100) and the
        // star box is (0,39)-(22,61).
        w = childWidth + (starSize + starInterval) * 2
        val point = rotatePoint(0f, starSize / -2, w / 2, 0f, 30)
        h = Math.max(abs(point.y) * 2, childHeight)
      }

      //计算出子控件的bound
      childBounds.left = ((w - childWidth) / 2).toInt()
      childBounds.right = childBounds.left + childWidth.toInt()
      childBounds.top = ((h - childHeight) / 2).toInt()
      childBounds.bottom = childBounds.top + childHeight.toInt()

      //默认正方形
      starBounds.left = (childBounds.left - starSize - starInterval).toInt()
      starBounds.top = (h / 2 - starSize / 2).toInt()
      starBounds.right = starBounds.left + starSize.toInt()
      starBounds.bottom = starBounds.top + starSize.toInt()
      // Both drawables share one Rect placed for the unrotated slot; onDraw only rotates the
      // canvas.
      itemImg.bounds = starBounds
      itemImgBackground.bounds = starBounds

      setMeasuredDimension(
        MeasureSpec.makeMeasureSpec(w.toInt(), MeasureSpec.EXACTLY),
        MeasureSpec.makeMeasureSpec(h.toInt(), MeasureSpec.EXACTLY)
      )
    } else {
      // With no child, default measuring applies and the star bounds are never set.
      super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }
  }

  fun setItemNum(itemNum: Int) {
    this.starNum = itemNum
    // The new count is read on the next onDraw.
    requestLayout()
  }

  fun setVisible(visible: Int) {
    // No redraw is requested; the value takes effect on the next onDraw.
    this.visibility = visible
  }

  private fun rotatePoint(
    x: Float, y: Float, transX: Float, transY: Float, degress: Int
  ): PointF {//圆点坐标
    var x = x
    var y = y
    val cosValue: Float
    val sinValue: Float
    // Rotates (x, y) by degress about (transX, transY): shift to that origin, apply the standard
    // rotation matrix, then shift back.
    val realDegress = (degress * Math.PI / 180).toFloat() //角度弧度
    cosValue = cos(realDegress.toDouble()).toFloat()
    sinValue = sin(realDegress.toDouble()).toFloat()
    x -= transX
    y -= transY

    val resultX = x * cosValue - y * sinValue + transX //计算公式
    val resultY = x * sinValue + y * cosValue + transY
    return PointF(resultX, resultY)
  }
}
