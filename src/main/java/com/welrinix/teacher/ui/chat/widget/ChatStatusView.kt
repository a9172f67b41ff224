/*
 * Shows a chat message's send status. Status 1 draws a gray arc that rotates while the view is
 * attached and visible, 0 clears the image, and any other value shows the error icon. The rotation
 * comes from a ValueAnimator whose every update advances the angle and redraws. The animator is
 * started or stopped by setStatus, by attach and detach, and by visibility changes while the
 * status is 1.
 */
package com.welrinix.teacher.ui.chat.widget

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import com.welrinix.teacher.utils.UiUtils
import com.welrinix.vanthinkteacher.R

class ChatStatusView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) :
    AppCompatImageView(context, attrs, defStyleAttr) {

    private var rotationAngle = 0.0f
    private var animator: ValueAnimator? = null
    /**
     * Starts at 1, so a new view spins as soon as it is attached.
     */
    private var status = 1

    private val paint: Paint by lazy {
        Paint().apply {
            strokeWidth = UiUtils.dp2px(1).toFloat()
            color = Color.GRAY
            isAntiAlias = true
            style = Paint.Style.STROKE
        }
    }

    private fun startSpinner() {
        // A running spinner is left alone, so repeated setStatus(1) or visibility events do not
        // restart it.
        if (animator == null || !animator!!.isRunning) {
            animator?.cancel()
            // The animated 0 to 1 value is never read; each update adds 5 degrees, so the turning
            // speed follows the frame rate, and the infinite repeat only keeps updates coming.
            animator = ValueAnimator.ofFloat(0f, 1f)
            animator?.duration = 2000
            animator?.repeatCount = ValueAnimator.INFINITE
            animator?.repeatMode = ValueAnimator.RESTART
            animator?.addUpdateListener {
                rotationAngle += 5f
                // The angle goes 0, 5, …, 355, 360 and then resets; exact float equality holds
                // because 360 is a multiple of 5.
                if (rotationAngle == 360f) {
                    rotationAngle = 0f
                }
                invalidate()
            }
            animator?.start()
        }
    }

    private fun stopSpinner() {
        animator?.cancel()
        animator = null
    }

    val isSpinning
        get() = status == 1

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (isSpinning) {
            startSpinner()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        stopSpinner()
    }

    override fun onDraw(canvas: Canvas) {
        if (isSpinning) {
            canvas.save()
            canvas.rotate(rotationAngle, measuredWidth / 2f, measuredHeight / 2f)
            // Insetting by the stroke width keeps the stroke inside the bounds; the arc sweeps 100
            // degrees from the top, and the canvas rotation about the center turns it.
            canvas.drawArc(paint.strokeWidth, paint.strokeWidth,
                (measuredWidth - paint.strokeWidth),
                (measuredHeight - paint.strokeWidth),
                -90f,
                100f, false, paint)
            canvas.restore()
        } else {
            // Outside spinning, the ImageView draws whatever drawable setStatus set.
            super.onDraw(canvas)
        }
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        if (isSpinning) {
            if (visibility == VISIBLE) {
                startSpinner()
            } else {
                stopSpinner()
            }
        }
    }

    // 0: no icon, 1: spinning arc, anything else: error icon
    fun setStatus(status: Int) {
        this.status = status
        when (status) {
            // An earlier drawable is not cleared here, but onDraw skips super while spinning, so
            // it is not drawn.
            1 -> {
                startSpinner()
            }

            0 -> {
                setImageDrawable(null)
                stopSpinner()
                invalidate()
            }

            else -> {
                setImageResource(R.drawable.ic_chat_send_message_error)
                stopSpinner()
                invalidate()
            }
        }
    }
}
