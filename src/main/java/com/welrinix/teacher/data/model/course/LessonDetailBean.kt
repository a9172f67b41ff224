/*
 * Pairs a lesson with a single LessonBean that holds its front and behind homework.
 */
package com.welrinix.teacher.data.model.course

import com.google.gson.annotations.SerializedName

class LessonDetailBean {
    @SerializedName("lesson")
    var course: CourseBean? = null

    @SerializedName("lesson_homework")
    var lessonHomework: LessonBean? = null
}
