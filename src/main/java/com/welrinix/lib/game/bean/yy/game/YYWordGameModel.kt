/*
 * Adds word, explain and translation id fields from JSON to YYSimpleGameModel, leaving its answer,
 * audio and reset behaviour unchanged.
 */
package com.welrinix.lib.game.bean.yy.game

import com.google.gson.annotations.SerializedName

open class YYWordGameModel : YYSimpleGameModel() {

    @SerializedName("translation_id")
    var translationId: Int = 0

    @SerializedName("word")
    var word: String = ""

    @SerializedName("explain")
    var explain: String = ""

    @SerializedName("translation_ids")
    var translationIds: String = ""

}
