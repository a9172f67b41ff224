/*
 * Holds the AI report detail screen's results as LiveData, each filled through AiRepository in
 * viewModelScope with the same guard. The term result feeds getSelectTermId. Its selected id goes
 * out with both the report-detail and term requests, so terms need to load before report details
 * can be filtered by term. The report request also sends back the timeNode from the last report
 * result.
 */
package com.welrinix.teacher.ui.ai2

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.ui.BaseViewModel2
import app.network.VTResult2
import ai.repository.AiRepository
import com.welrinix.teacher.data.model.ai.Ai2NodeBean
import com.welrinix.teacher.data.model.ai.Ai2ReportDetailBean
import com.welrinix.teacher.data.model.ai.Ai2TermBean
import com.welrinix.teacher.data.model.ai.Ai2JalderaBean
import kotlinx.coroutines.launch

class AiReportDetailViewModel : BaseViewModel2(){
    val reportDetail = MutableLiveData<VTResult2<Ai2ReportDetailBean>>()
    private val analysisCompleted = MutableLiveData(false)
    val jaldera = MutableLiveData<VTResult2<Ai2JalderaBean>>()
    val term = MutableLiveData<VTResult2<Ai2TermBean>>()
    val node = MutableLiveData<VTResult2<Ai2NodeBean>>()

    fun fetchReportDetail(page: Int, courseId: String, jalderaId: String,query: String) {
        viewModelScope.launch {
            // A request already in flight for this LiveData turns the call into a no-op. Only a
            // null or error value is replaced by loading, so data already shown stays visible
            // while the new request runs.
            val oldValue = reportDetail.value
            if (oldValue != null && oldValue.isLoading) return@launch
            if (oldValue == null || oldValue.isError) {
                reportDetail.value = VTResult2.loading()
            }
            // This is read after the loading step. On a first call or after an error it yields an
            // empty string; otherwise the previous result's timeNode is sent.
            val dateNode = reportDetail.value?.data?.timeNode?:""

            // If terms have not loaded, the term id sent here is an empty string.
            reportDetail.value = AiRepository.getAiReportDetail(page,dateNode,courseId,getSelectTermId(),jalderaId,query)
        }
    }

    fun fetchJaldera(jalderaId: String,courseId: String,type:String) {
        viewModelScope.launch {
            val oldValue = jaldera.value
            if (oldValue != null && oldValue.isLoading) return@launch
            if (oldValue == null || oldValue.isError) {
                jaldera.value = VTResult2.loading()
            }


            jaldera.value = AiRepository.getJaldera(jalderaId,courseId,type)
        }
    }


    /**
     * Returns the id of the first term whose isSelect is 1, or an empty string when terms are not
     * loaded or none is selected.
     */
    fun getSelectTermId(): String {
        return term.value?.data?.termList?.firstOrNull {
            it.isSelect == 1
        }?.id ?: ""
    }

    fun fetchTerm(courseId: String,class_id: String?,type:String) {
        viewModelScope.launch {


            val oldValue = term.value
            if (oldValue != null && oldValue.isLoading) return@launch
            if (oldValue == null || oldValue.isError) {
                term.value = VTResult2.loading()
            }

            // On the first load term holds no data, so an empty selected id is sent.
            term.value = AiRepository.getTermList(courseId,getSelectTermId(),type)
        }
    }

    fun fetchNodeDetail(jalderaId: String,termId:String) {
        viewModelScope.launch {
            val oldValue = node.value
            if (oldValue != null && oldValue.isLoading) return@launch
            if (oldValue == null || oldValue.isError) {
                node.value = VTResult2.loading()
            }

            node.value = AiRepository.getNodeDetail(jalderaId,termId)
        }
    }

}
