/*
 * Holds one test bank entry as parsed by Gson, with its lock state, an optional game and an
 * optional nested star report. Every constructor parameter has a default, so absent keys keep it.
 */
package com.welrinix.lib.game.bean.yy.game

import com.google.gson.annotations.SerializedName

data class YYTestBankBean(
        @SerializedName("hint_text") var hintText: String = "",
        @SerializedName("lock_text") var lockText: String = "",
        @SerializedName("id") var id: String = "",
        @SerializedName("is_done") var isDone: Int = 0,
        @SerializedName("name") var name: String = "",
        @SerializedName("report") var report: ReportBean? = null,
        @SerializedName("unlock") var unlock: Int = 0,
        @SerializedName("game") var game: YYGameBean? = null,
        @SerializedName("spoken_grade") var spokenGrade: String = ""
) {
    /**
     * Only a value of exactly 1 counts as unlocked, so the default 0 reads as locked.
     */
    fun isUnLock() = unlock == 1


    data class ReportBean(
            @SerializedName("get_star") var getStar: Int = 0,
            @SerializedName("total_star") var totalStar: Int = 0
    )
}
