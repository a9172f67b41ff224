/*
 * Gson model for an option row with a logo, name, description, highlight flag, optional RouteBean
 * and an action string; the companion create builds one locally from three strings.
 */
package com.welrinix.teacher.data.model.common

import com.google.gson.annotations.SerializedName
import com.welrinix.vanthinkteacher.v2.bean.RouteBean

class ItemOptionBean {

    @SerializedName("logo")
    var logo: String? = null

    @SerializedName("name")
    var name: String = ""

    @SerializedName("dec")
    var dec: String? = null

    @SerializedName("highlight")
    var highlight: Int = 0

    @SerializedName("route")
    var route: RouteBean? = null

    ////重定向的action
    @SerializedName("action")
    var action: String = ""

    /**
     * Only the value 1 counts as highlighted; 0, 2 or any other number gives false.
     */
    fun isHighlight(): Boolean {
        return highlight == 1
    }

    companion object {
        /**
         * Leaves highlight at 0, route null and action empty.
         */
        fun create(logo: String, name: String, dec: String): ItemOptionBean {
            val bean = ItemOptionBean()
            bean.logo = logo
            bean.name = name
            bean.dec = dec
            return bean
        }
    }
}
