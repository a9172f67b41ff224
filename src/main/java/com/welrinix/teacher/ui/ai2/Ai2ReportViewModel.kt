/*
 * Loads pages of AI report items into a single LiveData result. The timeNode of the previous
 * result's data is sent as the cursor for the next request.
 */
package com.welrinix.teacher.ui.ai2

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.ui.BaseViewModel2
import app.network.VTResult2
import ai.repository.AiRepository
import com.welrinix.teacher.data.model.ai.Ai2ReportItemBean
import com.welrinix.vanthinkteacher.v2.bean.BasePageBean
import kotlinx.coroutines.launch

class Ai2ReportViewModel : BaseViewModel2() {

    val pageResult: MutableLiveData<VTResult2<BasePageBean<Ai2ReportItemBean>>> = MutableLiveData()

    fun loadReport(page: Int, query: String, type: String) {
        viewModelScope.launch {
            // A request already in progress makes this call return without doing anything.
            if (pageResult.value?.isLoading == true) return@launch
            // Only the first load, or a load after an error, publishes a loading state. Otherwise
            // the previous result stays in place so its timeNode can be read below.
            if (pageResult.value == null || pageResult.value?.isError == true) {
                pageResult.value = VTResult2.loading()
            }

            // Falls back to an empty cursor when no earlier data exists.
            val timeNode = pageResult.value?.data?.timeNode ?: ""
            pageResult.value = AiRepository.getAiReportList(page, timeNode, query, type)
        }
    }


}
