/*
 * Plays raw sound resources through one SoundPool and loads each resource at most once per player.
 * loadSound caches resource id to sample id in soundIds. play and play2 either play a cached
 * sample at once or park an action in pendingPlays. The load-complete listener takes that action
 * out and runs it only for status 0. play2 also passes a loop count and hands the resulting stream
 * id to a callback, which pause and resume then take. release frees the pool.
 */
package com.welrinix.lib.game.widget

import android.media.AudioAttributes
import android.media.AudioManager
import android.media.SoundPool
import android.util.SparseArray
import android.util.SparseIntArray
import androidx.annotation.RawRes
import com.welrinix.lib.media.MediaCenter

class SoundPlayer @JvmOverloads constructor(maxStreams: Int = 1) {

    fun interface PlayCallback {
        fun onPlayed(streamId: Int)
    }

    private val soundPool: SoundPool

    // raw resource id -> loaded sound id
    private val soundIds = SparseIntArray()

    // loaded sound id -> action to run once that sound has finished loading
    private val pendingPlays = SparseArray<() -> Unit>()

    init {
        soundPool = SoundPool.Builder().setAudioAttributes(
                AudioAttributes.Builder().setLegacyStreamType(AudioManager.STREAM_MUSIC).build())
                .setMaxStreams(maxStreams)
                .build()
        // The pending action is removed before status is checked, so a failed load discards its
        // play instead of keeping it.
        soundPool.setOnLoadCompleteListener { _, sampleId, status ->
            val action = pendingPlays[sampleId]
            pendingPlays.remove(sampleId)
            if (status == 0) {
                action?.invoke()
            }
        }
    }

    fun loadSound(@RawRes res: Int): Int {
        // SparseIntArray returns 0 for an absent key, so 0 here means the resource has not been
        // loaded yet.
        var soundId = soundIds[res]
        if (soundId == 0) {
            soundId = soundPool.load(MediaCenter.getAppContext(), res, 1)
            soundIds.put(res, soundId)
        }
        return soundId
    }

    fun play(@RawRes res: Int) {
        val id = soundIds[res]
        if (id == 0) {
            val soundId = loadSound(res)
            // play once the sound has finished loading
            pendingPlays.put(soundId) {
                soundPool.play(soundId, 1.0f, 1.0f, 1, 0, 1.0f)
            }
        } else {
            // Arguments are left and right volume 1.0, priority 1, loop 0 (play once) and normal
            // rate 1.0.
            soundPool.play(id, 1.0f, 1.0f, 1, 0, 1.0f)
        }
    }

    fun play2(@RawRes res: Int, loop: Int = 0, callback: PlayCallback? = null) {
        val id = soundIds[res]
        if (id == 0) {
            val soundId = loadSound(res)
            pendingPlays.put(soundId) {
                // loop follows SoundPool: 0 plays once, -1 repeats until stopped, and n repeats n
                // more times. The callback receives the stream id that play returns.
                callback?.onPlayed(soundPool.play(soundId, 1.0f, 1.0f, 1, loop, 1.0f))
            }
        } else {
            callback?.onPlayed(soundPool.play(id, 1.0f, 1.0f, 1, loop, 1.0f))
        }
    }

    /**
     * streamId is the value delivered to PlayCallback.onPlayed.
     */
    fun pause(streamId: Int) {
        soundPool.pause(streamId)
    }

    fun resume(streamId: Int) {
        soundPool.resume(streamId)
    }

    fun release() {
        soundPool.release()
    }
}
