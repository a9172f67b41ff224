/*
 * Loads a course's term report detail for one student into detailData. Each getData call first
 * sets a loading state, then replaces it with the result of AiRepository.getTermReportDetail,
 * passing the four arguments through in order.
 */
package com.welrinix.teacher.ui.ai2

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.ui.BaseViewModel2
import app.network.VTResult2
import ai.repository.AiRepository
import com.welrinix.teacher.data.model.ai.Ai2CourseDetailBean
import kotlinx.coroutines.launch

class Ai2DetailViewModel : BaseViewModel2() {

    val detailData = MutableLiveData<VTResult2<Ai2CourseDetailBean>>()

    fun getData(id: String, studentId: String, courseId: String, chatStatus: String) {
        viewModelScope.launch {
            detailData.value = VTResult2.loading()
            detailData.value = AiRepository.getTermReportDetail(
                id, studentId, courseId, chatStatus
            )
        }
    }
}
