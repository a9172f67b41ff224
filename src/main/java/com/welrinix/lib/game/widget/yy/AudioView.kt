/*
 * Image view that drives a frame animation held as its drawable. startAnimation, stopAnimation and
 * isAnimating act only when the current drawable is an AnimationDrawable; otherwise they do
 * nothing or report false. Every constructor calls init after super, which stops the animation so
 * the view begins on its first frame.
 */
package com.welrinix.lib.game.widget.yy

import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

class AudioView : AppCompatImageView {

    constructor(context: Context) : super(context) {
        init(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(context, attrs)
    }

    private fun init(context: Context?, attrs: AttributeSet?) {
        resetAnimation()
    }

    private fun resetAnimation() {
        stopAnimation()
    }

    fun startAnimation() {
        if (drawable != null && drawable is AnimationDrawable) {
            (drawable as AnimationDrawable).start()
        }

    }

    /**
     * Stopping alone leaves the current frame on screen, so selecting frame 0 rewinds it and the
     * next start begins from the first frame.
     */
    fun stopAnimation() {
        if (drawable != null && drawable is AnimationDrawable) {
            val animationDrawable = drawable as AnimationDrawable
            animationDrawable.stop()
            animationDrawable.selectDrawable(0)
        }
    }

    fun isAnimating(): Boolean {
        var isRunning = false
        if (drawable != null && drawable is AnimationDrawable) {
            isRunning = (drawable as AnimationDrawable).isRunning
        }
        return isRunning
    }

}
