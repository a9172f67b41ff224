/*
 * Paged list of classes, extending BasePageBean typed with CourseClassBean as its element. Each
 * element is a Gson-mapped class record whose fields fall back to zero, empty text or false when
 * the JSON omits them.
 */
package com.welrinix.teacher.data.model.course

import com.google.gson.annotations.SerializedName
import com.welrinix.vanthinkteacher.v2.bean.BasePageBean

class CourseClassListBean : BasePageBean<CourseClassListBean.CourseClassBean>() {


    /**
     * Class record with numeric ids for the class, account and school, text fields, counts, a
     * status and a forceDeleting flag; the timestamps stay as raw strings.
     */
    class CourseClassBean {
        //班级id
        @SerializedName("id")
        var id: Int = 0

        //账号Id
        @SerializedName("account_id")
        var accountId: Int = 0

        //学校Id
        @SerializedName("school_id")
        var schoolId: Int = 0

        //班级名称
        @SerializedName("name")
        var name: String = ""

        //班级描述
        @SerializedName("description")
        var description: String = ""

        //班级节数
        @SerializedName("sections")
        var sections: Int = 0

        //作业个数
        @SerializedName("homework_count")
        var homeworkCount: Int = 0

        //状态
        @SerializedName("status")
        var status: Int = 0

        //是否删除标志
        @SerializedName("forceDeleting")
        var forceDeleting: Boolean = false

        /**
         * Kept as the raw JSON string; no date parsing happens in this class.
         */
        @SerializedName("created_at")
        var createdAt: String = ""

        @SerializedName("updated_at")
        var updatedAt: String = ""
    }
}
