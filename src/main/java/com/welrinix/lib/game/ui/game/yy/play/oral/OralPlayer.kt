package com.welrinix.lib.game.ui.game.yy.play.oral

import android.net.Uri
import b.h.a.a.b0
import b.h.a.a.j0
import b.h.a.a.j_2
import b.h.a.a.s0.r
import b.h.a.a.v0.q
import b.h.a.a.w0.g0
import b.h.a.a.y
import com.welrinix.lib.core.utils.ContextUtils
import com.welrinix.lib.game.util.PlayerFactory
import com.welrinix.lib.media.MediaCenter

class OralPlayer {

    private var player: j0? = null

    fun play(audio: String, listener: PlayListener, parameters: y) {
        // Any earlier player is released first, so only one instance exists at a time.
        if (player != null) {
            release()
        }
        player = PlayerFactory.create()
        player?.a(PlayerEventForwarder(listener))
        val url = MediaCenter.getProxyUrl(audio)
        val uri = Uri.parse(url)

        val dataSourceFactory: q = q(
            MediaCenter.getAppContext(),
            g0.a(
                MediaCenter.getAppContext(), ContextUtils.getAppContext()
                .applicationInfo.name
            ),
            /* listener= */null
        )

        val videoSource: r = r.b_2(dataSourceFactory).a(uri)

        player?.a(videoSource)

        player?.a(parameters)
        player?.c(true)

    }


    fun release() {
        player?.c(false)
        player?.v()
        player?.w()
        // Clearing the field lets release be called twice and makes play build a fresh player.
        player = null
    }


    private class PlayerEventForwarder(private val listener: PlayListener) :
        b0.a {

        override fun a(playWhenReady: Boolean, playbackState: Int) {
            // In states 4 and 1 the listener always hears false, whatever playWhenReady is.
            if (playbackState == 4 || playbackState == 1) {
                listener.onPlayingChanged(false)
            } else {
                listener.onPlayingChanged(playWhenReady)
            }
        }

        /**
         * On any error the listener is told playback stopped.
         */
        override fun a(error: j_2) {
            listener.onPlayingChanged(false)
        }
    }

    interface PlayListener {
        fun onPlayingChanged(playing: Boolean)
    }
}
