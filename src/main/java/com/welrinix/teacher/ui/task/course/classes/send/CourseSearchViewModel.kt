/*
 * Pages the lesson list from CourseRepository.getLessonListBySchool, with a null keyword sent as
 * an empty string.
 */
package com.welrinix.teacher.ui.task.course.classes.send

import app.base.ui.BaseLoadViewModel
import app.course.repository.CourseRepository
import com.welrinix.teacher.data.model.course.CourseListBean

class CourseSearchViewModel : BaseLoadViewModel<CourseListBean>() {
    private var searchName = ""

    override suspend fun fetchPage(page: Int, keyword: String?) =
        CourseRepository.getLessonListBySchool(searchName, page, keyword ?: "")

    fun setSearchName(searchName: String) {
        // The name is stored before forceRefresh runs so that a following fetch reads the new
        // value.
        this.searchName = searchName
        forceRefresh()
    }
}
