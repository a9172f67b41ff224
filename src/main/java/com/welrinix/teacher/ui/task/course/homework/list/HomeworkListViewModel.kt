/*
 * Loads the homework info for a course and homework id into homeworkList, first posting a loading
 * result and then whatever the repository returns, which the list screen observes to render its
 * test banks.
 */
package com.welrinix.teacher.ui.task.course.homework.list

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.network.VTResult2
import app.course.repository.CourseRepository
import app.base.ui.BaseViewModel2
import com.welrinix.teacher.data.model.course.CourseCreateHomeworkInfo
import kotlinx.coroutines.launch

class HomeworkListViewModel : BaseViewModel2() {

    val homeworkList  = MutableLiveData<VTResult2<CourseCreateHomeworkInfo>>()

    fun loadList(courseId: String, homeworkId: String) {
        viewModelScope.launch {
            homeworkList.value = VTResult2.loading()
            homeworkList.value = CourseRepository.getLessonHomeworkInfo(courseId, homeworkId)
        }
    }
}
