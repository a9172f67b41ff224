/*
 * Keeps the homework exercise list as a single JSON file at a path resolved by FileUtil. Saving
 * replaces the whole file. Loading returns null when no file exists and otherwise parses the full
 * text back into a YYExerciseListBean. Both read and write use Kotlin's default UTF-8 text
 * handling.
 */
@file:JvmName("YyGameDataCacheKt")

package com.welrinix.lib.game.utils.voice

import com.welrinix.lib.core.utils.FileUtil
import com.welrinix.lib.game.bean.yy.game.YYExerciseListBean
import java.io.File

/**
 * 作业缓存文件
 */

private fun getGameDataPath(): String {
    return FileUtil.resolvePath("yy_homework_data", "game_data")
}

fun hasGameData(): Boolean {
    val file = File(getGameDataPath())
    return file.exists()
}

fun loadExerciseList(): YYExerciseListBean? {
    return if (hasGameData()) {
        val json = readFile(getGameDataPath())
        json.fromJson(YYExerciseListBean::class.java)
    } else {
        null
    }
}

fun saveExerciseList(bean: YYExerciseListBean) {
    val json = bean.toJson()
    writeFile(getGameDataPath(), json)
}

private fun readFile(path: String): String {
    val file = File(path)
    return file.readText()
}

private fun writeFile(path: String, text: String) {
    val file = File(path)
    file.writeText(text)
}
