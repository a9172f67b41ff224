/*
 * Plays voice messages and uploads them before sending. A tap clears the playing flag of the voice
 * tracked last, then tracks the tapped voice and feeds the callback value from
 * MediaUtils.processAudio into its playing flag. Before sending, a voice with no remote path is
 * uploaded and the returned path is stored on the message. Pausing the lifecycle stops the shared
 * AudioPlayer instance.
 */
package com.welrinix.teacher.ui.chat.processor

import androidx.lifecycle.LifecycleOwner
import com.welrinix.lib.core.utils.FileUtils2
import com.welrinix.lib.media.audio.AudioPlayer
import com.welrinix.teacher.data.model.common.chat.ChatMessageBean
import com.welrinix.teacher.utils.MediaUtils
import app.network.common.CommonRepository

class AudioProcessor(owner: LifecycleOwner) : BaseChatProcessor(owner) {

    private var currentVoice: ChatMessageBean.Voice? = null

    private fun playVoice(messageBean: ChatMessageBean) {
        // Reset the previously tracked voice first, so an earlier bubble does not keep showing as
        // playing after another one is tapped.
        currentVoice?.run {
            playing = false
        }
        messageBean.voice?.apply voice@{
            currentVoice = this@voice
            // A non-empty remote path wins; a message not uploaded yet falls back to its local
            // file.
            val playPath = if (remotePath.isEmpty()) localPath else remotePath
            MediaUtils.processAudio(playPath) {
                playing = it
            }
        }
    }

    override fun processWithHistory(messageBean: ChatMessageBean, chatList: List<ChatMessageBean>) {
        playVoice(messageBean)
    }

    override fun onPause() {
        AudioPlayer.getInstance().stop()
    }

    /**
     * 预发送处理
     */
    override suspend fun preTreatMessage(messageBean: ChatMessageBean): Boolean {
        // With no voice there is nothing to send, so false is returned; a non-empty remote path
        // means the upload already happened.
        messageBean.voice ?: return false
        if (messageBean.voice!!.remotePath.isNotEmpty()) {
            return true
        }
        val audioPath = messageBean.voice!!.localPath
        // The upload name hashes the current time in milliseconds, so two uploads in the same
        // millisecond get the same name.
        val name = "android${FileUtils2.hash(System.currentTimeMillis().toString())}.mp3"
        val result = CommonRepository.uploadVoice(audioPath, name, true)
        return if (result.isSuccess) {
            messageBean.voice!!.remotePath = result.data!!
            true
        } else false
    }
}
