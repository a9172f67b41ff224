/*
 * A data holder for the result of an audio check; Gson fills each property from the snake_case
 * JSON key named in its annotation.
 */
package com.welrinix.lib.game.bean.yy.game.detail

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor, and a key
 * missing from the JSON keeps its default.
 */
data class YYCheckAudioBean(
    @SerializedName("asr_tool")
    var asrTool: String = "",
    @SerializedName("get_star")
    var getStar: Int = 0,
    @SerializedName("is_mobile")
    var isMobile: Int = 0,
    @SerializedName("mark_sentence")
    var markSentence: String = "",
    @SerializedName("next_can_play")
    var nextCanPlay: Int = 0,
    @SerializedName("rec_sentence")
    var recSentence: String = "",
    @SerializedName("text")
    var text: String = "",
    @SerializedName("total_star")
    var totalStar: Int = 0
)
