/*
 * Fades an entering item from alpha a (default b, which is 0) to fully opaque over 300 ms.
 */
package com.drake.brv.c

import android.animation.ObjectAnimator
import android.view.View
import com.drake.brv.animation.ItemAnimation

/**
 * Alpha 动画
 */
class a @JvmOverloads constructor(private val a: Float = b) :
    ItemAnimation {

    override fun onItemEnterAnimation(view: View) {
        ObjectAnimator.ofFloat(view, "alpha", a, 1f)
            .setDuration(300).start()
    }

    companion object {
        private const val b = 0f
    }
}
