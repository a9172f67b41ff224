/*
 * Base result record for one question, left open so YYOralResultBean can add fields, with JSON
 * keys mapped by SerializedName.
 */
package com.welrinix.lib.game.bean.yy.game

import com.google.gson.annotations.SerializedName

open class YYResultBean {
    @SerializedName("id")
    var id: Long = 0

    @SerializedName("question")
    var question: String = ""

    /**
     * right and mine carry the right_answer and custom_answer keys.
     */
    @SerializedName("right_answer")
    var right: String = ""

    @SerializedName("custom_answer")
    var mine: String = ""

    @SerializedName("is_wrong")
    var isWrong: Int = 1


}
