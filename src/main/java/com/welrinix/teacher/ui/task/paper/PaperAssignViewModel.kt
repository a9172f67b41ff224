/*
 * Loads and saves a paper's assignment settings through PaperRepository and publishes each call's
 * state as LiveData. Each call first posts a loading result and then replaces it with the
 * repository's result, so observers see loading before the outcome.
 */
package com.welrinix.teacher.ui.task.paper

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.ui.BaseViewModel2
import app.net.exam.PaperRepository
import app.network.VTResult2
import com.welrinix.teacher.data.model.paper.PaperAssignBean
import kotlinx.coroutines.launch

class PaperAssignViewModel : BaseViewModel2() {
    private val assignInfoLiveData = MutableLiveData<VTResult2<PaperAssignBean>>()
    val assignInfo = assignInfoLiveData

    private val saveResultLiveData = MutableLiveData<VTResult2<Any?>>()
    val saveResult = saveResultLiveData

    fun getPaperAssignInfo(classCategory: Int, paperId: String) {
        viewModelScope.launch {
            assignInfoLiveData.value = VTResult2.loading()
            // The launch runs in viewModelScope, so a pending request is cancelled when the
            // ViewModel is cleared, and no result is posted after that.
            assignInfoLiveData.value = PaperRepository.instance.getPaperAssignInfo(classCategory, paperId)
        }
    }

    fun savePaperAssign(classCategory: Int, bean: PaperAssignBean) {
        viewModelScope.launch {
            saveResultLiveData.value = VTResult2.loading()
            saveResultLiveData.value = PaperRepository.instance.savePaperAssign(classCategory, bean)
        }
    }
}
