/*
 * Thin wrappers that pass audio format conversion, cache copying and playback to the media library
 * classes, so app code calls one object.
 */
package com.welrinix.teacher.utils

import com.welrinix.lib.media.MediaCenter
import com.welrinix.lib.media.audio.AudioFileUtils
import com.welrinix.lib.media.audio.AudioPlayer
import java.io.File

object MediaUtils {

    //wav格式转换成mp3格式
    fun convertWavToMp3(wavPath: String, mp3Path: String) {
        AudioFileUtils.convertWavToMp3(wavPath, mp3Path)
    }

    //pcm格式转换成wav格式
    fun convertPcmToWav(pcmPath: String, wavPath: String) {
        AudioFileUtils.convertPcmToWav(pcmPath, wavPath)
    }

    fun uploadFile(file: File, url: String) {
        // The file and url go to MediaCenter.copyToCache, and no network call is made in this
        // method.
        MediaCenter.copyToCache(file, url)
    }

    //播放音频，开始播放时回调true，其它状态回调false
    fun processAudio(path: String, callback: ((Boolean) -> Unit)?) {
        // Uses the shared AudioPlayer instance. Listener events collapse to one Boolean: true only
        // on onPlay, and false on error, completion or pause. Prepare and progress events are
        // ignored.
        AudioPlayer.getInstance().apply {
            play(path, object : AudioPlayer.AudioPlayListener {
                override fun onError2(e: Exception) {
                    callback?.invoke(false)
                }

                override fun onComplete(path: String) {
                    callback?.invoke(false)
                }

                override fun onPlay(path: String) {
                    callback?.invoke(true)
                }

                override fun onPause(path: String) {
                    callback?.invoke(false)
                }

                override fun onPrepared2(duration: Int) {
                }

                override fun onProgress(path: String, duration: Int, currentPosition: Int) {
                }
            })

        }
    }
}
