/*
 * Scores a sentence answer. Once mine has the same length as sentence, status becomes RIGHT or
 * ERROR by a case-insensitive, trimmed comparison; while the lengths differ it stays INIT.
 */
package com.welrinix.lib.game.bean.yy.game.detail

import com.google.gson.annotations.SerializedName
import com.welrinix.lib.game.bean.yy.game.Status
import com.welrinix.lib.game.bean.yy.game.YYWordGameModel

class YYFcModel : YYWordGameModel() {
    @SerializedName("sentence")
    var sentence: String = ""

    override fun onAnswerChange() {
        // Lengths are compared before trimming, so mine "Hi " against sentence "Hi" (3 vs 2) stays
        // INIT.
        if (mine.length == sentence.length) {
            status = if (mine.lowercase().trim() == sentence.lowercase().trim())
                Status.RIGHT else Status.ERROR
        } else {
            status = Status.INIT
        }
    }
}
