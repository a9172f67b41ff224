/*
 * Gson-mapped result of a time check: whether a make-up class is needed, an optional prompt, and
 * the make-up message.
 */
package com.welrinix.teacher.data.model.course

import com.google.gson.annotations.SerializedName

class CourseAssignCheckTimeResultBean {

    //是否需要补课
    @SerializedName("need_supplement")
    var needSupplement: Boolean = false

    //弹窗提示
    @SerializedName("prompt")
    var prompt: String? = null

    //补课信息
    @SerializedName("message")
    var message: String = ""

}
