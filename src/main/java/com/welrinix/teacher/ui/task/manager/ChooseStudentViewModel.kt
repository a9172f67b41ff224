/*
 * Loads a class's grouped student list into studentList, which observers see first as a loading
 * result and then as whatever the repository returns.
 */
package com.welrinix.teacher.ui.task.manager

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.ui.BaseViewModel2
import app.network.VTResult2
import app.jaldera.ClassRepository
import com.welrinix.vanthinkteacher.v2.bean.jaldera.GroupAndStudentBean
import kotlinx.coroutines.launch

class ChooseStudentViewModel : BaseViewModel2() {

    val studentList: MutableLiveData<VTResult2<GroupAndStudentBean>> = MutableLiveData()

    fun getStudentList(classId: Int) {
        viewModelScope.launch {
            // This is set before the suspending fetch so the screen can show progress while it
            // runs.
            studentList.value = VTResult2.loading()

            studentList.value =
                ClassRepository.getClassStudentList(classId)
        }

    }
}
