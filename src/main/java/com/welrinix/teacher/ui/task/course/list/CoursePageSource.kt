package com.welrinix.teacher.ui.task.course.list

import androidx.lifecycle.SavedStateHandle

import app.base.ui.BaseLoadViewModel
import app.network.VTResult2
import app.course.repository.CourseRepository

class CoursePageSource(
    saveData: SavedStateHandle,
) : BaseLoadViewModel() {

    /**
     * A missing "id" falls back to an empty string.
     */
    private val courseId = saveData.get<String>("id") ?: ""

    override suspend fun fetchPage(page: Int, query: String?): VTResult2<*> {
        // A null query is sent as an empty string.
        return CourseRepository.getCourseClassReportList(courseId, page, query ?: "")
    }
}
