/*
 * Supplies the raw PCM recording path for AudioRecordActivity's lazy pcmPath property.
 */
package com.welrinix.lib.media.audio

import com.welrinix.lib.media.service.media.getMediaEditFile

internal object PcmFileNameProvider : () -> String {
    override fun invoke(): String {
        return getMediaEditFile("AudioRecord.pcm")
    }
}
