/*
 * Gson-mapped ad payload whose optional image adds a picture URL to the route fields it inherits.
 */
package com.welrinix.teacher.data.model.account

import com.google.gson.annotations.SerializedName
import com.welrinix.vanthinkteacher.v2.bean.RouteBean

class AdBean {

    @SerializedName("image")
    var image: Image? = null

    class Image : RouteBean() {
        @SerializedName("img_url")
        var imgUrl: String = ""
    }
}
