/*
 * Loads the AI list into result. Each request sends the timeNode and the selected label ids taken
 * from the previous result. A call made while a loading state is showing is dropped, and only a
 * missing or failed result is replaced by loading.
 */
package com.welrinix.teacher.ui.ai2

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.ui.BaseViewModel2
import app.network.VTResult2
import ai.repository.AiRepository
import com.welrinix.teacher.data.model.ai.Ai2ListBean
import kotlinx.coroutines.launch

class AiSelectedIdsViewModel : BaseViewModel2() {
    val result = MutableLiveData<VTResult2<Ai2ListBean>>()


    /**
     * Takes at most one id per label group, from its first entry with isSelect equal to 1. Groups
     * with nothing selected add nothing, and no loaded result gives an empty list.
     */
    private fun collectSelectedIds(): List<Int> {
        val ids = mutableListOf<Int>()
        result.value?.data?.labelList?.forEach { label ->
            label.list.firstOrNull { it.isSelect == 1 }?.let { ids += it.id }
        }
        return ids
    }

    fun fetchData(page:Int,query : String = "",type: String= "") {
        viewModelScope.launch {
            val oldValue = result.value
            if (oldValue != null && oldValue.isLoading) return@launch
            if (oldValue == null || oldValue.isError) {
                result.value = VTResult2.loading()
            }

            // This is empty on the first load or after an error, because the value was just set to
            // loading.
            val dateNode = result.value?.data?.timeNode?:""
            // 发请求前：自动收集最新的labelList选中的标签
            val selectedLabelIds = collectSelectedIds()
            result.value = AiRepository.getAiList(page,dateNode,selectedLabelIds,query,type)
        }
    }
}
