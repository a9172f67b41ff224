/*
 * Holds one game report as parsed by Gson, with snake_case JSON keys mapped to properties through
 * SerializedName. Every parameter has a default, so keys absent from the JSON keep zero, an empty
 * string or null, and both testbank and currentTestbank reuse YYTestBankBean.
 */
package com.welrinix.lib.game.bean.yy.game

import com.google.gson.annotations.SerializedName

import com.welrinix.lib.game.bean.yy.game.homework.YYAward
import com.welrinix.lib.game.bean.yy.game.homework.YYShareBean

data class YYGameReportBean(
        @SerializedName("get_star") var getStar: Int = 0,
        @SerializedName("record_id") var recordId: Int = 0,
        @SerializedName("total_star") var totalStar: Int = 0,
        @SerializedName("award") var award: YYAward? = null,
        @SerializedName("right_count") var rightCount: Int = 0,
        @SerializedName("item_count") var itemCount: Int = 0,
        @SerializedName("testbank") var testbank: YYTestBankBean? = null,
        @SerializedName("spend_time") var spendTime: Long = 0,
        @SerializedName("resource_id") var resourceId: String = "",
        @SerializedName("current_testbank") var currentTestbank: YYTestBankBean? = null,
        @SerializedName("share") var share: YYShareBean? = null
)
