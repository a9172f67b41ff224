/*
 * Gson-mapped request for changing a section's time: the new date and section name, a make-up flag
 * as Int, and an optional nested bean with the next section's date and name, left null unless set.
 */
package com.welrinix.teacher.data.model.course

import com.google.gson.annotations.SerializedName

class CourseClassModifyTimeUploadSectionBean {
    //上课时间
    @SerializedName("going_to_date")
    var goingToDate: String = ""

    //课程名
    @SerializedName("section")
    var section: String = ""

    //是否需要补课
    @SerializedName("need_supplement")
    var needSupplement: Int = 0

    //下一节课信息
    @SerializedName("next_section_info")
    var nextSectionInfo: NextSectionInfoBean? = null

    /**
     * Nested under next_section_info, reusing the outer bean's going_to_date and section keys.
     */
    class NextSectionInfoBean {
        //上课时间
        @SerializedName("going_to_date")
        var goingToDate: String = ""

        //课程名
        @SerializedName("section")
        var section: String = ""

    }
}
