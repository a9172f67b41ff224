/*
 * Maps a paged list of class reports for one lesson, read with Gson through the @SerializedName
 * keys. The lesson sits beside the page of rows that BasePageBean carries. Each report row holds
 * its own list of name/value/expand entries and a status that picks a color resource.
 */
package com.welrinix.teacher.data.model.course

import com.google.gson.annotations.SerializedName
import com.welrinix.vanthinkteacher.R
import com.welrinix.vanthinkteacher.v2.bean.BasePageBean

class CourseClassReportListBean : BasePageBean<CourseClassReportListBean.ClassReport>() {


    @SerializedName("lesson")
    var course: CourseBean? = null

    class ClassReport {
        @SerializedName("jaldera_id")
        var classId: Int = 0

        @SerializedName("status")
        var status: Int = 0

        @SerializedName("id")
        var id: String = ""

        @SerializedName("name")
        var name: String = ""

        @SerializedName("head_url")
        var headUrl: String = ""

        @SerializedName("lesson_id")
        var lessonId: String = ""

        @SerializedName("created_by")
        var createdBy: String = ""

        @SerializedName("status_name")
        var statusName: String = ""

        @SerializedName("list")
        var list: List<Info> = emptyList()

        /**
         * Worked out again on every read from status: 1 gives themeDarkBlueColor, 2 gives
         * themeYellowColor, and any other value, including the default 0, gives themeOrangeColor.
         */
        val tagColor: Int
            get() = when (status) {
                1 -> R.color.themeDarkBlueColor
                2 -> R.color.themeYellowColor
                else -> R.color.themeOrangeColor
            }

        class Info {
            @SerializedName("name")
            var name: String = ""

            @SerializedName("value")
            var value: String = ""

            @SerializedName("expand")
            var expand: String = ""

        }
    }


}
