/*
 * Maps one class's report on a lesson: the class item, the lesson, summary figures in Report, the
 * section choices and the homework rows. Report keeps its counts as Int but holds the rates and
 * progress as server-formatted strings, which this code never parses.
 */
package com.welrinix.teacher.data.model.course

import com.google.gson.annotations.SerializedName
import com.welrinix.teacher.data.model.jaldera.ClassListBean
import com.welrinix.teacher.data.model.jaldera.ClassResourceBean

class CourseReportBean {
    @SerializedName("jaldera")
    var classItem: ClassListBean.ClassItemBean? = null

    @SerializedName("lesson")
    var course: CourseBean? = null

    @SerializedName("report")
    var report: Report? = null

    @SerializedName("section_list")
    var sectionList: List<Section> = emptyList()

    @SerializedName("list")
    var list: List<ClassResourceBean.HomeworkBean> = emptyList()


    class Report {

        @SerializedName("count_student")
        var countStudent: Int = 0

        // lesson_progress_finish and lesson_progress_all land in finish and total, while the
        // formatted lesson_progress string is kept separately in lessonProgress.
        @SerializedName("lesson_progress_finish")
        var finish: Int = 0

        @SerializedName("lesson_progress_all")
        var total: Int = 0

        @SerializedName("average_right")
        var averageRight: String = ""

        @SerializedName("average_share")
        var averageShare: String = ""

        @SerializedName("completion_rate")
        var completionRate: String = ""

        @SerializedName("homework_progress")
        var homeworkProgress: String = ""

        @SerializedName("lesson_progress")
        var lessonProgress: String = ""
    }

    class Section {
        @SerializedName("is_choose")
        var isChoose: Boolean = false

        /**
         * Here value is an Int, whereas the Section in CourseCreateHomeworkInfo reads it as a
         * String, so the two classes cannot stand in for each other.
         */
        @SerializedName("value")
        var value: Int = 0

        @SerializedName("name")
        var name: String = ""
    }
}
