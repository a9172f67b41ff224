/*
 * Request body for assigning a course, mapped to JSON by Gson. getUpload turns one
 * GroupAndStudentBean into a ChooseStudent holding only the checked ids, but returns it rather
 * than assigning it, so chooseStudent stays null until a caller sets it. The other fields carry
 * plain values, with the make-up and edit flags sent as Int rather than Boolean.
 */
package com.welrinix.teacher.data.model.course

import com.google.gson.annotations.SerializedName
import com.welrinix.vanthinkteacher.bean.jaldera.GroupItemBean
import com.welrinix.vanthinkteacher.bean.jaldera.StudentBean
import com.welrinix.vanthinkteacher.v2.bean.jaldera.GroupAndStudentBean

class CourseAssignUploadBean {


   /**
    * The default of -1 is always replaced by getUpload with the source bean's checkType.
    */
   class ChooseStudent {
        @SerializedName("type")
        var checkType: Int = -1

        @SerializedName("group_list")
        var groupList: List<String> = emptyList()

        @SerializedName("student_list")
        var studentList: List<String> = emptyList()
    }

    /**
     * Copies checkType, then fills at most one id list. isGroup is tested first, so if both
     * isGroup and isStudent are true only group ids are collected, and if neither is true both
     * lists stay empty. Example: groups with ids 3 and 7 where only 7 is checked give groupList
     * ["7"] and an empty studentList.
     */
    fun getUpload(data: GroupAndStudentBean): ChooseStudent {
        val chooseStudent = ChooseStudent()
        chooseStudent.checkType = data.checkType
        when {
            data.isGroup -> {
                val groupIds = arrayListOf<String>()
                for (bean: GroupItemBean in data.groupList) {
                    if (bean.isChecked) {
                        // Ids are converted with toString because the upload lists hold strings.
                        groupIds.add(bean.id.toString())
                    }
                }
                chooseStudent.groupList = groupIds
            }
            data.isStudent -> {
                val studentIds = arrayListOf<String>()
                for (bean: StudentBean in data.studentList) {
                    if (bean.isChecked) {
                        // Students are identified by accountId here, not by an id field.
                        studentIds.add(bean.accountId.toString())
                    }
                }
                chooseStudent.studentList = studentIds
            }
        }
        return chooseStudent
    }

    //课程ID
    @SerializedName("lesson_id")
    var id: String = ""

    //选择周
    @SerializedName("choose_week")
    var chooseWeek: List<String> = arrayListOf()

    //前开始
    @SerializedName("choose_front_day")
    var chooseFrontDay: String = ""

    //后开始
    @SerializedName("choose_behind_day")
    var chooseBehindDay: String = ""

    //班级和学生
    @SerializedName("choose_student")
    var chooseStudent: ChooseStudent? = null

    //是否需要补课
    @SerializedName("need_supplement")
    var needSupplement: Int = 0

    //补课内容
    @SerializedName("next_week_class")
    var nextStart: String? = null


    @SerializedName("is_edit")
    var isEdit: Int = 0

}
