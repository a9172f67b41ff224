/*
 * Loads a course's detail by id into detailState inside viewModelScope. A loading value is posted
 * only on the first call or after an error, so reloading keeps existing data on screen until the
 * new result arrives.
 */
package com.welrinix.teacher.ui.task.course.lesson

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.ui.BaseViewModel2
import app.network.VTResult2
import app.course.repository.CourseRepository
import com.welrinix.teacher.data.model.course.CourseDetailBean
import kotlinx.coroutines.launch

class LessonListViewModel : BaseViewModel2() {

    val detailState = MutableLiveData<VTResult2<CourseDetailBean>>()

    fun getData(id: String) {
        viewModelScope.launch {
            // 首次加载或上次出错时才切换到加载状态
            when (detailState.value) {
                null -> {
                    detailState.value = VTResult2.loading()
                }
                else -> {
                    if (detailState.value?.isError == true) {
                        detailState.value = VTResult2.loading()
                    }
                }
            }
            // Whatever the repository returns, success or error, replaces the state and ends any
            // loading value.
            detailState.value = CourseRepository.getCourseDetail(id)
        }
    }
}
