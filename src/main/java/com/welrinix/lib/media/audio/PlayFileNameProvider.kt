/*
 * Supplies the WAV preview path for AudioRecordActivity's lazy playPath property.
 */
package com.welrinix.lib.media.audio

import com.welrinix.lib.media.service.media.getMediaEditFile

internal object PlayFileNameProvider : () -> String {
    override fun invoke(): String {
        return getMediaEditFile("AudioRecordPlay.wav")
    }
}
