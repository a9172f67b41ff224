/*
 * Holds the lesson detail result in LiveData; getData posts a loading state when needed, then the
 * repository result.
 */
package com.welrinix.teacher.ui.task.course.lesson

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.ui.BaseViewModel2
import app.network.VTResult2
import app.course.repository.CourseRepository
import com.welrinix.teacher.data.model.course.LessonDetailBean
import kotlinx.coroutines.launch

class LessonDetailViewModel : BaseViewModel2() {


    val detailLiveData: MutableLiveData<VTResult2<LessonDetailBean>> =
        MutableLiveData()


    fun getData(id: String, section: Int) {
        viewModelScope.launch {
            // Show loading only on the first load or after an error
            detailLiveData.value?.run {
                if (isError) {
                    detailLiveData.value = VTResult2.loading()
                }
            } ?: kotlin.run {
                detailLiveData.value = VTResult2.loading()
            }
            // This result replaces whatever was posted before.
            detailLiveData.value = CourseRepository.getLessonDetail(id, section)
        }
    }
}
