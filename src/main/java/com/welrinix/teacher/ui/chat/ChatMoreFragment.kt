/*
 * Lets the user take or pick images and videos and sends each one as a chat message through the
 * ChatViewModel shared with the activity. The camera and gallery clicks both close ChatActivity's
 * menu and launch MediaLauncher, and each result goes by type to sendImage or sendVideo. Image
 * sizes come from JPEG EXIF or PNG header reads. Video sizes come from a scaled frame that is
 * saved as a temporary JPEG cover. Images or covers whose width or height is zero are not sent.
 */
package com.welrinix.teacher.ui.chat

import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.os.Bundle
import android.view.View
import app.base.ui.DataBindingFragment
import app.account.AccountStore
import androidx.fragment.app.activityViewModels
import com.bumptech.glide.load.resource.bitmap.ImageHeaderParser
import com.welrinix.lib.media.service.media.MediaConfig
import com.welrinix.lib.media.service.media.MediaModel
import com.welrinix.lib.media.service.media.MediaObtainFragment
import com.welrinix.lib.media.service.media.MediaLauncher
import com.welrinix.teacher.data.model.common.chat.ChatMessageBean
import com.welrinix.teacher.data.model.common.chat.ImageAttributeBean
import com.welrinix.teacher.utils.AppUtils
import com.welrinix.teacher.utils.CacheDirs
import com.welrinix.teacher.utils.ImageUtils
import com.welrinix.vanthinkteacher.R
import com.welrinix.vanthinkteacher.databinding.BasePhotoPickerBinding
import com.welrinix.vanthinkteacher.v2.bean.account.AccountBean
import java.io.File
import java.io.FileInputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class ChatMoreFragment : DataBindingFragment<BasePhotoPickerBinding>() {

    /**
     * Built once, on first use, from the stored account with only headUrl copied over, and used as
     * the sender of every message this fragment creates.
     */
    private val account: AccountBean by lazy {
        val raw = AccountStore.getAccount2()
        AccountBean().also { it.headUrl = raw.headUrl }
    }

    /**
     * Scoped to the activity, so the messages added here go into the same ViewModel instance that
     * ChatActivity holds.
     */
    private val chatViewModel: ChatViewModel by activityViewModels()

    override fun getLayoutId(): Int = R.layout.fragment_chat_more

    override fun onDestroy() {
        super.onDestroy()
        AppUtils.release()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.cameraContainer.setOnClickListener {
            (activity as ChatActivity).closeMenu()
            MediaLauncher.take(requireActivity(), MediaConfig.createDefaultConfig(), null,
                object : MediaObtainFragment.MediaResultListener {
                    override fun onSuccess(result: List<MediaModel>) {
                        // Only the first captured item is used.
                        val item = result[0]
                        if (item.isImage()) {
                            sendImage(item)
                        }
                        if (item.isVideo()) {
                            // The duration is divided by 1000 and rounded before the message is
                            // built, so 12600 becomes 12.6 and then 13.
                            item.duration = Math.round(item.duration.toFloat() / 1000).toLong()
                            sendVideo(item)
                        }
                    }
                    override fun onFailure(e: Exception) {
                        showToast("出现错误了:${e.message}")
                    }
                }, false)
        }

        binding.photoContainer.setOnClickListener {
            (activity as ChatActivity).closeMenu()
            MediaLauncher.pick(requireActivity(), MediaConfig.createFullConfig("image;video", 9, 0, 0, 300000, 0), null,
                object : MediaObtainFragment.MediaResultListener {
                    override fun onSuccess(result: List<MediaModel>) {
                        // An empty selection does nothing, and otherwise every picked item is sent
                        // in the order given, with images and videos mixed.
                        if (result.isEmpty()) return
                        result.forEach { item ->
                            if (item.isImage()) sendImage(item)
                            if (item.isVideo()) {
                                item.duration = Math.round(item.duration.toFloat() / 1000).toLong()
                                sendVideo(item)
                            }
                        }
                    }
                    override fun onFailure(e: Exception) {
                        showToast("出现错误了:${e.message}")
                    }
                }, false)
        }
    }

    /**
     * The bean is added to the view model before it is sent, and the same object is passed to both
     * calls.
     */
    private fun sendMessage(bean: ChatMessageBean) {
        chatViewModel.addMessage(bean)
        chatViewModel.sendMessage(bean)
    }

    private fun sendImage(item: MediaModel) {
        var attr: ImageAttributeBean = ImageAttributeBean(0, 0, 0)
        val stream = FileInputStream(item.localPath)
        val parser = ImageHeaderParser(stream)
        // Only the header is parsed to find the format, and the stream is closed in finally even
        // when parsing throws.
        val imageType: ImageHeaderParser.ImageType = try { parser.type } finally { stream.close() }
        // JPEGs are measured through EXIF and PNGs with or without alpha through readImageSize,
        // while any other format keeps the 0,0,0 default and is dropped by the check below.
        if (imageType == ImageHeaderParser.ImageType.JPEG) {
            attr = ImageUtils.readExifAttributes(item.localPath)
        } else if (imageType == ImageHeaderParser.ImageType.PNG || imageType == ImageHeaderParser.ImageType.PNG_A) {
            attr = ImageUtils.readImageSize(item.localPath)
        }
        if (attr.width != 0 && attr.height != 0) {
            // The original dimensions are mapped to the target size, whose x and y become the
            // message width and height.
            val size = ImageUtils.calculateTargetSize(attr.width, attr.height)
            val msg: ChatMessageBean = ChatMessageBean.createImage(
                account, size.x, size.y, item.fileLength, item.localPath, chatViewModel.selectedPaths
            )
            sendMessage(msg)
        }
    }

    private fun sendVideo(item: MediaModel) {
        val msg = buildVideoMessage(item)
        // A video whose cover size came out as zero is not sent
        if (msg.video?.width != 0 && msg.video?.height != 0) {
            sendMessage(msg)
        }
    }

    private fun buildVideoMessage(item: MediaModel): ChatMessageBean {
        val msg: ChatMessageBean = ChatMessageBean.createVideo(
            account, item.duration.toInt(), item.fileLength, item.localPath, chatViewModel.selectedPaths
        )
        // Width, height and thumbnail path are set only when a cover file was produced, so
        // otherwise the values from createVideo remain.
        val coverFile = extractVideoCover(item.localPath)
        if (coverFile != null) {
            // The cover was just written as a JPEG by saveBitmapQuality, so the EXIF reader gives
            // the scaled cover's dimensions.
            val coverAttr: ImageAttributeBean = ImageUtils.readExifAttributes(coverFile.absolutePath)
            if (msg.video != null) {
                msg.video?.thumbnailLocalPath = coverFile.absolutePath
                msg.video?.width = coverAttr.width
                msg.video?.height = coverAttr.height
            }
        }
        return msg
    }

    private fun extractVideoCover(path: String?): File? {
        val retriever = MediaMetadataRetriever()
        return try {
            retriever.setDataSource(path)
            // A null frame makes scaled null, so the method returns null even though
            // createCoverFile has already made an empty temp file.
            val bitmap = retriever.frameAtTime
            val coverFile = createCoverFile()
            val size = if (bitmap != null) ImageUtils.calculateTargetSize(bitmap.width, bitmap.height) else null
            val scaled = if (bitmap == null || size == null) null
            else Bitmap.createScaledBitmap(bitmap, size.x, size.y, true)
            if (scaled != null && ImageUtils.saveBitmapQuality(scaled, 90, coverFile)) coverFile else null
        } catch (e: Exception) {
            e.printStackTrace()
            null
        } finally {
            retriever.release()
        }
    }

    private fun createCoverFile(): File {
        // The timestamp only has second precision, but createTempFile adds its own unique part, so
        // two covers made in the same second get different files.
        val timeStamp: String = SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA).format(Date())
        val prefix = "videoCover_$timeStamp"
        return File.createTempFile(prefix, ".jpg", File(CacheDirs.getVideoDownloadPath()))
    }


}
