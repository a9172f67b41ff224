/*
 * Resolves app-specific file paths, preferring external storage and falling back to internal
 * storage when it is unavailable, and creates directories on the way. Paths are strings built from
 * the appContext application context. joinPath is the shared step that makes the directory and
 * appends the file name.
 */
package com.welrinix.teacher.utils

import android.content.Context
import com.welrinix.vanthinkteacher.TeaApplication
import java.io.File

// 自定义文件路径

val appContext: Context
    get() = TeaApplication.getAppInstance()

object FileStorageUtils {
fun getCachePath(fileName: String? = "", dirName: String? = ""): String {
    return getExternalFilesPath(fileName, "cache" + File.separator + dirName)
}

/**
 * 读取用户设备的外部存储路径
 *
 * @param fileName 文件名(不传会返回目录名)
 * @param dirName  目录名
 * @return 返回路径
 */
fun getExternalFilesPath(fileName: String? = "", dirName: String? = ""): String {
    // getExternalFilesDir returns null when shared storage is not available; then the path is
    // rebuilt under internal filesDir, e.g. dirName audio and fileName a.mp3 give
    // files/audio/a.mp3.
    val extDir = appContext.getExternalFilesDir(dirName) //自动建立目录
    return if (extDir == null) joinPath(
        File(
            appContext.filesDir.absolutePath,
            dirName
        ), fileName
    ) else {
        if (fileName.isNullOrEmpty()) extDir.absolutePath
        else extDir.absolutePath + File.separator + fileName
    }
}

/**
 * 读取外部缓存路径
 *
 * @param fileName 文件名(不传返回目录)
 * @param dirName  目录名
 * @return 返回路径
 */
fun getExternalCachePath(fileName: String? = "", dirName: String? = ""): String {
    val extDir = appContext.externalCacheDir
    val absolutePath = if (extDir != null) extDir.absolutePath else appContext.cacheDir.absolutePath
    return joinPath(File(absolutePath, dirName), fileName)
}

/**
 * 拼接文件名与路径
 *
 * @param dirFile  目录File对象
 * @param fileName 文件名
 * @return 合并完成的路径
 */
fun joinPath(dirFile: File, fileName: String?): String {
    dirFile.mkdirs()
    return if (fileName.isNullOrEmpty()) dirFile.absolutePath else dirFile.absolutePath + File.separator + fileName
}

/**
 * 递归删除文件(或目录)
 *
 * @param file 需要删除的文件(目录)
 */
fun deleteRecursively(file: File) {
    if (!file.exists()) {
        return
    }
    when {
        file.isFile -> file.delete()
        // Children are removed first because File.delete fails on a directory that still has
        // entries.
        file.isDirectory -> {
            val files = file.listFiles()
            for (i in files) {
                deleteRecursively(i)
            }
            file.delete()
        }
    }
}
}
