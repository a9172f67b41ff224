/*
 * Callback contract for crop outcomes: a finished media item, an edited video, or an error.
 */
package com.welrinix.lib.media.service.media

import com.welrinix.lib.media.video.crop.VideoEditBean

interface OnMediaCropCallBack {

    fun onCropResult(media: MediaModel)

    fun onVideoCropped(video: VideoEditBean)

    fun onCropError(e: Exception)

}
