package com.welrinix.teacher.utils

import android.media.MediaExtractor
import android.media.MediaFormat

/**
 * Reads the kinds of track a local video file holds: 1 audio, 2 video, 3 anything else (subtitles,
 * metadata). The micro-course screen refuses a file with a track above 2.
 */
object VideoTrackUtils {

    @JvmStatic
    fun getTrackTypes(path: String): List<Int> {
        val extractor = MediaExtractor()
        try {
            extractor.setDataSource(path)
            val types = mutableListOf<Int>()
            for (i in 0 until extractor.trackCount) {
                val mime = extractor.getTrackFormat(i).getString(MediaFormat.KEY_MIME) ?: ""
                types.add(
                    when {
                        mime.startsWith("audio/") -> 1
                        mime.startsWith("video/") -> 2
                        else -> 3
                    }
                )
            }
            return types
        } finally {
            extractor.release()
        }
    }
}
