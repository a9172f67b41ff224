/*
 * Gives the cache folder for edited media and builds file paths inside it.
 */
package com.welrinix.lib.media.service.media

import com.welrinix.lib.media.MediaCenter
import com.welrinix.lib.media.video.MediaFileUtils
import java.io.File

/**
 * Each read creates the folder if it does not exist yet.
 */
val mediaEditFile: String
    get() {
        val editPath = File(MediaFileUtils.getCachePath(MediaCenter.getAppContext(), "media-edit"))
        if (!editPath.exists()) {
            editPath.mkdirs()
        }
        return editPath.absolutePath
    }

fun getMediaEditFile(fileName: String): String {
    return mediaEditFile + File.separator + fileName
}
