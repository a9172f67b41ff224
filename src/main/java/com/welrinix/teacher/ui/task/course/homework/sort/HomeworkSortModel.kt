/*
 * Sends the reordered homework for a course section and publishes the request state on liveData,
 * which HomeworkSortActivity observes.
 */
package com.welrinix.teacher.ui.task.course.homework.sort

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.network.VTResult2
import app.course.repository.CourseRepository
import app.base.ui.BaseViewModel2
import com.welrinix.teacher.data.model.course.LessonBean
import kotlinx.coroutines.launch

class HomeworkSortModel : BaseViewModel2() {
    val liveData = MutableLiveData<VTResult2<Any>>()

    fun sort(
        id: String,
        section: Int,
        front: List<LessonBean.LessonHomework>?,
        behind: List<LessonBean.LessonHomework>?
    ) {
        // Emits loading first, then the repository's result, so observers see the progress state
        // before the final outcome.
        viewModelScope.launch {
            liveData.value = VTResult2.loading()
            liveData.value = CourseRepository.sortHomework(id, section, front, behind)
        }
    }
}
