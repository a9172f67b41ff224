/*
 * Starts and stops the image's frame animation in step with the view's visibility and its
 * attachment to a window. Becoming visible starts the frames unless paused is set, any other
 * visibility stops them, and detaching stops them as well.
 */
package com.welrinix.lib.game.widget

import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatImageView

class AutoAnimationView @JvmOverloads constructor(context: Context,
                                                  attrs: AttributeSet? = null,
                                                  defStyleAttr: Int = 0)
    : AppCompatImageView(context, attrs, defStyleAttr) {

    // When set, the animation is not restarted on becoming visible
    private var paused: Boolean = false

    /**
     * Read fresh on each access, so a drawable set later is picked up. It is null when the current
     * drawable is not an AnimationDrawable, and then every start and stop below does nothing.
     */
    private val animationDrawable: AnimationDrawable?
        get() = drawable as? AnimationDrawable

    init {
        init(context, attrs)
    }

    private fun init(context: Context, attrs: AttributeSet?) {

    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stops the frame cycle once the view has left its window.
        animationDrawable?.stop()
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        animationDrawable?.let {
            // INVISIBLE and GONE both go to the else branch and stop the animation.
            if (visibility == View.VISIBLE) {
                if (!paused)
                    it.start()
            } else {
                it.stop()
            }
        }
    }
}
