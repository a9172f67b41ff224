/*
 * Holds one test-bank entry read by Gson: display texts, integer done and unlock flags, an
 * optional star report and an optional nested YYGameBean. Absent keys keep their defaults.
 */
package com.welrinix.lib.game.bean.yy.game.homework

import com.google.gson.annotations.SerializedName
import com.welrinix.lib.game.bean.yy.game.YYGameBean

data class YYTestBankBean(
    @SerializedName("hint_text")
    var hintText: String = "",
    @SerializedName("lock_text")
    var lockText: String = "",
    @SerializedName("id")
    var id: String = "",
    @SerializedName("is_done")
    var isDone: Int = 0,
    @SerializedName("name")
    var name: String = "",
    @SerializedName("report")
    var report: ReportBean? = null,
    @SerializedName("unlock")
    var unlock: Int = 0,
    @SerializedName("game")
    var game: YYGameBean? = null
) {

    /**
     * Only unlock == 1 counts as unlocked, so a missing key (0) reads as locked.
     */
    val isUnLock: Boolean
        get() = unlock == 1

    /**
     * Both star counts default to 0, so totalStar may be 0 when dividing.
     */
    data class ReportBean(
        @SerializedName("get_star")
        var getStar: Int = 0,
        @SerializedName("total_star")
        var totalStar: Int = 0
    )
}
