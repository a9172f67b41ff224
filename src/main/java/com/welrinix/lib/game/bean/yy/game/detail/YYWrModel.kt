/*
 * Extends the oral item with a time limit, defaulting to 1, and hint text.
 */
package com.welrinix.lib.game.bean.yy.game.detail

import com.google.gson.annotations.SerializedName

class YYWrModel : YYOralModel() {

    @SerializedName("limit_time") var limitTime: Int = 1

    @SerializedName("limit_hint") var limitHint: String = ""
}
