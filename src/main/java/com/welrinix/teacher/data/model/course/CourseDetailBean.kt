/*
 * Pairs a lesson with its list of LessonBean homework groups, as read from JSON.
 */
package com.welrinix.teacher.data.model.course

import com.google.gson.annotations.SerializedName

class CourseDetailBean {
    @SerializedName("lesson")
    var course: CourseBean? = null

    @SerializedName("lesson_homeworks")
    var lessonHomework: List<LessonBean> = emptyList()
}
