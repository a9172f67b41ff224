/*
 * Loads and saves one homework assignment. Each call posts a loading state, waits for the
 * repository inside viewModelScope, and then posts the repository's result unchanged to
 * homeworkInfo or saveResult.
 */
package com.welrinix.teacher.ui.task.homework

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.ui.BaseViewModel2
import app.homework.data.HomeworkRepository
import app.network.VTResult2
import com.welrinix.teacher.data.model.homework.HomeworkAssignBean
import kotlinx.coroutines.launch

class HomeworkAssignViewModel : BaseViewModel2() {
    val homeworkInfo = MutableLiveData<VTResult2<HomeworkAssignBean>>()
    val saveResult = MutableLiveData<VTResult2<Any>>()

    fun getHomeworkInfo(id: Int, homeworkId: String) {
        // These updates use setValue, which needs the main thread; viewModelScope runs on the main
        // dispatcher by default.
        viewModelScope.launch {
            homeworkInfo.value = VTResult2.loading()
            var result = HomeworkRepository.getHomeworkInfo(id, homeworkId)
            homeworkInfo.value = result
        }
    }

    fun saveHomeworkInfo(id: Int, bean: HomeworkAssignBean) {
        viewModelScope.launch {
            saveResult.value = VTResult2.loading()

            var result = HomeworkRepository.saveHomeworkInfo(id, bean)

            saveResult.value = result
        }
    }
}
