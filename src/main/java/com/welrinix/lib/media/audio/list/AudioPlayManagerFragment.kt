package com.welrinix.lib.media.audio.list

import android.content.Context
import android.net.Uri
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import b.h.a.a.b0
import b.h.a.a.j0
import b.h.a.a.j_2
import b.h.a.a.s0.r
import b.h.a.a.s0.v
import b.h.a.a.v0.q
import b.h.a.a.w0.g0
import com.welrinix.lib.media.MediaCenter

/**
 * Headless fragment found by tag. It holds one shared player, so only one item has it at a time.
 */
class AudioPlayManagerFragment : Fragment() {
    private var player: j0? = null
    private val playingViews = hashMapOf<String, AudioPlayItemView>()
    private var currentUrl: String = ""

    companion object {
        fun stop(audioView: AudioPlayItemView, audioUrl: String) {
            getManager(audioView.context)?.stop(audioUrl, audioView)
        }

        fun play(audioView: AudioPlayItemView, audioUrl: String?) {
            getManager(audioView.context)?.play(audioUrl, audioView)
        }

        /**
         * Returns null for any context that is not a FragmentActivity, and play and stop then do
         * nothing.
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
            return (manager.findFragmentByTag(tag) as AudioPlayManagerFragment?)
                ?: AudioPlayManagerFragment().apply {
                    // Committed now, so a call right after finds this instance by tag instead of
                    // adding a second one.
                    manager.beginTransaction()
                        .add(this, tag)
                        .commitNowAllowingStateLoss()
                }
        }
    }

    private fun buildMediaSource(url: String): v {
        // The url is routed through MediaCenter.getProxyUrl before it is parsed.
        val uri = Uri.parse(MediaCenter.getProxyUrl(url))
        val factory = q(
            MediaCenter.getAppContext(),
            g0.a(
                MediaCenter.getAppContext(),
                MediaCenter.getAppContext().applicationInfo.name
            ),
            null,
        )
        return r.b_2(factory).a(uri)
    }

    private fun releasePlayer() {
        player?.let {
            it.c(false)
            it.v()
            it.w()
        }
        player = null
    }

    override fun onDestroyView() {
        // The next play creates a new player through obtainPlayer.
        releasePlayer()
        super.onDestroyView()
    }

    override fun onPause() {
        player?.c(false)
        super.onPause()
    }

    fun stop(audioUrl: String, audioView: AudioPlayItemView) {
        audioView.reset()
        // This unlinks the view; the shared player is paused if this view held it.
        if (audioUrl == currentUrl && playingViews[audioUrl] == audioView) {
            player?.c(false)
        }
        playingViews.remove(audioUrl)
    }

    fun play(audioUrl: String?, audioView: AudioPlayItemView) {
        if (audioUrl.isNullOrEmpty()) return
        // Every registered view is reset so only the new one shows the controls. Entries stay in
        // the map.
        playingViews.entries.forEach {
            it.value.reset()
        }

        // Keyed by url, so a second view with the same url replaces the first.
        if (playingViews[audioUrl] != audioView) {
            playingViews[audioUrl] = audioView
        }

        // After the first call, obtainPlayer returns the same instance each time.
        obtainPlayer().c(false)
        obtainPlayer().v()
        obtainPlayer().a(buildMediaSource(audioUrl))
        audioView.setPlayer(obtainPlayer())
        obtainPlayer().c(true)
        // Read by the error listener to reset the view that was playing.
        currentUrl = audioUrl
    }

    private fun obtainPlayer(): j0 {
        if (player == null) {
            player = b.h.a.a.l_2.a(MediaCenter.getAppContext())
            player?.a(object : b0.a {
                override fun a(error: j_2) {
                    // Nothing is reset if that url was already removed by stop.
                    playingViews[currentUrl]?.reset()
                    Toast.makeText(
                        context,
                        "播放错误:${error.message}",
                        Toast.LENGTH_SHORT
                    ).show()
                }

                override fun a(flag: Boolean, state: Int) {
                    // state 4: playback has ended
                    if (state == 4) {
                        player?.c(false)
                        player?.a(0L)
                    }
                }
            })
        }
        return player!!
    }
}
