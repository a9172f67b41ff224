/*
 * Gson-mapped options for moving a class to another time: a list of time Options to pick from, the
 * current section and date, the next section's id, name and note, and an optional make-up block.
 * needSupplement is the only nullable field, while every other field defaults to empty, so only it
 * needs a null check.
 */
package com.welrinix.teacher.data.model.course

import com.google.gson.annotations.SerializedName

class CourseClassModifyTimeOptionListBean {

    //需要补课数据
    class NeedSupplement {
        //备注名称
        @SerializedName("name")
        var name: String = ""

        //备注选择
        @SerializedName("select")
        var select: List<String> = emptyList()
    }

    //上课时间list里面数据
    class Option {
        //是否是选择
        @SerializedName("is_choose")
        var isChoose: Boolean = false

        //上课时间
        @SerializedName("name")
        var name: String = ""

        //上课时间2
        @SerializedName("name_br")
        var nameBr: String = ""

        //上课时间val
        @SerializedName("value")
        var value: String = ""
    }


    //需要补课
    @SerializedName("need_supplement")
    var needSupplement: NeedSupplement? = null

    /**
     * Unparsed date string; the keys going_to_date and section also appear in
     * CourseClassModifyTimeUploadSectionBean.
     */
    @SerializedName("going_to_date")
    var goingToDate: String = ""

    //课程名称
    @SerializedName("section")
    var section: String = ""

    //课程id
    @SerializedName("lesson_id")
    var lessonId: String = ""

    //请传输给接口下一节课的id
    @SerializedName("next_section_id")
    var nextSectionId: String = ""

    //请传输给接口下一节课的名字
    @SerializedName("next_section_name")
    var nextSectionName: String = ""

    //请传输给接口下一节课的备注
    @SerializedName("next_section_message")
    var nextSectionMessage: String = ""

    //上课时间list数据
    @SerializedName("list")
    var list: List<Option> = emptyList()


}
