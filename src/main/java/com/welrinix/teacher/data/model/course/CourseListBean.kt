/*
 * Maps a paged list of CourseBean rows, together with the search options, picture string and
 * library-manage flag returned alongside them.
 */
package com.welrinix.teacher.data.model.course

import com.google.gson.annotations.SerializedName
import com.welrinix.vanthinkteacher.v2.bean.BasePageBean

class CourseListBean : BasePageBean<CourseBean>() {
    @SerializedName("is_library_manage")
    var isLibraryManage: Int = 0

    @SerializedName("lesson_search")
    var lessonSearch: List<SearchOption> = emptyList()

    @SerializedName("nil_pic")
    var nilPic: String = ""

    /**
     * True only when the raw is_library_manage value is exactly 1, so 0, 2 or any other number
     * gives false.
     */
    val isLibraryManage1: Boolean
        get() {
            return isLibraryManage == 1
        }

    class SearchOption {

        @SerializedName("name")
        var name: String = ""

        @SerializedName("value")
        var value: String = ""
    }
}
