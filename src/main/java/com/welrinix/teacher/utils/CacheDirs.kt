/*
 * Maps named cache and download folders to paths through FileStorageUtils, then lets callers wipe
 * those folders or show their combined size. Most folders come from getCachePath, while audio and
 * Pictures come from getExternalFilesPath, and download paths nest a type folder under download.
 * clearAllCache and getCacheSizeText go through the same nine locations, ending with the external
 * cache path, so the size shown covers what clearing removes. A new folder has to be added to both
 * lists.
 */
package com.welrinix.teacher.utils

import java.io.File
import java.math.BigDecimal

object CacheDirs {

    // Cache 中的文件夹
    private const val CACHE = "Cache" // 缓存
    private const val VIDEO_CACHE = "video-cache" // 视频缓存
    private const val CAMERA_CACHE = "camera-cache" // 相机
    private const val MEDIA_EDIT = "media-edit" // 媒体编辑
    private const val IMAGES = "images" // 图片

    // 下载相关文件夹
    private const val DOWNLOAD = "download" // 下载文件夹（根目录）
    private const val AUDIO = "audio" // 语音文件夹

    // 视频缓存：video-cache
    fun getVideoCacheDir(): String {
        return FileStorageUtils.getCachePath(VIDEO_CACHE)
    }

    // 相机缓存：camera-cache
    fun getCameraCacheDir(): String {
        return FileStorageUtils.getCachePath(CAMERA_CACHE)
    }

    // 媒体编辑缓存：media-edit
    fun getMediaEditDir(): String {
        return FileStorageUtils.getCachePath(MEDIA_EDIT)
    }

    // 图片缓存：images
    fun getImagesDir(): String {
        return FileStorageUtils.getCachePath(IMAGES)
    }

    // 其它缓存：Cache
    fun getCacheDir(): String {
        return FileStorageUtils.getCachePath(CACHE)
    }

    // 语音缓存：audio
    fun getAudioDir(): String {
        return FileStorageUtils.getExternalFilesPath(AUDIO)
    }

    // 图片缓存：Pictures
    fun getPicturesDir(): String {
        return FileStorageUtils.getExternalFilesPath("Pictures")
    }

    // 下载文件缓存：download
    fun getDownloadDir(): String {
        return FileStorageUtils.getCachePath(DOWNLOAD)
    }

    // 下载文件路径：download/audio/name
    fun getAudioDownloadPath(name: String): String {
        return getDownloadPath("audio", name)
    }

    // 下载文件路径：download/image/name
    fun getImageDownloadPath(name: String = ""): String {
        return getDownloadPath("image", name)
    }

    // 下载文件路径：download/video/name
    fun getVideoDownloadPath(name: String = ""): String {
        return getDownloadPath("video", name)
    }

    // 下载文件路径：download/type/name
    fun getDownloadPath(type: String, name: String): String {
        // The file name is passed first and the nested folder second, so getDownloadPath("video",
        // "a.mp4") asks FileStorageUtils for a.mp4 under download/video.
        return FileStorageUtils.getCachePath(name, "download/$type")
    }

    // 清除所有缓存
    fun clearAllCache() {

        // The audio and Pictures folders live under the external files area rather than the cache,
        // yet they are cleared here along with the cache folders.
        FileStorageUtils.deleteRecursively(File(getVideoCacheDir()))
        FileStorageUtils.deleteRecursively(File(getCameraCacheDir()))
        FileStorageUtils.deleteRecursively(File(getMediaEditDir()))
        FileStorageUtils.deleteRecursively(File(getImagesDir()))
        FileStorageUtils.deleteRecursively(File(getCacheDir()))
        FileStorageUtils.deleteRecursively(File(getAudioDir()))
        FileStorageUtils.deleteRecursively(File(getPicturesDir()))
        FileStorageUtils.deleteRecursively(File(getDownloadDir()))
        FileStorageUtils.deleteRecursively(File(FileStorageUtils.getExternalCachePath()))
    }

    // 缓存大小
    fun getCacheSizeText(): String {
        // Raw byte counts are summed first and formatted once, so rounding happens only on the
        // total.
        return formatFileSize(getFileSize(File(getVideoCacheDir()))
                + getFileSize(File(getCameraCacheDir()))
                + getFileSize(File(getMediaEditDir()))
                + getFileSize(File(getImagesDir()))
                + getFileSize(File(getCacheDir()))
                + getFileSize(File(getAudioDir()))
                + getFileSize(File(getPicturesDir()))
                + getFileSize(File(getDownloadDir()))
                + getFileSize(File(FileStorageUtils.getExternalCachePath())))
    }

    // 格式化文件大小
    fun formatFileSize(fileSize: Long): String {
        val sb = StringBuilder()
        // Units step by 1024. Each divisor is a power of two, so the exact BigDecimal divide
        // always ends and cannot throw for a non-terminating quotient.
        val kb = 1024L
        val mb = 1024 * kb
        val gb = 1024 * mb
        val tb = 1024 * gb
        // Below 1024 the raw count is returned with no decimals, so 500 gives "500B". Otherwise
        // the value is rounded half-up to two places, so 1536 bytes is 1.5 KB and gives "1.50K".
        if (fileSize < kb) {
            return "${fileSize}B"
        } else if (fileSize < mb) {
            val temp = BigDecimal(fileSize).divide(BigDecimal(kb))
            sb.append(temp.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString())
            sb.append("K")
        } else if (fileSize < gb) {
            val temp = BigDecimal(fileSize).divide(BigDecimal(mb))
            sb.append(temp.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString())
            sb.append("M")
        } else if (fileSize < tb) {
            val temp = BigDecimal(fileSize).divide(BigDecimal(gb))
            sb.append(temp.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString())
            sb.append("G")
        } else {
            // Anything from 1024 GB upward is shown in T, since there is no larger unit.
            val temp = BigDecimal(fileSize).divide(BigDecimal(tb))
            sb.append(temp.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString())
            sb.append("T")
        }
        return sb.toString()
    }

    // 计算文件或文件夹大小
    fun getFileSize(f: File): Long {
        var size: Long = 0
        // A path that does not exist counts as 0 bytes, so the total can include folders that were
        // never created.
        if (!f.exists()) return size
        try {
            if (f.isFile) {
                return f.length()
            } else if (f.isDirectory) {
                val flist: Array<File> = f.listFiles()
                flist.forEach {
                    if (it.isFile)
                        size += it.length()
                    else if (it.isDirectory) {
                        // Subfolders are summed by recursion, so the total covers the whole tree
                        // under f.
                        size += getFileSize(it)
                    }
                }
            }
        } catch (e: Exception) {
            // Any exception is printed and the bytes counted so far are returned, so a failure
            // gives a smaller total rather than an error.
            e.printStackTrace()
        }
        return size
    }
}
