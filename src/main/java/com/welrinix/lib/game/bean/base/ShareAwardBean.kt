/*
 * Gson-mapped share reward of coin, score and star counts; missing keys stay zero.
 */
package com.welrinix.lib.game.bean.base

import com.google.gson.annotations.SerializedName

data class ShareAwardBean(
    @SerializedName("coin") var coin: Int = 0,
    @SerializedName("score") var score: Int = 0,
    @SerializedName("star") var star: Int = 0
)
