/*
 * Holds the Gson-mapped data for assigning a course: the course id, the class and student groups,
 * and four lists of selectable options for weeks, front and behind start days and sections. Every
 * list field starts empty, so a key missing from the JSON leaves an empty list rather than null.
 */
package com.welrinix.teacher.data.model.course

import com.google.gson.annotations.SerializedName
import com.welrinix.vanthinkteacher.v2.bean.jaldera.GroupAndStudentBean

class CourseAssignBean {

    /**
     * One selectable option with a picked flag, its value string and its display name; the same
     * type serves all four option lists below.
     */
    class ChooseData {
        //选中
        @SerializedName("is_choose")
        var isChoose: Boolean = false

        //值
        @SerializedName("value")
        var value: String = ""

        //中文
        @SerializedName("name")
        var name: String = ""
    }

    //课程ID
    @SerializedName("id")
    var id: String = ""

    //班级
    @SerializedName("jaldera_list")
    var classList: List<GroupAndStudentBean> = emptyList()

    //选择周
    @SerializedName("choose_week_buttons")
    var chooseWeek: List<ChooseData> = emptyList()

    //前开始
    @SerializedName("choose_front_day")
    var chooseFrontDay: List<ChooseData> = emptyList()

    //后开始
    @SerializedName("choose_behind_day")
    var chooseBehindDay: List<ChooseData> = emptyList()

    //章节
    @SerializedName("section_list")
    var sectionList: List<ChooseData> = emptyList()

}
