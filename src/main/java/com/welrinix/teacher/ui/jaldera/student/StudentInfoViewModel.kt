/*
 * Loads a student's detail for StudentInfoActivity. Each call launches a coroutine in
 * viewModelScope that sets a loading result and then the repository result on studentDetail, so
 * observers see two values per request.
 */
package com.welrinix.teacher.ui.jaldera.student

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.network.VTResult2
import app.jaldera.ClassRepository
import app.base.ui.BaseViewModel2
import com.welrinix.teacher.data.model.jaldera.StudentDetailBean
import kotlinx.coroutines.launch

class StudentInfoViewModel : BaseViewModel2() {
    val studentDetail = MutableLiveData<VTResult2<StudentDetailBean>>()

    fun getStudentInfo(studentId: Int) {
        viewModelScope.launch {
            studentDetail.value = VTResult2.loading()
            studentDetail.value = ClassRepository.getStudentInfo(studentId)
        }
    }
}
