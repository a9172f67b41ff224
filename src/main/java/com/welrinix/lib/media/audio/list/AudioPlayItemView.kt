/*
 * Shows one audio item in a list as a full-width PlayerControlView with a square, click-catching
 * mask drawn over its left part. Tapping the mask asks AudioPlayManagerFragment to play audioUrl.
 * The manager then calls setPlayer, which hides the mask so the controls get touches. It later
 * calls reset, which detaches the player, shows the mask again and rewrites the duration label
 * from the duration field. Leaving the window calls stopPlaying, so a removed item unlinks itself
 * from the shared player.
 */
package com.welrinix.lib.media.audio.list

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.ui.PlayerControlView
import com.welrinix.lib.media.ViewIds
import com.welrinix.lib.media.audio.AudioTimeBarWithControlView
import kotlin.math.roundToInt

class AudioPlayItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Must be set before the mask is tapped; the manager ignores a tap when this is null or empty.
     */
    var audioUrl: String? = null
    private var playerControlView: PlayerControlView? = null
    private var timeBar: AudioTimeBarWithControlView? = null
    /**
     * Length in milliseconds; while no player is attached it is shown in the duration label, and
     * zero skips that label on attach.
     */
    var duration: Int = 0
    // 蒙板view，audioPlayView无player时全部绘制此view，有player时直接绘制控制界面
    private var maskView: View? = null

    init {
        // A show timeout of 0 keeps the controls visible instead of hiding them after a delay.
        playerControlView = PlayerControlView(context, null, 0, attrs).apply {
            this.setShowTimeoutMs(0)
        }
        val controlParams = LayoutParams(
            LayoutParams.MATCH_CONSTRAINT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        controlParams.leftToLeft = LayoutParams.PARENT_ID
        controlParams.rightToRight = LayoutParams.PARENT_ID
        controlParams.topToTop = LayoutParams.PARENT_ID
        controlParams.bottomToBottom = LayoutParams.PARENT_ID
        addView(playerControlView!!, controlParams)
        timeBar = findViewById(ViewIds.exo_progress)

        val maskParams = LayoutParams(
            LayoutParams.MATCH_CONSTRAINT,
            LayoutParams.MATCH_CONSTRAINT
        )
        maskParams.topToTop = LayoutParams.PARENT_ID
        maskParams.bottomToBottom = LayoutParams.PARENT_ID
        maskParams.leftToLeft = LayoutParams.PARENT_ID
        // Ratio "1" with only the left edge pinned makes the mask a square as tall as this view.
        maskParams.dimensionRatio = "1"
        maskView = View(context).apply {
            setOnClickListener {
                // The mask is added after the controls, so it is drawn over them and takes the
                // taps while no player is attached.
                AudioPlayManagerFragment.play(this@AudioPlayItemView, audioUrl)
            }
        }
        addView(maskView, maskParams)
    }

    @SuppressLint("SetTextI18n")
    private fun setDurationTime(time: Int) {
        // Time is in milliseconds. For 125400: 125.4 seconds rounded to 125, which is 2 minutes
        // and 5 seconds, giving "02:05".
        val progress =
            (time / 1000.0f).roundToInt()
        // Minutes are not capped at 59: 3725 seconds gives "62:05".
        val minute = String.format("%02d", progress / 60)
        val second = String.format("%02d", progress % 60)

        // Posted, so the label is written on a later main-thread pass; if the lookup finds no such
        // view, nothing is shown.
        post {
            findViewById<TextView>(ViewIds.exo_duration)
                ?.text = "$minute:$second"
        }
    }

    override fun onAttachedToWindow() {
        // Fills the label only while no player owns the control view, since an attached player
        // drives its own duration display.
        if (playerControlView!!.player == null && duration != 0) {
            setDurationTime(duration)
        }
        super.onAttachedToWindow()
    }

    override fun onDetachedFromWindow() {
        stopPlaying()
        super.onDetachedFromWindow()
    }

    fun stopPlaying() {
        // Without a URL the manager has no key for this view, so nothing is sent.
        audioUrl?.let {
            AudioPlayManagerFragment.stop(this, it)
        }
    }

    fun setPlayer(player: SimpleExoPlayer) {
        playerControlView!!.player = player
        // GONE takes the mask out of layout so taps reach the control buttons underneath.
        maskView?.visibility = View.GONE
    }

    fun reset() {
        playerControlView?.player = null
        maskView?.visibility = View.VISIBLE
        // Restores the static duration label that the detached player no longer updates.
        setDurationTime(duration)
    }
}
