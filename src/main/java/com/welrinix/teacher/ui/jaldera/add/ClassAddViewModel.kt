/*
 * Runs create and rename requests through ClassRepository and publishes each outcome on its own
 * LiveData.
 */
package com.welrinix.teacher.ui.jaldera.add

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.network.VTResult2 as ApiResult
import app.jaldera.ClassRepository
import app.base.ui.BaseViewModel2
import com.welrinix.vanthinkteacher.bean.jaldera.ClassItemBean
import kotlinx.coroutines.launch

class ClassAddViewModel : BaseViewModel2() {

    val createResult = MutableLiveData<ApiResult<ClassItemBean>>()

    val editResult = MutableLiveData<ApiResult<ClassItemBean>>()

    fun editClassName(classId: Int, className: String) {
        // viewModelScope runs on the main thread, so value can be set directly; the loading state
        // is posted first and then replaced by the repository's result.
        viewModelScope.launch {
            editResult.value = ApiResult.loading()
            editResult.value = ClassRepository.editClassName(classId, className)
        }
    }

    fun createClass(className: String) {
        viewModelScope.launch {
            createResult.value = ApiResult.loading()
            createResult.value = ClassRepository.createClass(className)
        }
    }
}
