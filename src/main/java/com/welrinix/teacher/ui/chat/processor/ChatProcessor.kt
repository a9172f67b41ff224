/*
 * Routes each chat message to an audio, image or video processor chosen by its type, creating each
 * one lazily with the same lifecycle owner. Type 1 goes to images, 2 to audio and 4 to video.
 * Other types are ignored when opened or processed, and they pass the pre-send step unchanged.
 */
package com.welrinix.teacher.ui.chat.processor

import androidx.lifecycle.LifecycleOwner
import com.welrinix.teacher.data.model.common.chat.ChatMessageBean

class ChatProcessor(owner: LifecycleOwner) : BaseChatProcessor(owner) {

    private var audioProcessor: AudioProcessor? = null
    private var imageProcessor: ImageProcessor? = null
    private var videoProcessor: VideoProcessor? = null

    /**
     * The first access builds the processor, and its base init registers a lifecycle observer, so
     * a kind that is never used never observes the lifecycle.
     */
    private val audio: AudioProcessor
        get() {
            if (null == audioProcessor) {
                audioProcessor = AudioProcessor(getLifecycleOwner())
            }
            return audioProcessor!!
        }

    private val image: ImageProcessor
        get() {
            if (null == imageProcessor) {
                imageProcessor = ImageProcessor(getLifecycleOwner())
            }
            return imageProcessor!!
        }

    private val video: VideoProcessor
        get() {
            if (null == videoProcessor) {
                videoProcessor = VideoProcessor(getLifecycleOwner())
            }
            return videoProcessor!!
        }

    override fun processWithHistory(messageBean: ChatMessageBean, chatList: List<ChatMessageBean>) {
        when(messageBean.type) {
            1 -> image.processWithHistory(messageBean, chatList)
            2 -> audio.processWithHistory(messageBean, chatList)
            4 -> video.processWithHistory(messageBean, chatList)
        }
    }

    /**
     * Audio has no process step here, so type 2 messages are left as they are.
     */
    override fun process(messageBean: ChatMessageBean) {
        when(messageBean.type) {
            1 -> image.process(messageBean)
            4 -> video.process(messageBean)
        }
    }

    /**
     * Types with no media processor return true, so they are sent without any upload.
     */
    override suspend fun preTreatMessage(messageBean: ChatMessageBean): Boolean {
        return when(messageBean.type) {
            1 -> image.preTreatMessage(messageBean)
            2 -> audio.preTreatMessage(messageBean)
            4 -> video.preTreatMessage(messageBean)
            else -> true
        }
    }
}
