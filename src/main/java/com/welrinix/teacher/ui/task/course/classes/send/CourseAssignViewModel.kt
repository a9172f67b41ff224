/*
 * Fetches a course's assignment data, checks timing for an upload, and submits the assignment,
 * each through CourseRepository inside viewModelScope. Each method publishes a loading result to
 * its own LiveData and then replaces it with whatever the repository returns, so observers can
 * tell the three requests apart. checkOverTime and assign take the same arguments, but nothing
 * here requires one to run before the other.
 */
package com.welrinix.teacher.ui.task.course.classes.send

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.ui.BaseViewModel2
import app.course.repository.CourseRepository
import app.network.VTResult2
import com.welrinix.teacher.data.model.course.CourseAssignBean
import com.welrinix.teacher.data.model.course.CourseAssignCheckTimeResultBean
import com.welrinix.teacher.data.model.course.CourseAssignUploadBean
import kotlinx.coroutines.launch

class CourseAssignViewModel : BaseViewModel2() {
    val dataLiveData = MutableLiveData<VTResult2<CourseAssignBean>>()
    val assignLiveData = MutableLiveData<VTResult2<Any>>()
    val checkTimeLiveData = MutableLiveData<VTResult2<CourseAssignCheckTimeResultBean>>()

    fun getData(id: String, type: Int) {
        viewModelScope.launch {
            // viewModelScope runs on the main dispatcher, so setting value directly rather than
            // posting it is allowed here.
            dataLiveData.value = VTResult2.loading()
            dataLiveData.value = CourseRepository.getCourseAssignData(id, type)
        }
    }

    fun checkOverTime(courseType: Int, assignUpload: CourseAssignUploadBean, sendMode: Int) {
        viewModelScope.launch {
            checkTimeLiveData.value = VTResult2.loading()
            checkTimeLiveData.value = CourseRepository.assignCourseCheckOverTime(courseType, assignUpload, sendMode)
        }
    }

    fun assign(courseType: Int, assignUpload: CourseAssignUploadBean, sendMode: Int) {
        viewModelScope.launch {
            assignLiveData.value = VTResult2.loading()
            assignLiveData.value = CourseRepository.assignCourse(courseType, assignUpload, sendMode)
        }
    }
}
