/*
 * Compresses and trims videos one job at a time on a background HandlerThread inside a
 * process-wide singleton. enqueue starts the thread on first use, queues the job and returns its
 * id at once. The handler re-encodes the video, builds a MediaModel for the output file and posts
 * a JSON CompressResult by local broadcast, with progress broadcasts along the way. stop ends the
 * thread, and the next enqueue starts a fresh one.
 */
package com.welrinix.lib.media.service.media

import android.content.Intent
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.os.Message
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.hw.videoprocessor.util.VideoProgressListener
import com.google.gson.Gson
import com.welrinix.lib.media.CacheNameGenerator
import com.welrinix.lib.media.MediaCenter
import com.welrinix.lib.media.video.MediaFileUtils
import com.welrinix.lib.media.video.crop.VideoEditBean
import java.io.File

// 视频编辑、压缩服务
class VideoCompressService private constructor() {

    private val cacheNameGenerator = CacheNameGenerator()

    private var thread: HandlerThread? = null

    private var handler: CompressHandler? = null

    fun stop() {
        // quit discards jobs still waiting in the queue; a job already running finishes and still
        // broadcasts its result.
        thread?.quit()
        thread = null
        handler = null
    }

    // 单例持有者
    private object Holder {
        val instance = VideoCompressService()
    }

    companion object {

        fun getInstance(): VideoCompressService = Holder.instance

        internal const val ACTION_VIDEO_COMPRESS = "action_video_compress"
        internal const val EXTRA_RESULT = "extra_result"

    }

    /**
     * Crosses the broadcast as Gson JSON; state is 1 for progress and 2 for a final result, and a
     * failure is state 2 with no media, so it is neither progress nor success.
     */
    class CompressResult private constructor(val id: String, private val state: Int, val media: MediaModel?, val exception: Exception?) {

        /**
         * Percent from 0 to 100; success sets 100 and failures leave 0.
         */
        var progress: Int = 0

        val isProgress: Boolean
            get() = state == 1

        val isSuccess: Boolean
            get() = state == 2 && media != null

        companion object {

            fun success(id: String, media: MediaModel) = CompressResult(id, 2, media, null).also {
                it.progress = 100
            }

            fun failure(id: String, e: Exception) = CompressResult(id, 2, null, e)

            fun progress(id: String, progress: Int) = CompressResult(id, 1, null, null).also {
                it.progress = progress
            }

        }
    }

    fun enqueue(video: VideoEditBean): String {
        if (thread == null) {
            thread = HandlerThread("CropAndCompressService")
            thread?.start()
            handler = CompressHandler(thread!!.looper)
        }
        val message = handler!!.obtainMessage()
        // Built from the path plus the current time in milliseconds, so enqueuing the same video
        // in a later millisecond yields a different id.
        val id = cacheNameGenerator.generate(video.videoPath + System.currentTimeMillis().toString())
        val data = CompressData(id, video)
        message.obj = data
        handler!!.sendMessage(message)
        return data.id
    }

    class CompressData(val id: String, val video: VideoEditBean)

    private class CompressHandler(looper: Looper) : Handler(looper) {

        override fun handleMessage(msg: Message) {
            val data = msg.obj as CompressData
            val id = data.id
            val video = data.video
            // Any exception while compressing or reading the output, including missing metadata
            // reaching a !!, becomes a failure result for this id.
            val result = try {
                compress(id, video)
                val compressFile = File(video.compressPath)
                val retriever = MediaMetadataRetriever()
                retriever.setDataSource(video.compressPath)
                // Duration is read from the output, not the source, because trimming can shorten
                // it.
                val duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)!!.toLong()
                retriever.release()
                val createTime = System.currentTimeMillis()
                val media = MediaModel.createModel(video.compressPath,
                        createTime,
                        compressFile.name,
                        "video/mp4",
                        compressFile.length(),
                        Uri.fromFile(compressFile).toString(),
                        duration
                ).also {
                    it.videoCrop = video
                }
                CompressResult.success(id, media)
            } catch (e: Exception) {
                CompressResult.failure(id, e)
            }
            val intent = Intent(ACTION_VIDEO_COMPRESS)
            intent.putExtra(EXTRA_RESULT, Gson().toJson(result))
            LocalBroadcastManager.getInstance(MediaCenter.getAppContext()).sendBroadcast(intent)
        }

        private fun compress(id: String, video: VideoEditBean) {
            var compressPath = newCompressPath()
            var lastProgress = 0f
            val retriever = MediaMetadataRetriever()
            retriever.setDataSource(video.videoPath)

            // Source bitrate and duration in milliseconds decide below whether re-encoding is
            // needed.
            val rate = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_BITRATE)!!.toInt()
            val duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)!!.toFloat()
            retriever.release()

            // 进度每增长 2% 才广播一次
            val progressListener = object : VideoProgressListener {
                override fun onProgress(progress: Float) {
                    // progress is a fraction from 0 to 1; after 0.20 was sent, 0.21 is skipped and
                    // 0.25 is sent as 25.
                    if (progress - lastProgress >= 0.02) {
                        lastProgress = progress
                        sendProgress(id, progress)
                    }
                }
            }
            // No usable crop window: a source already below the target bitrate is used as is with
            // no encoding; otherwise the whole 0-to-duration span is re-encoded at video.bitRate.
            if (video.endCropTime <= 0 || video.startCropTime < 0) {
                if (rate < video.bitRate) {
                    compressPath = video.videoPath
                } else {
                    MediaFileUtils.compressVideo(MediaCenter.getAppContext(), video.videoPath, compressPath, 0f, duration, video.bitRate, progressListener)
                }
            } else if (video.endCropTime - video.startCropTime > duration) {
                // A window longer than the video, such as 0 to 15000 on a 10000 ms clip, is
                // treated like no window.
                if (rate < video.bitRate) {
                    compressPath = video.videoPath
                } else {
                    MediaFileUtils.compressVideo(MediaCenter.getAppContext(), video.videoPath, compressPath, 0f, duration, video.bitRate, progressListener)
                }
            } else {
                // A valid window such as 2000 to 8000 is always trimmed and re-encoded, whatever
                // the source bitrate.
                MediaFileUtils.compressVideo(MediaCenter.getAppContext(), video.videoPath, compressPath, video.startCropTime, video.endCropTime, video.bitRate, progressListener)
            }

            // handleMessage reads this path next, so it points either at the new file or at the
            // untouched source.
            video.compressPath = compressPath
        }

        private fun sendProgress(requestId: String, progress: Float) {
            val intent = Intent(VideoCompressService.ACTION_VIDEO_COMPRESS)
            // Scaled to a whole percent by truncation; 0.237 becomes 23.
            intent.putExtra(VideoCompressService.EXTRA_RESULT, Gson().toJson(CompressResult.progress(requestId, (progress * 100).toInt())))
            LocalBroadcastManager.getInstance(MediaCenter.getAppContext()).sendBroadcast(intent)
        }

        private fun newCompressPath(): String {
            // Output name comes from the current time in milliseconds, with an .mp4 extension.
            val name = "compress${System.currentTimeMillis()}"
            return getMediaEditFile(name + ".mp4")
        }
    }
}
