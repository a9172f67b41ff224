/*
 * Builds cache paths under "yy_download/<type>". Recordings go under "record" as Record<id>.wav or
 * Record<id>.mp3, so both formats for one id sit side by side.
 */
package com.welrinix.lib.game.utils.voice

import com.welrinix.lib.core.utils.FileUtil

/**
 * 录音缓存文件
 */

fun getYyCachePath(type: String, fileName: String?): String {
    return FileUtil.resolvePath(fileName, "yy_download/$type")
}

fun getRecordPath(fileName: String?): String {
    return getYyCachePath("record", fileName)
}

fun getRecordWavPath(id: Int): String {
    return getRecordPath("Record$id.wav")
}

fun getRecordMp3Path(id: Int): String {
    return getRecordPath("Record$id.mp3")
}
