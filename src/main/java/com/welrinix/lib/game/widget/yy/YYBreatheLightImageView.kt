/*
 * Draws one filled circle that repeatedly grows from startSize in diameter to the view's width
 * while fading from opaque to clear. A ValueAnimator looping from 0 to 1 stores its value in
 * progress and invalidates, and onDraw turns progress into alpha and radius. The animator is built
 * in init, started on attach, cancelled on detach, and paused or resumed with visibility.
 */
package com.welrinix.lib.game.widget.yy

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.welrinix.lib.game.R

class YYBreatheLightImageView : View {

    private var startSize = 0f

    private val paint = Paint()

    private var progress = 0f

    private var animator: ValueAnimator? = null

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
        val ta = context.obtainStyledAttributes(attrs, R.styleable.YYBreatheLightImageView)
        paint.isAntiAlias = true
        paint.color = ta.getColor(R.styleable.YYBreatheLightImageView_breatheColor, Color.WHITE)
        startSize = ta.getDimension(R.styleable.YYBreatheLightImageView_startSize, 0f)
        // The cycle lasts 1200 ms when the attribute is absent.
        val breatheDuration = ta.getInt(R.styleable.YYBreatheLightImageView_breatheDuration, 1200).toLong()
        ta.recycle()

        animator = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = breatheDuration
            repeatCount = ValueAnimator.INFINITE
            repeatMode = ValueAnimator.RESTART
            addUpdateListener {
                progress = it.animatedValue as Float
                invalidate()
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        animator?.start()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        animator?.cancel()
    }

    override fun onDraw(canvas: Canvas) {
        paint.alpha = ((1 - progress) * 255).toInt()
        // Halved to get a radius. Example: startSize 40, width 200 and progress 0.5 give (40 + 80)
        // / 2 = 60, with alpha 127.
        val size = (startSize + (measuredWidth - startSize) * progress) / 2
        canvas.drawCircle(measuredWidth / 2f, measuredHeight / 2f, size, paint)
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        // The null-safe call skips this when the animator has not been built yet.
        animator?.apply {
            if (visibility == View.VISIBLE) resume() else pause()
        }
    }

}
