/*
 * Holds the body for saving a homework under a lesson, which Gson writes under the lesson_id, id,
 * name, type, section, interval and testbank_list keys.
 */
package com.welrinix.teacher.data.model.course

import com.google.gson.annotations.SerializedName

class CourseCreateHomeworkUploadBean {
    @SerializedName("lesson_id")
    var courseId: String = ""

    @SerializedName("id")
    var homeworkId: String = ""

    @SerializedName("name")
    var name: String = ""

    @SerializedName("type")
    var type: String = ""

    @SerializedName("section")
    var section: String = ""

    @SerializedName("interval")
    var interval: String = ""

    @SerializedName("testbank_list")
    var testIds: List<CourseTestBankUploadBean> = emptyList()

    class CourseTestBankUploadBean {
        @SerializedName("id")
        var id: String = ""

        // Each test bank entry is sent with 0.8 unless the caller sets another value first.
        @SerializedName("standard")
        var standard: Float = 0.8f
    }
}
