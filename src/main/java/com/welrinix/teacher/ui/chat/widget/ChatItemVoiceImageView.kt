/*
 * Voice-message icon that plays an AnimationDrawable while audio plays. setAudioSide picks the
 * right-hand (own) or left-hand animation and remembers its id. Stopping reloads that id to reset
 * the icon. The play and stop calls do nothing unless the current drawable is an
 * AnimationDrawable.
 */
package com.welrinix.teacher.ui.chat.widget

import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.welrinix.vanthinkteacher.R

class ChatItemVoiceImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    /**
     * Stays 0 until setAudioSide runs, so stopping before then loads no resource.
     */
    private var defaultImageResId = 0
    fun setPlaying(playing: Boolean) {
        if (playing) {
            playVoiceAnimation()
        } else {
            stopVoiceAnimation()
        }
    }

    fun stopVoiceAnimation() {
        (drawable as? AnimationDrawable)?.run {
            stop()
            // Shows the first frame before the drawable is replaced.
            selectDrawable(0)
            // Clearing first makes setImageResource install a fresh drawable from
            // defaultImageResId rather than keep the stopped one.
            setImageDrawable(null)
            setImageResource(defaultImageResId)
        }
    }

    fun playVoiceAnimation() {
        (drawable as? AnimationDrawable)?.run {
            // Skips start while running, so repeated play calls do not restart the animation.
            if (!isRunning) {
                start()
            }
        }
    }

    fun setAudioSide(isMine: Boolean) {
        val resId =
            if (isMine) R.drawable.anim_chat_item_right_audio else R.drawable.anim_chat_item_left_audio
        // Reloads the image only when the side changes, so a running animation is not replaced
        // needlessly.
        if (resId != defaultImageResId) {
            defaultImageResId = resId
            setImageResource(resId)
        }
    }
}
