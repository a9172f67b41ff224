/*
 * Extends LessonBean.LessonHomework with what a homework-creation screen reads: the lesson, its
 * test banks, and the section and interval choice lists. The chosen entry of each list is found by
 * its isChoose flag rather than stored on its own.
 */
package com.welrinix.teacher.data.model.course

import com.google.gson.annotations.SerializedName
import com.welrinix.vanthinkteacher.bean.testbank.TestbankBean

class CourseCreateHomeworkInfo : LessonBean.LessonHomework() {
    @SerializedName("lesson_info")
    var course: CourseBean? = null

    @SerializedName("testbank_list")
    var testbankList: List<TestbankBean> = emptyList()

    @SerializedName("select_sections")
    var selectSections: List<Section> = emptyList()

    @SerializedName("select_intervals")
    var selectIntervals: List<Interval> = emptyList()

    /**
     * Both scan the list on each read and return the first entry marked isChoose, so an empty list
     * or one with no entry marked gives null.
     */
    val currentSection get() = selectSections.firstOrNull { it.isChoose }
    val currentInterval get() = selectIntervals.firstOrNull { it.isChoose }

    class Interval {


        @SerializedName("is_choose")
        var isChoose: Boolean = false

        @SerializedName("value")
        var value: String = ""

        @SerializedName("name")
        var name: String = ""

    }

    class Section {

        @SerializedName("is_choose")
        var isChoose: Boolean = false

        @SerializedName("value")
        var value: String = ""

        @SerializedName("name")
        var name: String = ""

    }
}
