/*
 * Extends YYResultBean with extra answer fields that Gson reads from and writes to JSON under
 * snake_case keys.
 */
package com.welrinix.lib.game.bean.yy.game

import com.google.gson.annotations.SerializedName

class YYOralResultBean : YYResultBean() {

    @SerializedName("is_mobile")
    var isMobile: Int = 0

    @SerializedName("rec_sentence")
    var recSentence: String = ""

    @SerializedName("asr_tool")
    var asrTool: String = ""

    @SerializedName("check_record")
    var checkRecord: String = ""

    /**
     * Defaults to 1, unlike isMobile, which defaults to 0.
     */
    @SerializedName("is_select")
    var isSelect: Int = 1
}
