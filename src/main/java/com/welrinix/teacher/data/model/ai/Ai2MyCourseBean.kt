/*
 * Maps one course with Gson: its completion counts, route, open flag, day count, term data and a
 * list of items. The course and each Item compute progress the same way from the shared Rate type,
 * giving 0 progress and not finished when completion_rate is missing.
 */
package com.welrinix.teacher.data.model.ai

import com.google.gson.annotations.SerializedName
import com.welrinix.vanthinkteacher.v2.bean.RouteBean

class Ai2MyCourseBean {

    @SerializedName("completion_rate")
    var rate: Rate? = null

    @SerializedName("route")
    var route: RouteBean? = null

    /**
     * Open state arrives as an integer flag rather than a Boolean.
     */
    @SerializedName("is_opened")
    var isOpened: Int = 0

    @SerializedName("id")
    var id: String = ""

    @SerializedName("cover")
    var cover: String = ""

    @SerializedName("name")
    var name: String = ""

    @SerializedName("introduction")
    var introduction: String = ""

    @SerializedName("days")
    var days: Int = 0

    @SerializedName("term_num")
    var termNum = 1

    @SerializedName("term_id")
    var termId: String = ""

    /**
     * Starts as an empty ArrayList, so code reading it when the list key is absent sees no items
     * rather than null.
     */
    @SerializedName("list")
    var list: List<Item> = ArrayList<Item>()

    // Completion ratio done / total, 0 when no rate is given
    fun getRateNum(): Float {
        return if (rate == null) {
            0f
        } else {
            // Float division: done 2 of total 5 gives 0.4.
            1.0F * rate!!.done / rate!!.total
        }
    }

    fun isFinish(): Boolean {
        return if (rate == null) {
            false
        } else {
            // Finished only when done exactly equals total.
            rate!!.total == rate!!.done
        }
    }

    class Rate {
        @SerializedName("done")
        var done: Int = 0

        @SerializedName("total")
        var total: Int = 0
    }

    class Item {

        @SerializedName("completion_rate")
        var rate: Rate? = null

        @SerializedName("id")
        var id: String = ""

        @SerializedName("name")
        var name: String = ""

        @SerializedName("introduction")
        var introduction: String = ""

        @SerializedName("children_num")
        var childrenNum: Int = 0

        @SerializedName("retail_price")
        var price: String = ""

        // Completion ratio done / total, 0 when no rate is given
        fun getRateNum(): Float {
            return if (rate == null) {
                0f
            } else {
                // Same float division as the outer course, so done 1 of total 4 gives 0.25.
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
}
