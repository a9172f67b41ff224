/*
 * Draws one tappable letter bubble that bobs up and down while attached to a window. The bob is
 * built lazily, started on attach and cleared on detach; a click cancels it and passes the view to
 * itemClickListener.
 */
package com.welrinix.lib.game.ui.game.yy.play.rs

import android.content.Context
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import androidx.appcompat.widget.AppCompatTextView
import java.util.Random

class YYRsItemView(context: Context) : AppCompatTextView(context) {

    private val random = Random()

    private val animation: TranslateAnimation by lazy {
        // Only the sign is random, so each bubble starts its swing either up or down by 10 px.
        val amplitude = if (random.nextFloat() > 0.5f) 10f else -10f

        TranslateAnimation(
            0f, 0f, -amplitude, amplitude
        ).apply {
            repeatCount = Animation.INFINITE
            duration = 1000
            repeatMode = Animation.REVERSE
        }
    }

    var itemClickListener: ((YYRsItemView) -> Unit)? = null

    init {
        setOnClickListener {
            animation.cancel()
            itemClickListener?.invoke(this)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        startAnimation(animation)
    }

    override fun onDetachedFromWindow() {
        clearAnimation()
        super.onDetachedFromWindow()
    }
}
