/*
 * Keeps one shared ExoPlayer per host and hands it to the AudioPlayItemView tapped last. The
 * companion finds or adds a view-less instance of this fragment under a fixed tag and forwards
 * play and stop requests to it. play resets every recorded view, records the tapped view under its
 * URL, loads a new media source into the one player and attaches it to that view. stop resets a
 * view and pauses the player only when that view holds the current URL. The player is created
 * lazily and released in onDestroyView.
 */
package com.welrinix.lib.media.audio.list

import android.content.Context
import android.net.Uri
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.ExoPlayerFactory
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.ExtractorMediaSource
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.util.Util
import com.welrinix.lib.media.MediaCenter

class AudioPlayManagerFragment : Fragment() {
    private var player: SimpleExoPlayer? = null
    /**
     * Maps a URL to the last view that asked to play it; entries stay until that view calls stop,
     * so play's reset loop can reach several views.
     */
    private val playingViews = hashMapOf<String, AudioPlayItemView>()
    /**
     * URL loaded most recently; empty until the first play, and used to find the view to reset on
     * a playback error.
     */
    private var currentUrl: String = ""

    companion object {
        fun stop(audioView: AudioPlayItemView, audioUrl: String) {
            getManager(audioView.context)?.stop(audioUrl, audioView)
        }

        fun play(audioView: AudioPlayItemView, audioUrl: String?) {
            getManager(audioView.context)?.play(audioUrl, audioView)
        }

        /**
         * Returns null for a context that is neither kind, so requests from such views do nothing.
         */
        private fun getManager(context: Context): AudioPlayManagerFragment? {
            val manager = if (context is Fragment) {
                context.childFragmentManager
            } else if (context is FragmentActivity) {
                context.supportFragmentManager
            } else null

            if (manager == null) {
                return null
            }

            val tag = "tag_audio_play_list_manager_fragment"
            // The fixed tag makes every lookup in one host return the same instance, so all its
            // items share one player.
            return (manager.findFragmentByTag(tag) as AudioPlayManagerFragment?)
                ?: AudioPlayManagerFragment().apply {
                    // Committed now so the next lookup by tag finds this instance instead of
                    // adding a second one; allowing state loss lets it run after state is saved.
                    manager.beginTransaction()
                        .add(this, tag)
                        .commitNowAllowingStateLoss()
                }
        }
    }

    private fun buildMediaSource(url: String): MediaSource {
        // Playback goes through the URL returned by MediaCenter.getProxyUrl rather than the one
        // passed in.
        val uri = Uri.parse(MediaCenter.getProxyUrl(url))
        val factory = DefaultDataSourceFactory(
            MediaCenter.getAppContext(),
            Util.getUserAgent(
                MediaCenter.getAppContext(),
                MediaCenter.getAppContext().applicationInfo.name
            ),
            null,
        )
        return ExtractorMediaSource.Factory(factory).createMediaSource(uri)
    }

    private fun releasePlayer() {
        player?.let {
            it.setPlayWhenReady(false)
            it.stop()
            it.release()
        }
        // Clearing the field lets obtainPlayer build a fresh player on the next play.
        player = null
    }

    override fun onDestroyView() {
        releasePlayer()
        super.onDestroyView()
    }

    override fun onPause() {
        // Only pauses; the loaded source and the view links remain.
        player?.setPlayWhenReady(false)
        super.onPause()
    }

    fun stop(audioUrl: String, audioView: AudioPlayItemView) {
        // The view is reset whatever the URL state, so its mask and duration label come back even
        // when it was not playing.
        audioView.reset()
        // This unlinks the view; the shared player is paused if this view held it.
        if (audioUrl == currentUrl && playingViews[audioUrl] == audioView) {
            player?.setPlayWhenReady(false)
        }
        // Removed in every case; a later play for this URL records the view again.
        playingViews.remove(audioUrl)
    }

    fun play(audioUrl: String?, audioView: AudioPlayItemView) {
        // A null or empty URL returns before any view is reset.
        if (audioUrl.isNullOrEmpty()) return
        // Every recorded view, the tapped one included, is reset first, so only one view ends up
        // holding the player.
        playingViews.entries.forEach {
            it.value.reset()
        }

        if (playingViews[audioUrl] != audioView) {
            playingViews[audioUrl] = audioView
        }

        // Pausing and stopping before prepare drops the previous source; obtainPlayer returns the
        // same instance on each of these calls.
        obtainPlayer().setPlayWhenReady(false)
        obtainPlayer().stop()
        obtainPlayer().prepare(buildMediaSource(audioUrl))
        audioView.setPlayer(obtainPlayer())
        // Playback starts only after the view holds the player, so its controls follow the new
        // source from the start.
        obtainPlayer().setPlayWhenReady(true)
        currentUrl = audioUrl
    }

    private fun obtainPlayer(): SimpleExoPlayer {
        if (player == null) {
            player = ExoPlayerFactory.newSimpleInstance(MediaCenter.getAppContext())
            player?.addListener(object : Player.EventListener {
                override fun onPlayerError(error: ExoPlaybackException) {
                    // Resets the view recorded for the last loaded URL; if that view was stopped
                    // meanwhile, the lookup is null and only the toast appears.
                    playingViews[currentUrl]?.reset()
                    Toast.makeText(
                        context,
                        "播放错误:${error.message}",
                        Toast.LENGTH_SHORT
                    ).show()
                }

                override fun onPlayerStateChanged(flag: Boolean, state: Int) {
                    // state 4: playback has ended
                    if (state == 4) {
                        // Pausing and seeking to 0 leaves the finished source loaded and ready to
                        // play again from the start.
                        player?.setPlayWhenReady(false)
                        player?.seekTo(0L)
                    }
                }
            })
        }
        return player!!
    }
}
