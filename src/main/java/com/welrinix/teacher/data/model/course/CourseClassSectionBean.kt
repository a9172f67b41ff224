/*
 * Holds one selectable section option as Gson reads it by the @SerializedName keys. Fields that
 * are absent from the JSON keep their initial false or empty-string values.
 */
package com.welrinix.teacher.data.model.course

import com.google.gson.annotations.SerializedName

class CourseClassSectionBean {
    @SerializedName("is_choose")
    var isChoose: Boolean = false

    @SerializedName("is_final")
    var isFinal: Boolean = false

    @SerializedName("name")
    var name: String = ""

    @SerializedName("value")
    var value: String = ""

    @SerializedName("section_name")
    var sectionName: String = ""

    @SerializedName("date")
    var date: String = ""

    @SerializedName("penetrate_date")
    var penetrateDate: String = ""
}
