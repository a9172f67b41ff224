/*
 * Compresses one video at a time on the IntentService worker thread and reports the outcome as a
 * local broadcast. start records a tag in the shared currentTag and queues an intent. The tag is
 * checked before work and again before reporting, so a later start or clearTag drops stale jobs
 * and their results. The source bitrate decides between a plain copy and re-encoding. Afterwards a
 * MediaModel built from the output file is sent as JSON, or the exception is sent on failure.
 */
package com.welrinix.teacher.utils

import android.app.IntentService
import android.content.Context
import android.content.Intent
import android.media.MediaMetadataRetriever
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.ui.binding.toJsonString
import com.welrinix.lib.media.service.media.MediaModel
import com.welrinix.lib.media.video.MediaFileUtils
import java.io.File

class VideoCompressService : IntentService("VideoCompressService") {

    companion object {
        /**
         * Volatile because start and clearTag run on the caller's thread while the tag is read on
         * the service worker thread.
         */
        @Volatile
        private var currentTag = ""

        //释放标记
        fun clearTag() {
            currentTag = ""
        }

        private const val ACTION_VIDEO_COMPRESS = "action_video_compress"

        const val EXTRA_TAG = "extra_tag"
        private const val EXTRA_ORIGINAL_PATH = "extra_original_path"
        private const val EXTRA_COMPRESS_PATH = "extra_compress_path"
        private const val EXTRA_COMPRESS_BIT_RATE = "extra_compress_bit_rate"
        const val EXTRA_RESULT = "extra_result"
        const val EXTRA_RESULT_COMPRESS_PATH = "extra_result_compress_path"
        const val EXTRA_RESULT_ERROR = "extra_result_error"
        const val EXTRA_RESULT_DATA = "extra_result_data"

        fun start(context: Context, tag: String, originalPath: String, compressPath: String, compressBitRate: Int) {
            // The tag is set before the intent is queued, so an intent still waiting from an
            // earlier start is skipped when its turn comes.
            currentTag = tag
            val intent = Intent(context, VideoCompressService::class.java).apply {
                action = ACTION_VIDEO_COMPRESS
                putExtra(EXTRA_TAG, tag)
                putExtra(EXTRA_ORIGINAL_PATH, originalPath)
                putExtra(EXTRA_COMPRESS_PATH, compressPath)
                putExtra(EXTRA_COMPRESS_BIT_RATE, compressBitRate)
            }
            context.startService(intent)
        }
    }

    override fun onHandleIntent(intent: Intent?) {
        intent?.let {
            val tag = it.getStringExtra(EXTRA_TAG) ?: return
            //非当前tag
            if (!isCurrentTag(tag)) return
            if (it.action == ACTION_VIDEO_COMPRESS) {
                val originalPath = it.getStringExtra(EXTRA_ORIGINAL_PATH)
                val compressPath = it.getStringExtra(EXTRA_COMPRESS_PATH)
                // Defaults to 1,500,000 bits per second when the extra is absent.
                val compressBitRate = it.getIntExtra(EXTRA_COMPRESS_BIT_RATE, 1500000)
                if (null != originalPath && null != compressPath) {
                    compressVideo(tag, originalPath, compressPath, compressBitRate)
                }
            }
        }
    }

    private fun compressVideo(tag: String, originalPath: String, compressPath: String, compressBitRate: Int) {
        val mediaMetadataRetriever = MediaMetadataRetriever()
        try {
            mediaMetadataRetriever.setDataSource(originalPath)
            val mimeType = mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_MIMETYPE)
            // A missing bitrate or duration makes Integer.valueOf throw, which lands in the catch
            // and is reported as an error.
            val bitRate = Integer.valueOf(mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_BITRATE))
            val duration = Integer.valueOf(mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION))
            mediaMetadataRetriever.release()
            val compressFile = File(compressPath)
            // At or below the target bitrate the file is copied, overwriting any existing output.
            // For example, a 1,200,000 source against the 1,500,000 default is copied.
            if (bitRate <= compressBitRate) {
                File(originalPath).copyTo(compressFile, overwrite = true)
            } else {
                // The whole clip is processed, from 0 to the metadata duration in milliseconds,
                // with an empty progress callback.
                MediaFileUtils.compressVideo(this@VideoCompressService, originalPath, compressPath, 0f, duration.toFloat(), compressBitRate) { }
            }
            // Rechecked after the long compression step so that a job replaced or cleared in the
            // meantime sends nothing.
            if (isCurrentTag(tag)) {
                var mediaModel: MediaModel? = null
                // When the MIME type is missing, no model is built and no broadcast is sent, so
                // listeners hear nothing for this job.
                mimeType?.let {
                    mediaModel = MediaModel.createModel(compressPath, compressFile.lastModified(), compressFile.name, mimeType, compressFile.length(), "", duration.toLong())
                }
                mediaModel?.let { sendCompressResult(compressPath, it) }
            }
        } catch (e: Exception) {
            if (isCurrentTag(tag)) {
                sendCompressError(compressPath, e)
            }
            e.printStackTrace()
        } finally {
            mediaMetadataRetriever.release()
        }
    }

    private fun sendCompressResult(compressPath: String, mediaModel: MediaModel) {
        // Only receivers registered with LocalBroadcastManager in this process get this. The data
        // extra is the MediaModel as a JSON string.
        val intent = Intent("action_video_compress_result")
        intent.putExtra(EXTRA_RESULT, true)
        intent.putExtra(EXTRA_RESULT_COMPRESS_PATH, compressPath)
        intent.putExtra(EXTRA_RESULT_DATA, mediaModel.toJsonString())
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent)
    }

    private fun sendCompressError(compressPath: String, e: Exception) {
        val intent = Intent("action_video_compress_result")
        intent.putExtra(EXTRA_RESULT, false)
        intent.putExtra(EXTRA_RESULT_COMPRESS_PATH, compressPath)
        // The exception travels as a Serializable extra.
        intent.putExtra(EXTRA_RESULT_ERROR, e)
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent)
    }

    //判断当前tag
    private fun isCurrentTag(tag: String): Boolean {
        return tag == currentTag
    }
}
