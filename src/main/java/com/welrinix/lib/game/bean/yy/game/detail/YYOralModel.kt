/*
 * Holds one oral-practice item that Gson fills from snake_case JSON keys, plus client-side fields
 * with no SerializedName, such as timings, score and upload URL. It is open so YYWrModel can
 * extend it. init clears the answer, and onAnswerChange sets the status from whether an answer is
 * present.
 */
package com.welrinix.lib.game.bean.yy.game.detail

import com.google.gson.annotations.SerializedName
import com.welrinix.lib.game.bean.yy.game.Status
import com.welrinix.lib.game.bean.yy.game.YYSimpleGameModel

open class YYOralModel : YYSimpleGameModel() {

    var isCheck: Boolean = true

    @SerializedName("word") var word: String = ""

    @SerializedName("sentence") var sentence: String = ""

    @SerializedName("explain") var explain: String = ""

    @SerializedName("core_type") var coreType: String = ""

    @SerializedName("customized_lexicon") var customizedLexicon: String = ""

    @SerializedName("check_record") var checkRecord: String = ""

    @SerializedName("asr_time") var asrTime: Int = 0

    @SerializedName("asr_tool") var asrTool: String = ""

    // Falls back to asrTool while no next tool has been set
    var nextAsrTool: String = ""
        get() = if (field.isEmpty()) asrTool else field

    @SerializedName("rec_sentence") var recSentence: String = ""

    @SerializedName("is_mobile") var isMobile: Int = 0

    @SerializedName("total_star") var totalStar: Int = 0

    @SerializedName("get_star") var getStar: Int = 0

    var aliStartTime:    Long    =   0    //阿里评测  开始音频时间
    var aliResultTime:   Long    =   0    //阿里评测  结束音频时间

    var stStartTime = 0L
    var stResultTime = 0L
    var isSaveAliAndStTime = false

    var score: Int = 0

    var uploadUrl: String = ""

    var phonics: String? = null

    /**
     * Defaults to 1, so a payload without next_can_play counts as playable. canNextPlay accepts
     * exactly 1 only, so any other value means not playable.
     */
    @SerializedName("next_can_play") var nextCanPlay: Int = 1

    fun canNextPlay(): Boolean = nextCanPlay == 1

    /**
     * Status never becomes ERROR here: any non-empty answer counts as RIGHT and an empty one as
     * INIT.
     */
    override fun onAnswerChange() {
        status = if (mine.isEmpty()) {
            Status.INIT
        } else {
            Status.RIGHT
        }
    }

    @SerializedName("text") var text: String = ""

    @SerializedName("mark_sentence") var markSentence: String = ""

    override fun init() {
        mine = ""
    }
}
