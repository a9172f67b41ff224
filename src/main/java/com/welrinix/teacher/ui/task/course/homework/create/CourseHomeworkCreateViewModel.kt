/*
 * Backs the homework create and edit screen with three LiveData streams, each set to a loading
 * result and then to the repository's result. When the homework id is empty, a successful load
 * takes its test bank list from TestbankPool, and assigning picks a create or update type from the
 * info's id.
 */
package com.welrinix.teacher.ui.task.course.homework.create

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.ui.binding.fromJson
import app.ui.binding.toJsonString
import app.network.VTResult2
import app.course.repository.CourseRepository
import app.base.ui.BaseViewModel2
import com.google.gson.reflect.TypeToken
import com.welrinix.teacher.data.model.course.CourseCreateHomeworkInfo
import com.welrinix.teacher.ui.task.manager.TestbankPool
import com.welrinix.vanthinkteacher.bean.testbank.TestbankBean
import kotlinx.coroutines.launch

class CourseHomeworkCreateViewModel : BaseViewModel2() {

    val homeworkInfo = MutableLiveData<VTResult2<CourseCreateHomeworkInfo>>()
    val assignResult = MutableLiveData<VTResult2<Any>>()
    val removeResult = MutableLiveData<VTResult2<String>>()

    fun loadHomework(courseId: String, homeworkId: String) {
        viewModelScope.launch {
            homeworkInfo.value = VTResult2.loading()
            var result = CourseRepository.getLessonHomeworkInfo(courseId, homeworkId)
            //如果是创建的话从本地获取testbank列表
            if (homeworkId.isEmpty() && result.isSuccess) {
                // Round-trips the pool items through JSON into a List<TestbankBean>, giving the
                // homework Gson-built beans instead of the pool's own objects; guarded by
                // isSuccess because data is read with !!.
                result.data!!.testbankList = TestbankPool.getItems().toJsonString().fromJson(object : TypeToken<List<TestbankBean>>() {
                }.type)
            }
            homeworkInfo.value = result
        }
    }

    fun removeHomework(homeworkId: String) {
        viewModelScope.launch {
            removeResult.value = VTResult2.loading()
            removeResult.value = CourseRepository.deleteHomework(homeworkId)
        }
    }

    fun assignHomework(info: CourseCreateHomeworkInfo) {
        viewModelScope.launch {
            // 0 when the info has no id yet (a new homework), otherwise 1; e.g. id "" gives 0.
            var type = if (info.id.isEmpty()) 0 else 1
            assignResult.value = VTResult2.loading()
            assignResult.value = CourseRepository.assignHomework(type, info)
        }
    }


}
