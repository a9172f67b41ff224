/*
 * Prepares video chat messages: it rescales the stored display size, compresses and uploads the
 * video and its thumbnail before sending, and opens a viewer over the chat's media.
 * preTreatMessage writes each finished step (compressPath, remotePath, thumbnailRemotePath) back
 * onto messageBean.video, so a repeated call after a failure resumes at the first step still
 * missing. The order is compress, upload video, upload thumbnail, because the upload reads
 * compressPath.
 */
package com.welrinix.teacher.ui.chat.processor

import androidx.lifecycle.LifecycleOwner
import com.welrinix.teacher.utils.appContext
import app.network.common.CommonRepository
import com.welrinix.lib.core.utils.FileUtils2
import com.welrinix.teacher.data.model.common.chat.ChatMessageBean
import com.welrinix.teacher.ui.chat.ChatShowImageActivity
import com.welrinix.teacher.utils.AppUtils
import com.welrinix.teacher.utils.ImageSizeUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class VideoProcessor(owner: LifecycleOwner) :
    BaseChatProcessor(owner) {

    /**
     * Replaces targetWidth and targetHeight with the x and y that ImageSizeUtils returns; the !!
     * calls throw if the video or either dimension is null.
     */
    override fun process(messageBean: ChatMessageBean) {
        ImageSizeUtils.calculateImageSize(
            messageBean.video!!.targetWidth!!,
            messageBean.video!!.targetHeight!!
        ).apply {
            messageBean.video!!.targetWidth = x
            messageBean.video!!.targetHeight = y
        }
    }

    /**
     * Runs on the IO dispatcher. A video that already has a remote path counts as ready at once;
     * otherwise it is ready only once both the video and its thumbnail have remote paths.
     */
    override suspend fun preTreatMessage(messageBean: ChatMessageBean): Boolean = withContext(Dispatchers.IO) {
        // A message without a video is never ready.
        messageBean.video ?: return@withContext false

        if (messageBean.video!!.remotePath.isNotEmpty()) return@withContext true

        // A set compressPath means compression already succeeded, so a repeat call skips it.
        // localPath is pointed at the compressed file too.
        if (messageBean.video!!.compressPath.isEmpty()) {
            // compress
            val compress = createVideoFile()
            AppUtils.compress(
                messageBean.video!!.localPath,
                compress.absolutePath
            ).apply {
                // On failure compressPath stays empty, so the next call compresses again.
                if (!isSuccess) return@withContext false
                messageBean.video!!.compressPath = compress.absolutePath
                messageBean.video!!.localPath = compress.absolutePath
            }
        }

        if (messageBean.video!!.remotePath.isEmpty()) {
            //upload

            val record = System.currentTimeMillis()

            // Uploads the compressed file under the name "android" plus the MD5 of the current
            // time plus ".mp4". If it fails, remotePath stays empty, but the thumbnail upload
            // below still runs.
            CommonRepository.uploadVoice(
                messageBean.video!!.compressPath,
                "android${FileUtils2.md5(System.currentTimeMillis().toString())}" + ".mp4",
                true
            ).apply {
                if (isSuccess) messageBean.video?.remotePath = data as String
            }

        }

        if (messageBean.video!!.thumbnailRemotePath.isEmpty()) {

            CommonRepository.uploadAli(
                messageBean.video!!.thumbnailLocalPath,
                "android${FileUtils2.md5(System.currentTimeMillis().toString())}" + ".jpg"
            ).apply {
                if (isSuccess) {
                    messageBean.video?.thumbnailRemotePath = data as String
                    // Even after the thumbnail succeeds, the result still depends on whether the
                    // video upload above succeeded.
                    return@withContext messageBean.video!!.remotePath.isNotEmpty()
                } else {
                    return@withContext false
                }
            }
        }

        // Reached only when the thumbnail already had a remote path.
        return@withContext messageBean.video!!.remotePath.isNotEmpty()
    }

    override fun processWithHistory(messageBean: ChatMessageBean, chatList: List<ChatMessageBean>) {
        // Gathers every message that has an image or a video, keeping chat order, so the viewer
        // pages through both kinds.
        val images = arrayListOf<ChatMessageBean>()
        chatList.forEach { it ->
            if (it.img != null || it.video != null) {
                images.add(it)
            }
        }
        // The start position is the tapped message's index in the filtered list, not in chatList.
        ChatShowImageActivity.start(context ?: appContext, images.indexOf(messageBean), images)
    }
}
