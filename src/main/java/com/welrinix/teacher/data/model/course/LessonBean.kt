/*
 * Describes a lesson's homework, split into front and behind lists. Each list has its own count,
 * and the lesson also carries an overall count and a section number. LessonHomework is open, and
 * CourseCreateHomeworkInfo extends it to add creation details.
 */
package com.welrinix.teacher.data.model.course

import com.google.gson.annotations.SerializedName

open class LessonBean {
    @SerializedName("behind_count")
    var behindCount: Int = 0

    @SerializedName("count")
    var count: Int = 0

    @SerializedName("front_count")
    var frontCount: Int = 0

    @SerializedName("section")
    var section: Int = 0

    /**
     * The counts are read as separate fields, and nothing here ties frontCount or behindCount to
     * the sizes of these lists.
     */
    @SerializedName("behind")
    var behind: List<LessonHomework> = emptyList()

    @SerializedName("front")
    var front: List<LessonHomework> = emptyList()

    open class LessonHomework {
        @SerializedName("homework_type_id")
        var homeworkTypeId: Int = 0

        @SerializedName("section")
        var section: Int = 0

        @SerializedName("testbank_count")
        var testbankCount: Int = 0

        @SerializedName("id")
        var id: String = ""

        @SerializedName("lesson_id")
        var lessonId: String = ""

        @SerializedName("name")
        var name: String = ""

        @SerializedName("type")
        var type: String = ""

        // interval and type are free strings, and only the values "front" and "standard" are given
        // meaning below.
        @SerializedName("interval")
        var interval: String = ""

        @SerializedName("type_name")
        var typeName: String = ""

        // Exact, case-sensitive matches on interval and on type respectively,
        // and the empty defaults make both false.
        val isIntervalFront get() = interval == "front"
        val isTypeStandard get() = type == "standard"
    }
}
