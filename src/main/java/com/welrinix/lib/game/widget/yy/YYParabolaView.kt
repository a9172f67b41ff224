/*
 * Flies this view along a quadratic arc from a start point to an end point over 700 ms and turns
 * it to face the direction of travel. launch builds the curve and measures it with PathMeasure. It
 * then runs a ValueAnimator whose value is the distance travelled, and each frame reads position
 * and tangent to set translation and rotation. A lazily created SoundPlayer plays one sound per
 * launch, and detaching releases it and stops the animation.
 */
package com.welrinix.lib.game.widget.yy

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Path
import android.graphics.PathMeasure
import android.util.AttributeSet
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import com.welrinix.lib.game.R
import com.welrinix.lib.game.widget.SoundPlayer
import kotlin.math.cos
import kotlin.math.sin

class YYParabolaView : FrameLayout {
  constructor(context: Context) : super(context) {
    init(context, null)
  }

  constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
    init(context, attrs)
  }

  constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
    context,
    attrs,
    defStyleAttr
  ) {
    init(context, attrs)
  }

  private fun init(context: Context, attrs: AttributeSet?) {

  }

  private var animator: ValueAnimator? = null
  private val soundPool by lazy(SoundPoolFactory)


  //属于弧线动画控件
  fun launch(startX: Int, startY: Int, endX: Int, endY: Int, onEnd: (() -> Unit)?) {
    // A launch while an arc is still in flight is ignored, so each sound and onEnd belongs to one
    // flight.
    if (animator?.isRunning == true) {
      return
    }
    soundPool.play(R.raw.yy_darts)
    // Listeners are dropped before cancel so the previous flight's onEnd is not called by the
    // cancel.
    animator?.removeAllListeners()
    animator?.cancel()
    val path = Path()
    //起点坐标
    path.moveTo(startX.toFloat(), startY.toFloat())
    // The control point sits half the distance along and a quarter of it off to the side. For
    // start (0,0) and end (100,0), qDistance ≈ 111.8 and qAngle ≈ -26.57°, giving control
    // (50,-50), so the arc bulges upward. If endX equals startX, the angle becomes 90° or -90°
    // depending on whether the end is below or above.
    val distance = Math.hypot((endY - startY).toDouble(), (endX - startX).toDouble())
    val angle = Math.atan2((endY - startY).toDouble(), (endX - startX).toDouble())
    val qX = distance / 2
    val qY = distance / 4
    val qDistance = Math.hypot(qX, qY)
    val qAngle = angle - Math.atan(qY / qX)
    val qPx = qDistance * cos(qAngle)
    // With qPy at zero, the rotation terms below reduce the control point to start plus qDistance
    // times (cos qAngle, sin qAngle).
    val qPy = 0.0
    path.quadTo(
      (qPx - qPy * sin(qAngle) + startX).toFloat(),
      (qDistance * sin(qAngle) + qPy * cos(qAngle) + startY).toFloat(),
      endX.toFloat(),
      endY.toFloat()
    )
    // The right edge at mid-height is both the pivot and the point that rides the path: rotation
    // turns around it, and the translations below subtract the width and half the height so that
    // point lands on the curve, measured from the view's laid-out position.
    pivotX = measuredWidth.toFloat()
    pivotY = measuredHeight / 2f
    val measure = PathMeasure(path, false)

    // Animating arc length with a linear interpolator moves the view at constant speed along the
    // curve.
    animator = ValueAnimator.ofFloat(0f, measure.length).apply {
      addUpdateListener {
        val point = FloatArray(2)
        val float = FloatArray(2)
        measure.getPosTan(it.animatedValue as Float, point, float)
        // The tangent's angle, converted from radians to degrees, points the view along its
        // direction of travel.
        rotation = (Math.atan2(float[1].toDouble(), float[0].toDouble()).toFloat() * 180.0 / Math.PI).toFloat()
        translationX = point[0] - measuredWidth
        translationY = point[1] - measuredHeight / 2f
      }
      duration = 700
      interpolator = LinearInterpolator()
      start()
      addListener(object : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
          onEnd?.invoke()
        }
      })
    }
  }

  override fun onDetachedFromWindow() {
    super.onDetachedFromWindow()
    soundPool.release()

    animator?.removeAllListeners()
    animator?.cancel()
  }

  /**
   * Initializer handed to lazy, so each view gets its own SoundPlayer on first use.
   */
  private object SoundPoolFactory : () -> SoundPlayer {
    override fun invoke(): SoundPlayer {
      return SoundPlayer()
    }
  }
}
