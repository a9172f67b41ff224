/*
 * Prepares image messages for display, sending and full-screen viewing. process sets the target
 * size from the image's width and height. preTreatMessage runs on the IO dispatcher: it compresses
 * the local image into a cache file once, uploads it and records the remote path.
 * processWithHistory opens a viewer over the image and video messages of the given history,
 * starting at the tapped message.
 */
package com.welrinix.teacher.ui.chat.processor

import androidx.lifecycle.LifecycleOwner
import com.welrinix.lib.core.utils.FileUtils2
import com.welrinix.teacher.data.model.common.chat.ChatMessageBean
import com.welrinix.teacher.ui.chat.ChatShowImageActivity
import com.welrinix.teacher.utils.ImageSizeUtils
import com.welrinix.teacher.utils.ImageUtils
import com.welrinix.teacher.utils.appContext
import app.network.common.CommonRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.IOException

class ImageProcessor(owner: LifecycleOwner) : BaseChatProcessor(owner) {

    override fun process(messageBean: ChatMessageBean) {
        val img =  messageBean.img!!
        // Width and height must both be set, or the non-null assertions throw.
        val point = ImageSizeUtils.calculateImageSize(img.width!!, img.height!!)
        img.targetWidth = point.x
        img.targetHeight = point.y
    }

    /**
     * 预发送处理
     */
    override suspend fun preTreatMessage(messageBean: ChatMessageBean) = withContext(Dispatchers.IO) {
        messageBean.img ?: return@withContext false

        // The image is already uploaded, so a resend skips compression and upload.
        if (messageBean.img!!.remotePath.isNotEmpty()) {
            return@withContext true
        }
        val imgPath: String
        // An empty compress path means no compression yet. Afterwards both paths point at the new
        // file, so a retry after a failed upload reuses it rather than compressing again.
        if (messageBean.img!!.compressPath.isEmpty()) {
            val file = createImageFile()
            try {
                ImageUtils.compressImage(
                    messageBean.img!!.localPath,
                    messageBean.img!!.size,
                    messageBean.img!!.width,
                    messageBean.img!!.height,
                    file
                )
                messageBean.img!!.compressPath = file.absolutePath
                messageBean.img!!.localPath = file.absolutePath
                imgPath = file.absolutePath
            } catch (e: IOException) {
                // If compression fails, sending is refused and the message paths stay unchanged,
                // because they are assigned only after compressImage returns.
                e.printStackTrace()
                return@withContext false
            }
        } else {
            imgPath = messageBean.img!!.localPath
        }

        val name = "android${FileUtils2.hash(System.currentTimeMillis().toString())}.jpg"
        // The upload name is a hash of the current milliseconds with a .jpg suffix.
        val result = CommonRepository.uploadAli(imgPath, name)

        return@withContext if (result.isSuccess) {
            messageBean.img!!.remotePath = result.data!!
            true
        } else false
    }

    override fun processWithHistory(messageBean: ChatMessageBean, chatList: List<ChatMessageBean>) {
        // Images and videos are collected in history order, so the viewer can page through both
        // kinds together.
        val imgAndVideo = ArrayList<ChatMessageBean>()
        chatList.forEach {
            if (it.img != null || it.video != null) {
                imgAndVideo.add(it)
            }
        }
        // indexOf returns -1 when the tapped message is not in the filtered list.
        ChatShowImageActivity.start(
            context ?: appContext,
            imgAndVideo.indexOf(messageBean),
            imgAndVideo)
    }
}
