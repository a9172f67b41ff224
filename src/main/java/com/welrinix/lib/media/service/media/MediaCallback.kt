package com.welrinix.lib.media.service.media

import com.welrinix.lib.media.video.crop.VideoEditBean

/**
 * Receives a finished media item, an edited video, or an error.
 */
interface MediaCallback {

    fun onMediaReady(media: MediaModel)

    fun onVideoReady(video: VideoEditBean)

    fun onError(e: Exception)

}
