/*
 * Holds share settings read from JSON by Gson, with each field bound to its key by @SerializedName
 * and left at its default (0, empty string or null) when the key is absent. The type string
 * decides which nested payload, web or image, the share uses. The integer can_share flag is read
 * through canShare().
 */
package com.welrinix.lib.game.bean.yy.game.homework

import com.google.gson.annotations.SerializedName

/**
 * 跟分享有关
 */
data class YYShareBean(@SerializedName("can_share")
                       var canShare: Int = 0,
                       @SerializedName("image")
                       var image: ImageBean? = null,
                       @SerializedName("share_text")
                       var shareText: String = "",
                       @SerializedName("type")
                       var type: String = "",
                       @SerializedName("web")
                       var web: WebBean? = null,
                       @SerializedName("scene")
                       var scene: Int = 0,
                       @SerializedName("wechat_id")
                       var weChatId: String = "") {

    /**
     * This is an exact, case-sensitive match, so "Web" or the empty default type makes both isWeb
     * and isImage false.
     */
    val isWeb: Boolean
        get() = "web" == type

    val isImage: Boolean
        get() = "image" == type

    /**
     * Only 1 counts as shareable. The default 0, or any other number such as 2, gives false.
     */
    fun canShare(): Boolean = canShare == 1

    /**
     * Link-share payload from the "web" object. shareContent is typed Any?, so Gson keeps whatever
     * JSON shape arrives there.
     */
    class WebBean {
        @SerializedName("share_content")
        var shareContent: Any? = null
        @SerializedName("description")
        var des: String = ""
        @SerializedName("title")
        var title: String = ""
        @SerializedName("webpage_url")
        var url: String = ""
        @SerializedName("thumb_data")
        var thumbData: String = ""
        @SerializedName("share_type")
        var shareType: String = ""
    }

    /**
     * Image-share payload from the "image" object. Fields missing from the JSON keep these
     * defaults.
     */
    class ImageBean {
        @SerializedName("share_content")
        var shareContent: Any? = null
        @SerializedName("share_id")
        var shareId: Int = 0
        @SerializedName("image_url")
        var imageUrl: String = ""
        @SerializedName("share_type")
        var shareType: String = ""
    }
}
