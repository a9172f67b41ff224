/*
 * Holds the settings for picking or capturing media and the limits a chosen item must meet, with
 * Gson names so it can be filled from JSON. The companion factories build preset configs, and
 * createCropMedia copies the duration and bit-rate limits into a VideoEditBean for one path.
 * getMediaError checks a MediaModel against the limits and returns a message, or an empty string
 * if the item passes. hasCropRule and isMediaAcceptable use the ratio and duration fields to tell
 * whether cropping applies. A limit left at 0 is skipped by these checks.
 */
package com.welrinix.lib.media.service.media

import android.media.MediaMetadataRetriever
import com.google.gson.annotations.SerializedName
import com.welrinix.lib.media.video.crop.VideoEditBean

class MediaConfig {

    companion object {

        @JvmField
        val IMAGE_MIME_TYPES = arrayOf(
            "image/jpeg", "image/png", "image/jpg"
        )

        @JvmField
        val VIDEO_MIME_TYPES = arrayOf("video/mp4")

        @JvmStatic
        fun createDefaultConfig(): MediaConfig {
            return createConfig()
        }
        /**
         * Only the type changes, so the video defaults stay at a minimum of 5000 and a maximum of
         * 300000, which already make hasCropRule true.
         */
        fun createDefaultImageConfig(): MediaConfig {
            return createConfig(type = "image")
        }

        /**
         * Durations are in the milliseconds the error messages assume: 1000 * 5 is 5 seconds and
         * 1000 * 60 * 5 is 5 minutes.
         */
        @JvmStatic
        fun createConfig(
            type: String = "image;video",
            videoBitRate: Int = 1500 * 1000,
            videoFrameRate: Int = 30,
            videoMinDuration: Int = 1000 * 5,
            videoMaxDuration: Int = 1000 * 60 * 5,
        ): MediaConfig {
            return MediaConfig().apply {
                this.type = type
                this.videoBitRate = videoBitRate
                this.videoFrameRate = videoFrameRate
                this.videoMinDuration = videoMinDuration
                this.videoMaxDuration = videoMaxDuration
            }
        }

        /**
         * Bit rate and frame rate are not set here, so they keep the field defaults of 1,500,000
         * and 30.
         */
        fun createFullConfig(
            type: String,
            maxSelectCount: Int,
            videoMaxSize: Int,
            videoMinDuration: Int,
            videoMaxDuration: Int,
            imageMaxSize: Int,
        ): MediaConfig {
            return MediaConfig().apply {
                this.type = type
                this.maxSelectCount = maxSelectCount
                this.videoMaxSize = videoMaxSize
                this.videoMinDuration = videoMinDuration
                this.videoMaxDuration = videoMaxDuration
                this.imageMaxSize = imageMaxSize
            }
        }

        /**
         * Passes 0 for video size and both durations, so getMediaError skips those limits and,
         * with no ratio set, hasCropRule is false.
         */
        fun createImageConfig(
            maxSelectCount: Int = 1,
            imageMaxSize: Int = 0,
        ): MediaConfig {
            return createFullConfig("image", maxSelectCount, 0, 0, 0, imageMaxSize)
        }

        /**
         * Stores the ratio as text, so 16 and 9 give "16/9". getImageAspectRatio later reads that
         * back as about 1.78, and the ratio makes hasCropRule true.
         */
        fun createImageRatioConfig(
            imageWiht: Int,
            imageHeight: Int,
            imageMaxSize: Int = 0,
        ): MediaConfig {
            return MediaConfig().apply {
                type = "image"
                imageWhRatio = "$imageWiht/$imageHeight"
                this.imageMaxSize = imageMaxSize
            }
        }

        fun createCropMedia(path: String, config: MediaConfig): VideoEditBean {
            return VideoEditBean(path).apply {
                setMinDuration(config.videoMinDuration)
                setMaxDuration(config.videoMaxDuration)
                setBitRate(config.videoBitRate)
            }
        }

    }


    /*通用配置*/
    @SerializedName("count")
    var maxSelectCount: Int = 1  // 最大可选择的数量

    @SerializedName("type")
    var type: String = "image;video" // 可选类型 image / video /image;video

    @SerializedName("mime_type")
    var mimeType: String = "" // 可选类型 类型的增强

    /* 视频配置 */
    @SerializedName("video_max_size")
    var videoMaxSize: Int = 0

    @SerializedName("video_max_duration")
    var videoMaxDuration: Int = 0

    @SerializedName("video_min_duration")
    var videoMinDuration: Int = 0

    @SerializedName("video_bit_rate")
    var videoBitRate: Int = 1500 * 1000

    @SerializedName("video_frame_rate")
    var videoFrameRate: Int = 30

    /* 图片 配置 */
    @SerializedName("image_max_size")
    var imageMaxSize: Int = 0

    // 8/16
    @SerializedName("image_wh_ratio")
    var imageWhRatio: String = ""

    // 图片最大宽度
    @SerializedName("image_max_w")
    var imageMaxW: Int = 0

    // 图片最大高度
    @SerializedName("image_max_h")
    var imageMaxH: Int = 0


    /* 音频配置 */

    @SerializedName("audio_min_duration")
    var audioMinDuration: Int = 0

    @SerializedName("audio_max_duration")
    var audioMaxDuration: Int = 0


    fun isAudio(): Boolean {
        return type == "audio"
    }

    /**
     * Uses contains, so the default "image;video" counts as video as well.
     */
    fun isVideo(): Boolean {
        return type.contains("video")
    }

    /**
     * True when a ratio is set, or when both durations are positive; one positive duration alone
     * is not enough.
     */
    fun hasCropRule(): Boolean {
        return imageWhRatio.isNotEmpty() || (videoMinDuration > 0 && videoMaxDuration > 0)
    }


    override fun toString(): String {
        return "MediaConfig(maxSelectCount=$maxSelectCount, type='$type', mimeType='$mimeType', videoMaxSize=$videoMaxSize, videoMaxDuration=$videoMaxDuration, " +
                "videoMinDuration=$videoMinDuration, videoBitRate=$videoBitRate, videoFrameRate=$videoFrameRate, imageWhRatio=$imageWhRatio, imageMaxW=$imageMaxW, imageMaxH=$imageMaxH, " +
                "imageMaxSize=$imageMaxSize)"
    }

    /**
     * Expects two integers joined by "/": "16/9" gives 16 * 1.0f / 9, about 1.78, and an empty
     * ratio gives 1.0f.
     */
    fun getImageAspectRatio(): Float {
        return if (imageWhRatio.isEmpty()) {
            1.0f
        } else {
            imageWhRatio.split("/").map { it.toInt() }.let { it[0] * 1.0f / it[1] }
        }
    }

    /**
     * Checks run in order and the first failure wins, so an over-long video reports its duration
     * even if it is also too big. Integer division shapes the numbers: a maximum of 90000 gives
     * 90000 / 1000 = 90, then / 60.0f = 1.5 minutes, and a size limit of 1,500,000 shows as 1.
     */
    fun getMediaError(media: MediaModel): String {
        if (media.isVideo()) {
            if (videoMaxDuration > 0 && media.duration > videoMaxDuration) {
                return "视频时长最大限制${videoMaxDuration / 1000 / 60.0f}分钟"
            } else if (videoMinDuration > 0 && media.duration < videoMinDuration) {
                return "视频时长不能低于${videoMinDuration / 1000}秒"
            } else if (videoMaxSize > 0 && media.fileLength > videoMaxSize) {
                return "视频大小不得超过${videoMaxSize / 1000 / 1000}M"
            } else if (hasMultipleVideoTracks(media)) {
                return "视频出错，请选择新的视频"
            }
        } else if (media.isImage()) {
            if (imageMaxSize > 0 && media.fileLength > imageMaxSize) {
                return "图片大小不得超过${imageMaxSize / 1000 / 1000}M"
            } else if (imageMaxH > 0 && imageMaxW > 0 && (media.width > imageMaxW || media.height > imageMaxH)) {
                return "图片尺寸过大,请重新选择"
            }
        }
        return ""
    }

    /**
     * Images need a ratio; any item that is not an image needs both durations to be positive.
     */
    fun isMediaAcceptable(mediaModel: MediaModel): Boolean {
        return if (mediaModel.isImage()) {
            imageWhRatio.isNotEmpty()
        } else {
            videoMaxDuration > 0 && videoMinDuration > 0
        }
    }

    /**
     * Returns false on any exception, including a missing track count, so a file that cannot be
     * read passes this check. The retriever is released in finally whether or not reading
     * succeeded.
     */
    private fun hasMultipleVideoTracks(media: MediaModel): Boolean {
        if (media.isVideo()) {
            val mediaMetadataRetriever = MediaMetadataRetriever()
            try {
                mediaMetadataRetriever.setDataSource(media.localPath)
                val trackCountString = mediaMetadataRetriever.extractMetadata(
                    MediaMetadataRetriever.METADATA_KEY_NUM_TRACKS
                )
                //2以上证明视频出错
                if (trackCountString!!.toInt() > 2) {
                    return true
                }
            } catch (e: Exception) {
            } finally {
                try {
                    mediaMetadataRetriever.release()
                } catch (e: Exception) {
                }
            }
        }
        return false
    }

}
