/*
 * Describes one home bottom-bar icon, combining local drawable ids passed to the constructor with
 * server fields parsed by Gson. The check flag picks the selected or unselected variant, both for
 * the remote image URL and for the local drawable.
 */
package com.welrinix.teacher.data.model.common

import com.google.gson.annotations.SerializedName

class HomeBottomIconBean(var drawableId: Int, var checkDrawableId: Int, var check: Boolean = false) {
    @SerializedName("reminder")
    var reminder: String? = null

    @SerializedName("unread")
    var unread: Int = 0

    @SerializedName(value = "name")
    var name = ""

    @SerializedName(value = "type")
    var type = ""

    @SerializedName(value = "img")
    var img: Img? = null

    class Img {
        @SerializedName("selected")
        var selected: String = ""

        @SerializedName("unselected")
        var unselected: String = ""
    }

    /**
     * Reads the reminder text only, not the unread count; a null or empty reminder gives false.
     */
    fun haveUnread(): Boolean {
        return !reminder.isNullOrEmpty()
    }

    /**
     * Returns null when img is absent; otherwise gives the selected URL if check is true, else the
     * unselected one.
     */
    fun getImgUrl() : String? {
        val imgBean =
            img ?: return null
        return if (check) imgBean.selected else imgBean.unselected
    }

    fun getLocalDrawableId() : Int {
        return if (check) {
            this.checkDrawableId
        }else {
            return this.drawableId
        }
    }
}
