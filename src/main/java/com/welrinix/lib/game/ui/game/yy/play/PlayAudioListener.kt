package com.welrinix.lib.game.ui.game.yy.play

import com.welrinix.lib.game.widget.yy.AudioView
import com.welrinix.lib.media.audio.AudioPlayAdapter

/**
 * Animates the AudioView while its audio plays, and stops the animation when playback pauses,
 * completes or fails.
 */
class PlayAudioListener(private val view: AudioView) : AudioPlayAdapter() {

    override fun onPlay(path: String) {
        view.startAnimation()
    }

    override fun onPause(url: String) {
        view.stopAnimation()
    }

    override fun onComplete(url: String) {
        view.stopAnimation()
    }

    override fun onError2(e: Exception) {
        view.stopAnimation()
    }
}
