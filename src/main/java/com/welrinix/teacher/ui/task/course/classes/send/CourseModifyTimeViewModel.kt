/*
 * Drives changing a class's time in three steps: loading sections for a date, loading the time
 * options for a chosen section, and submitting the new time. Each step runs in viewModelScope and
 * writes a loading result and then the repository result to its own LiveData. Nothing here
 * enforces that order, so the screen must supply the id, date and section values itself.
 */
package com.welrinix.teacher.ui.task.course.classes.send

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.ui.BaseViewModel2
import app.course.repository.CourseRepository
import app.network.VTResult2
import com.welrinix.teacher.data.model.course.CourseClassModifyTimeOptionListBean
import com.welrinix.teacher.data.model.course.CourseClassModifyTimeUploadSectionBean
import com.welrinix.teacher.data.model.course.CourseClassSectionBean
import kotlinx.coroutines.launch

class CourseModifyTimeViewModel : BaseViewModel2() {
    val sectionListLiveData = MutableLiveData<VTResult2<List<CourseClassSectionBean>>>()
    val optionListLiveData = MutableLiveData<VTResult2<CourseClassModifyTimeOptionListBean>>()
    val modifyTimeLiveData = MutableLiveData<VTResult2<Any>>()

    fun getSectionList(id: String, data: String) {
        viewModelScope.launch {
            sectionListLiveData.value = VTResult2.loading()
            sectionListLiveData.value = CourseRepository.getCourseClassSectionList(id, data)
        }
    }

    fun getOptionList(id: String, data: String, section: String) {
        viewModelScope.launch {
            optionListLiveData.value = VTResult2.loading()
            // The repository receives id, section, data, which is a different order from this
            // method's own parameters.
            optionListLiveData.value = CourseRepository.getCourseModifyTimeOption(id, section, data)
        }
    }

    fun modifyTime(id: String, section: CourseClassModifyTimeUploadSectionBean) {
        viewModelScope.launch {
            modifyTimeLiveData.value = VTResult2.loading()
            modifyTimeLiveData.value = CourseRepository.modifyCourseClassTime(id, section)
        }
    }
}
