/*
 * An icon entry parsed by Gson that adds a name, image URL, detail and reminder text to
 * RouteBean's fields. hasReminder is true whenever the reminder text is non-empty.
 */
package com.welrinix.vanthinkteacher.v2.bean

import com.google.gson.annotations.SerializedName

open class IconRouteBean : RouteBean(){
    @SerializedName("name")
    var name: String = ""
    @SerializedName("img_url")
    var imgUrl: String = ""
    @SerializedName("detail")
    var detail: String = ""

    @SerializedName("reminder")
    var reminder : String = ""

    fun hasReminder() : Boolean {
        return reminder.isNotEmpty()
    }
}
