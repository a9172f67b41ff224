/*
 * Runs course creation and course loading in viewModelScope. Each operation publishes to its own
 * LiveData, emitting loading before the repository's result.
 */
package com.welrinix.teacher.ui.task.course.create

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.ui.BaseViewModel2
import app.course.repository.CourseRepository
import app.network.VTResult2
import com.welrinix.teacher.data.model.course.CourseBean
import com.welrinix.teacher.data.model.course.CourseCreateResultBean
import com.welrinix.vanthinkteacher.bean.label.UploadLabelBean
import kotlinx.coroutines.launch

class CourseCreateViewModel : BaseViewModel2() {

  val courseLiveData: MutableLiveData<VTResult2<CourseBean>> = MutableLiveData()
  val createResultLiveData = MutableLiveData<VTResult2<CourseCreateResultBean>>()

  /**
   * Earlier launches are not cancelled, so overlapping calls each emit loading and their own
   * result in whatever order they finish.
   */
  fun createCourse(id: String, name: String, testStatus: Int, labelList: List<UploadLabelBean>?) {
    viewModelScope.launch {
      createResultLiveData.value = VTResult2.loading()
      createResultLiveData.value = CourseRepository.createLesson(id, name, testStatus, labelList)
    }
  }

  fun loadCourse(id: String) {
    viewModelScope.launch {
      // An empty id means a new course, so a blank CourseBean is emitted as success without a
      // repository call.
      if (id.isEmpty()) {
        courseLiveData.value = VTResult2.success(CourseBean())
      } else {
        courseLiveData.value = VTResult2.loading()
        courseLiveData.value = CourseRepository.getLessonInfo(id)
      }
    }
  }
}
