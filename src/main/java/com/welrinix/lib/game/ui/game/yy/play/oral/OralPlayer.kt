/*
 * Plays one audio clip at a time through ExoPlayer and reports playing or not playing to a
 * caller's listener. play builds a new player, attaches a PlayerEventForwarder, resolves the clip
 * through MediaCenter's proxy URL and starts it with the given parameters. release stops and drops
 * that player, so a new play call replaces whatever was playing.
 */
package com.welrinix.lib.game.ui.game.yy.play.oral

import android.net.Uri
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.ExtractorMediaSource
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.util.Util
import com.welrinix.lib.core.utils.ContextUtils
import com.welrinix.lib.game.util.PlayerFactory
import com.welrinix.lib.media.MediaCenter

class OralPlayer {

    private var player: SimpleExoPlayer? = null

    fun play(audio: String, listener: PlayListener, parameters: PlaybackParameters) {
        // Releasing first stops the earlier clip and frees its player, so at most one player is
        // held.
        if (player != null) {
            release()
        }
        player = PlayerFactory.create()
        // The forwarder is attached before prepare so state changes caused by loading reach the
        // listener.
        player?.addListener(PlayerEventForwarder(listener))
        val url = MediaCenter.getProxyUrl(audio)
        val uri = Uri.parse(url)

        val dataSourceFactory: DefaultDataSourceFactory = DefaultDataSourceFactory(
            MediaCenter.getAppContext(),
            Util.getUserAgent(
                MediaCenter.getAppContext(), ContextUtils.getAppContext()
                .applicationInfo.name
            ),
            /* listener= */null
        )

        val videoSource: MediaSource = ExtractorMediaSource.Factory(dataSourceFactory).createMediaSource(uri)

        player?.prepare(videoSource)

        player?.setPlaybackParameters(parameters)
        player?.setPlayWhenReady(true)

    }


    fun release() {
        player?.setPlayWhenReady(false)
        player?.stop()
        player?.release()
        // Clearing the field makes a second release call do nothing and lets play skip its release
        // step.
        player = null
    }


    private class PlayerEventForwarder(private val listener: PlayListener) :
        Player.EventListener {

        override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
            // For the states numbered 4 and 1 the listener hears false whatever playWhenReady
            // says; in every other state it hears playWhenReady.
            if (playbackState == 4 || playbackState == 1) {
                listener.onPlayingChanged(false)
            } else {
                listener.onPlayingChanged(playWhenReady)
            }
        }

        override fun onPlayerError(error: ExoPlaybackException) {
            listener.onPlayingChanged(false)
        }
    }

    interface PlayListener {
        fun onPlayingChanged(playing: Boolean)
    }
}
