/*
 * Scrolls the RefreshLayout vertically to each animated value of the held animator, truncated to
 * whole pixels, with horizontal scroll fixed at 0.
 */
package com.welrinix.teacher.widget

import android.animation.ValueAnimator

internal class ScrollUpdateListener(private val animator: ValueAnimator,
                                    private val refreshLayout: RefreshLayout,
                                    start: Float, end: Float) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
        val animatedValue = animator.animatedValue as Float
        refreshLayout.scrollTo(0, animatedValue.toInt())
    }
}
