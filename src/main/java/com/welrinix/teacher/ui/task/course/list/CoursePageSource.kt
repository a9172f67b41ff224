/*
 * A paging view model that loads class report pages for one course, taking the course id from the
 * saved state key "id", or "" if it is absent. Each fetchPage call passes the page number and the
 * query, or "" when there is none, to CourseRepository.
 */
package com.welrinix.teacher.ui.task.course.list

import androidx.lifecycle.SavedStateHandle

import app.base.ui.BaseLoadViewModel
import app.network.VTResult2
import app.course.repository.CourseRepository
import com.welrinix.teacher.data.model.course.CourseClassReportListBean

class CoursePageSource(
    saveData: SavedStateHandle,
) : BaseLoadViewModel<CourseClassReportListBean>() {

    private val courseId = saveData.get<String>("id") ?: ""

    override suspend fun fetchPage(page: Int, query: String?): VTResult2<CourseClassReportListBean> {
        return CourseRepository.getCourseClassReportList(courseId, page, query ?: "")
    }
}
