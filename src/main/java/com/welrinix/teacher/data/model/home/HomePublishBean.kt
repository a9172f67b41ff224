/*
 * Holds the home publishing payload as Gson-mapped fields: a school name plus groups of icons,
 * each group carrying its own type, name and nested icon list.
 */
package com.welrinix.teacher.data.model.home

import com.google.gson.annotations.SerializedName
import com.welrinix.vanthinkteacher.bean.home.IconBean

class HomePublishBean {

    @SerializedName("school_name")
    var schoolName: String = ""

    @SerializedName("icon_list")
    var list: List<IconListBean>? = null

    class IconListBean {

        @SerializedName("type")
        var type: String = ""

        @SerializedName("name")
        var name: String = ""

        @SerializedName("list")
        var list: List<IconBean>? = null
    }
}
