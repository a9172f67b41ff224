/*
 * Describes one picked, captured or edited media item, with Gson names for most of its fields;
 * callers set fields directly or through createModel.
 */
package com.welrinix.lib.media.service.media

import android.net.Uri
import android.text.TextUtils
import com.google.gson.annotations.SerializedName
import com.welrinix.lib.media.video.crop.VideoEditBean

open class MediaModel {

    companion object {

        @JvmStatic
        fun createModel(
            path: String, time: Long, name: String, mimeType: String, fileLength: Long, uri: String,
            duration: Long = 0,
        ): MediaModel {
            // Width, height and the thumbnail and remote paths are left at their defaults.
            return MediaModel().apply {
                this.localPath = path
                this.time = time
                this.name = name
                this.mimeType = mimeType
                this.fileLength = fileLength
                this.uri = uri
                this.duration = duration
            }
        }
    }


    @SerializedName("time")
    var time: Long = 0

    @SerializedName("file_length")
    var fileLength: Long = 0  // 文件大小

    @SerializedName("duration")
    var duration: Long = 0     // 视频时长

    /**
     * Filled during picking when cropping was configured but no crop screen ran; processAndDeliver
     * reads its start time for the cover.
     */
    var videoCrop: VideoEditBean? = null  // 视频裁剪

    @SerializedName("thumbnail_path")
    var thumbnailPath: String? = null

    @SerializedName("remote_path")
    var remotePath: String? = null

    @SerializedName("thumbnail_remote_path")
    var thumbnailRemotePath: String? = null

    @SerializedName("width")
    var width: Int = 0

    @SerializedName("height")
    var height: Int = 0

    @SerializedName("local_path")
    var localPath: String = ""

    @SerializedName("name")
    var name: String = ""

    @SerializedName("mime_type")
    var mimeType: String = ""

    @JvmField
    @SerializedName("uri")
    var uri: String = ""

    constructor()

    /**
     * Two items are equal when both localPath and remotePath match. TextUtils.equals treats two
     * nulls as equal, so items without a remote path compare by local path alone.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MediaModel) return false
        return TextUtils.equals(other.localPath, localPath) && TextUtils.equals(
                other.remotePath,
                remotePath
        )
    }

    /**
     * Parses the stored string again on each call.
     */
    fun getUri(): Uri {
        return Uri.parse(uri)
    }

    /**
     * The type comes from the mime prefix, so an empty mimeType is neither image nor video.
     */
    fun isImage(): Boolean {
        return mimeType.startsWith("image/")
    }

    fun isVideo(): Boolean {
        return mimeType.startsWith("video/")
    }

    override fun toString(): String {
        return "MediaModel(path='$localPath', time=$time, name='$name', mimeType='$mimeType', size=$fileLength, duration=$duration, " +
                "videoCrop=$videoCrop, uri=$uri, thumbnailPath=$thumbnailPath)"
    }
}
