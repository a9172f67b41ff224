/*
 * Fetches one group's node report detail and publishes a loading state, then the repository
 * result, through groupLiveData.
 */
package com.welrinix.teacher.ui.ai2

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.ui.BaseViewModel2
import app.network.VTResult2
import ai.repository.AiRepository
import com.welrinix.teacher.data.model.ai.Ai2GroupBean
import kotlinx.coroutines.launch

class Ai2GroupModel : BaseViewModel2() {

    val groupLiveData = MutableLiveData<VTResult2<Ai2GroupBean>>()

    fun getData(jalderaId: String, gruopId: String) {
        viewModelScope.launch {
            // Each getData call starts its own coroutine, so overlapping calls each write both
            // values.
            groupLiveData.value = VTResult2.loading()
            val result = AiRepository.getGroupNodeReportDetail(jalderaId, gruopId)
            groupLiveData.value = result
        }
    }
}
