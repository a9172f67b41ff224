/*
 * One Gson-mapped option in a list for changing class time, with a chosen flag, a last-option
 * flag, an integer value, display name, section name, date and hint text.
 */
package com.welrinix.teacher.data.model.course

import com.google.gson.annotations.SerializedName

class CourseChangeTimeBean {


    //选择属性
    @SerializedName("is_choose")
    var isChoose: Boolean = false

    //是否是最后一个选项
    @SerializedName("is_final")
    var isFinal: Boolean = false

    //值
    @SerializedName("value")
    var value: Int = 0

    //名字
    @SerializedName("name")
    var name: String = ""

    //章节名称
    @SerializedName("section_name")
    var sectionName: String = ""

    //日期
    @SerializedName("date")
    var date: String = ""

    //提示文字
    @SerializedName("penetrate_date")
    var penetrateDate: String = ""

}
