/*
 * Plays a brief horizontal shake on a view; infix lets callers write ViewShaker shake view.
 */
package com.welrinix.teacher.utils

import android.animation.ObjectAnimator
import android.view.View

object ViewShaker {

    // 晃动动画
    infix fun shake(view: View) {
        // Four swings between +20 and -20 pixels over 500 ms, ending at 0 so the view returns to
        // its place.
        val translateXAnim = ObjectAnimator.ofFloat(view, "translationX", 0f, 10f, 20f, 10f, 0f, -10f, -20f, -10f, 0f, 10f, 20f, 10f, 0f, -10f, -20f, -10f, 0f, 10f, 20f, 10f, 0f, -10f, -20f, -10f, 0f, 10f, 20f, 10f, 0f, -10f, -20f, -10f, 0f)
        translateXAnim.duration = 500
        translateXAnim.start()
    }
}
