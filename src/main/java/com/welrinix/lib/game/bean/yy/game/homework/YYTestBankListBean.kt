/*
 * Gson model for a test bank list response, holding exercises, share data, a share prompt, a
 * staged award and Baidu speech-synthesis keys.
 */
package com.welrinix.lib.game.bean.yy.game.homework

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so a no-argument constructor exists and keys missing from the
 * JSON keep these values.
 */
data class YYTestBankListBean(

    /**
     * 列表
     */
    @SerializedName("list")
    var list: List<YYTestBankBean> = listOf(),

    /**
     * 分享
     */
    @SerializedName("share")
    var share: YYShareBean? = null,

    /**
     * 分享提示语
     */
    @SerializedName("title_name")
    var titleName: String = "",

    /**
     * 多阶段奖励
     */
    @SerializedName("award")
    var award: YYAward? = null,

    /**
     * 百度TTS配置
     */
    @SerializedName("baidu")
    var baidu :Baidu? = null

){
    data class Baidu(
        /**
         * sdk百度语音合成
         */
        @SerializedName("appId")
        var appId: String = "",

        @SerializedName("apiKey")
        var apiKey: String = "",

        @SerializedName("secretKey")
        var secretKey: String = ""
    )
}
