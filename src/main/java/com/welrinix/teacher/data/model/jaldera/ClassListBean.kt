/*
 * Gson model for a class list response: an applying entry plus a list of class items. Every field
 * has a default, so a key missing from the JSON leaves an empty string, zero, false or empty list
 * instead of null. Keys such as type and is_active appear in both nested types but are read as
 * different Kotlin types.
 */
package com.welrinix.teacher.data.model.jaldera

import com.google.gson.annotations.SerializedName

import com.welrinix.vanthinkteacher.bean.home.IconBean
import com.welrinix.vanthinkteacher.v2.bean.RouteBean

/**
 * class list bean
 */

class ClassListBean {

    @SerializedName("applying")
    var applying: ApplyBean = ApplyBean()

    /**
     * Unlike the other fields this list is nullable, so readers must null-check it even though it
     * starts empty.
     */
    @SerializedName("list")
    var list: MutableList<ClassItemBean>? = mutableListOf()

    /**
     * Extends RouteBean, so it also carries whatever fields RouteBean declares.
     */
    class ApplyBean : RouteBean() {
        @SerializedName("type")
        var type: String = ""

        @SerializedName("img_url")
        var imgUrl: String = ""

        // Read as a String here, while ClassItemBean reads the same is_active key as an Int.
        @SerializedName("is_active")
        var isActive: String = ""

        @SerializedName("reminder")
        var reminder: String = ""

        // True for any non-empty value, even whitespace; the empty default means no reminder.
        fun hasReminder(): Boolean {
            return reminder.isNotEmpty()
        }
    }

    class ClassItemBean {
        @SerializedName("id")
        var id: Int = 0

        @SerializedName("school_id")
        var schoolId: Int = 0

        @SerializedName("student_count")
        var studentCount: Int = 0

        @SerializedName("name")
        var name: String = ""

        @SerializedName("head_url")
        var headUrl: String = ""

        @SerializedName("type")
        var type: String = ""

        @SerializedName("active_url")
        var activeUrl: String = ""

        @SerializedName("jaldera_code")
        var jalderaCode: String = ""

        @SerializedName("start_time")
        var startTime: String = ""

        @SerializedName("end_time")
        var endTime: String = ""

        @SerializedName("created_at")
        var createdAt: String = ""

        @SerializedName("updated_at")
        var updatedAt: String = ""

        @SerializedName("school_name")
        var schoolName: String = ""

        @SerializedName("create_date")
        var createDate: String = ""

        @SerializedName("jaldera_icon")
        var jaldeRaIcon: String = ""

        @SerializedName("is_active")
        var isActive: Int = 0

        /**
         * This key is camelCase, unlike the snake_case keys around it.
         */
        @SerializedName("forceDeleting")
        var forceDeleting: Boolean = false

        //0=不能 1能
        @SerializedName("join_available")
        var joinAvailable: Int = 0

        /**
         * Only exactly 1 counts as joinable; the default 0 from a missing key, or any other
         * number, gives false.
         */
        fun joinAvailable() = joinAvailable == 1

        @SerializedName("icon_list")
        var iconList: List<IconBean> = mutableListOf()
    }
}
