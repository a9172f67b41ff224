/*
 * Gson model for one class with its icons grouped by name: iconGroupList holds named groups, each
 * with its own list of IconRouteBean entries. Missing keys keep the empty defaults.
 */
package com.welrinix.teacher.data.model.jaldera

import com.google.gson.annotations.SerializedName

import com.welrinix.vanthinkteacher.v2.bean.IconRouteBean

class ClassSortBean {
    @SerializedName("id")
    var id: Int = 0

    @SerializedName("school_id")
    var schoolId: Int = 0

    @SerializedName("student_count")
    var studentCount: Int = 0

    @SerializedName("name")
    var name: String = ""

    @SerializedName("type")
    var type: String = ""

    /**
     * Same "jaldera_code" key as ClassListBean.jalderaCode, with different property casing.
     */
    @SerializedName("jaldera_code")
    var jaldeRaCode: String = ""

    /**
     * The key is create_at, not the created_at used by ClassListBean.ClassItemBean.
     */
    @SerializedName("create_at")
    var createAt: String = ""

    @SerializedName("iconGroupList")
    var iconGroupList: ArrayList<IconGroupBean> = arrayListOf()

    class IconGroupBean {
        @SerializedName("name")
        var name: String = ""

        @SerializedName("list")
        var iconList: ArrayList<IconRouteBean> = arrayListOf()
    }
}
