/*
 * Holds the Gson-mapped response for a course listing: a time node string, groups of selectable
 * labels and a list of courses, each course carrying its own completion counts and route. Nested
 * types mirror the JSON nesting, and Course reads the sibling Rate type to derive progress.
 */
package com.welrinix.teacher.data.model.ai

import com.google.gson.annotations.SerializedName
import com.welrinix.vanthinkteacher.v2.bean.RouteBean

class Ai2ListBean {

    @SerializedName("time_node")
    var timeNode:String = ""

    @SerializedName("label_list")
    var labelList = listOf<Label>()

    /**
     * Property is named list but maps the course_list key, and it stays an empty list when that
     * key is absent.
     */
    @SerializedName("course_list")
    var list = listOf<Course>()

    class Label {

        @SerializedName("list")
        var list = listOf<Data>()

        @SerializedName("name")
        var name:String = ""

        class Data{
            @SerializedName("id")
            var id = 0

            /**
             * Selection arrives as an integer flag from the JSON, not a Boolean.
             */
            @SerializedName("is_select")
            var isSelect = 0

            @SerializedName("parent_id")
            var parentId = 0

            @SerializedName("name")
            var name: String = ""
        }

    }

    class Course {

        @SerializedName("completion_rate")
        var rate: Rate? = null

        @SerializedName("route")
        var route: RouteBean? = null

        @SerializedName("id")
        var id: String = ""

        @SerializedName("cover")
        var cover: String = ""

        @SerializedName("name")
        var name: String = ""

        @SerializedName("introduction")
        var introduction: String = ""

        @SerializedName("retail_price")
        var price: String = ""

        @SerializedName("term_num")
        var termNum = 1

        @SerializedName("term_id")
        var termId: String = ""

        // Completion ratio done / total, 0 when no rate is given
        fun getRateNum(): Float {
            // The 1.0F factor forces float division, so done 3 of total 4 gives 0.75 instead of
            // integer 0.
            return if (rate == null) {
                0f
            } else {
                1.0F * rate!!.done / rate!!.total
            }
        }

        fun isFinish(): Boolean {
            return if (rate == null) {
                false
            } else {
                rate!!.total == rate!!.done
            }
        }
    }

    class Rate {
        @SerializedName("done")
        var done:Int = 0

        @SerializedName("total")
        var total:Int = 0
    }
}
