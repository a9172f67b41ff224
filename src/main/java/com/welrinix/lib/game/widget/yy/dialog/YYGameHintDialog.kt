/*
 * Shows a full-screen result dialog for a game answer: an image chosen by answer type, a light
 * image spinning behind it, and an optional sound. The companion factory create2 builds the
 * dialog, or skips it entirely for type -1. onCreate picks the image and the sound and starts a
 * one-second auto-dismiss, and attaching to the window starts the sound and the rotation.
 * Detaching releases the player, runs the caller's onDismiss and cancels the animation.
 */
package com.welrinix.lib.game.widget.yy.dialog

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.os.Bundle
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import com.welrinix.lib.game.GameViewIds
import com.welrinix.lib.game.R
import com.welrinix.lib.game.widget.SoundPlayer
import com.welrinix.lib.game.widget.yy.BaseDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * One full 360-degree turn of the light takes this long, and it repeats until cancelled.
 */
private const val ROTATION_DURATION = 2000L

class YYGameHintDialog private constructor(
        context: Context,
        private val answerType: Int,
        private val showHint: Boolean,
        private val onDismiss: (() -> Unit)?
) : BaseDialog(context) {

    private val controller by lazy { SoundPlayer() }

    /**
     * Only a default: onCreate replaces it with the sound for answerType, and show() runs onCreate
     * before the window attaches and play2 reads it.
     */
    private var hintResId = R.raw.yy_game_hint_right

    private val lightView by lazy { findViewById<ImageView>(GameViewIds.light) }
    private val resultView by lazy { findViewById<ImageView>(GameViewIds.result) }

    /**
     * Kept so that onDetachedFromWindow can stop the rotation, which never ends on its own.
     */
    private var animatorSet: AnimatorSet? = null

    private fun startRotation() {
        if (showHint) {
            controller.play2(hintResId)
        }
        val objectAnimator = ObjectAnimator.ofFloat(lightView, "rotation", 0f, 360f)
        objectAnimator.duration = ROTATION_DURATION
        // INFINITE repeats with RESTART and a linear interpolator give a steady spin with no
        // easing at each 360-degree wrap.
        objectAnimator.repeatCount = ValueAnimator.INFINITE
        objectAnimator.repeatMode = ValueAnimator.RESTART
        objectAnimator.interpolator = LinearInterpolator()
        val newSet = AnimatorSet()
        newSet.play(objectAnimator)
        newSet.start()
        animatorSet = newSet
    }


    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        startRotation()
    }


    // Closes the dialog automatically after one second
    private fun startDismissTimer() {
        getScope().launch {
            withContext(Dispatchers.Main) {
                delay(1000)
            }
            dismiss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.yy_dialog_game_answer)
        findViewById<ViewGroup>(GameViewIds.container).setOnClickListener { dismiss() }

        // Values outside 0 to 5 fall back to the "three" image.
        resultView.setImageResource(
                when (answerType) {
                    0 -> R.drawable.yy_ic_game_answer_error
                    1 -> R.drawable.yy_ic_game_answer_one
                    2 -> R.drawable.yy_ic_game_answer_two
                    3 -> R.drawable.yy_ic_game_answer_three
                    4 -> R.drawable.yy_ic_game_answer_right
                    5 -> R.drawable.yy_ic_game_answer_finish
                    else -> R.drawable.yy_ic_game_answer_three

                }
        )
        // Types 1 to 3 and any unlisted value share the star sound, e.g. answerType 2 shows the
        // "two" image with yy_game_hint_star.
        hintResId = when (answerType) {
            0 -> R.raw.yy_game_hint_error
            4 -> R.raw.yy_game_hint_right
            5 -> R.raw.yy_game_hint_finish
            else -> R.raw.yy_game_hint_star
        }
        startDismissTimer()
    }

    override fun applyLayoutParams(layoutParams: WindowManager.LayoutParams) {
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun onDetachedFromWindow() {
        controller.release()
        // Invoked on detach rather than in dismiss(), so both the tap on the container and the
        // timer reach it.
        this.onDismiss?.invoke()
        animatorSet?.cancel()
        super.onDetachedFromWindow()
    }

    companion object {
        fun create2(context: Context,
                    answerType: Int,
                    showHint: Boolean,
                    onDismiss: (() -> Unit)?): YYGameHintDialog? {
            // For -1 no dialog is built, so onDismiss runs at once and the caller gets null.
            return when (answerType) {
                -1 -> {
                    onDismiss?.invoke()
                    null
                }
                else -> YYGameHintDialog(context, answerType, showHint, onDismiss)
            }

        }
    }

}
