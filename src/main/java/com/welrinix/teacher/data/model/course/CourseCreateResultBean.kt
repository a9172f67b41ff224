/*
 * Holds the server's reply after a lesson is created: the course and section counts, the new id,
 * its name and a message.
 */
package com.welrinix.teacher.data.model.course

import com.google.gson.annotations.SerializedName

class CourseCreateResultBean {
    @SerializedName("course_count")
    var courseCount: Int = 0

    @SerializedName("sections")
    var sections: Int = 0

    @SerializedName("id")
    var id: String = ""

    @SerializedName("message")
    var message: String = ""

    @SerializedName("name")
    var name: String = ""
}
