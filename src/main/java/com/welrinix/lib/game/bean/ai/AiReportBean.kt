/*
 * Gson maps a report reply into optional popup text and raw route JSON.
 */
package com.welrinix.lib.game.bean.ai

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

/**
 *@作用  报告跳转实体类
 */
class AiReportBean {

    @SerializedName("popup")
    var popup: Popup? = null

    /**
     * Left untyped, so readers parse its fields themselves.
     */
    @SerializedName("route")
    var route: JsonObject? = null

    class Popup {
        @SerializedName("text")
        var text: String = ""
    }
}
