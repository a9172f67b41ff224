/*
 * Loads a course report and deletes homework, publishing each request's state through its own
 * LiveData. getData cancels any earlier report request before starting a new one, so only the
 * latest result is posted. The request parameters are read from SavedStateHandle keys on every
 * access and fall back to 0 or an empty string.
 */
package com.welrinix.teacher.ui.task.course.classes.report

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.base.ui.BaseViewModel2
import app.course.repository.CourseRepository
import app.homework.data.HomeworkRepository
import app.network.VTResult2
import com.welrinix.teacher.data.model.course.CourseReportBean
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class CourseReportViewModel(private val saveData: SavedStateHandle) : BaseViewModel2() {

    /**
     * Holds only the newest report request so that getData can cancel it.
     */
    private var viewModelJob: Job? = null

    private val reportLiveData = MutableLiveData<VTResult2<CourseReportBean>>()

    private val deleteLiveData = MutableLiveData<VTResult2<Any>>()

    fun getReportLiveData(): MutableLiveData<VTResult2<CourseReportBean>> {
        return reportLiveData
    }

    fun getDeleteLiveData(): MutableLiveData<VTResult2<Any>> {
        return deleteLiveData
    }

    fun getData(section: Int? = null) {
        viewModelJob?.cancel()
        viewModelJob = viewModelScope.launch {
            // A refresh keeps the current report on screen, and the loading state shows only when
            // there is no report yet or the last one failed.
            if (reportLiveData.value == null || reportLiveData.value?.isError == true) {
                reportLiveData.value = VTResult2.loading()
            }
            // An explicit section wins; for example, getData(3) requests section 3, while
            // getData() uses the saved "section" or 0.
            reportLiveData.value = CourseRepository.getCourseReport(
                classId,
                courseId,
                section ?: this@CourseReportViewModel.section,
                action
            )
        }
    }


    /**
     * These calls are not cancelled, so overlapping deletes each post their result to the same
     * LiveData in the order they finish.
     */
    fun deleteHomework(homeworkId: String) {
        viewModelScope.launch {
            deleteLiveData.value = VTResult2.loading()
            deleteLiveData.value = HomeworkRepository.deleteHomework(classId, homeworkId)
        }
    }


    /**
     * This is a getter, so each request reads the current saved value.
     */
    private val classId: Int get() = saveData.get<Int>("classId") ?: 0

    private val courseId: String get() = saveData.get<String>("courseId") ?: ""

    private val section: Int get() = saveData.get<Int>("section") ?: 0

    private val action: String get() = saveData.get<String>("action") ?: ""
}
