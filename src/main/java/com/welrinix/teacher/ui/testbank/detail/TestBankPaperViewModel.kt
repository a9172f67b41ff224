/*
 * Fetches a paper's details and removes collected test bank entries through the repositories. Each
 * call publishes its progress to its own LiveData: first a loading value, then whatever result the
 * repository returns.
 */
package com.welrinix.teacher.ui.testbank.detail

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.ui.BaseViewModel2
import app.net.exam.PaperRepository
import app.net.testbank.TestBankRepository
import app.network.VTResult2
import com.welrinix.teacher.data.model.paper.PaperDetailBean
import kotlinx.coroutines.launch

class TestBankPaperViewModel : BaseViewModel2() {
    /**
     * Observers receive a loading value, followed by the result of getPaperDetailInfo.
     */
    val paperDetailLiveData = MutableLiveData<VTResult2<PaperDetailBean>>()
    val removeResultLiveData = MutableLiveData<VTResult2<String>>()


    fun removeCollectTestBank(idArray: String, sourceType: String) {
        viewModelScope.launch {
            // Loading is posted before the suspending call, so observers can show progress until
            // the result replaces it.
            removeResultLiveData.value = VTResult2.loading()
            val result = TestBankRepository.instance.removeCollectTestBank(idArray, sourceType)
            removeResultLiveData.value = result
        }
    }


    fun getPaperDetailInfo(paperId: String) {
        viewModelScope.launch {
            paperDetailLiveData.value = VTResult2.loading()
            val result = PaperRepository.instance.getPaperDetailInfo(paperId)
            paperDetailLiveData.value = result
        }
    }

}
