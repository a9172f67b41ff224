package com.welrinix.lib.game.bean.yy.game.homework

import com.google.gson.annotations.SerializedName

/**
 * 奖励
 */
data class YYAward(@SerializedName("coin")
                   var coin: Int = 0,
                   @SerializedName("score")
                   var score: Int = 0,
                   @SerializedName("star")
                   var star: Int = 0)
