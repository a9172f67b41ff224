/*
 * Feeds the test bank search screen through LiveData filled by TestBankRepository calls run in
 * viewModelScope. Single requests post a loading state and then the result. getSearchPageData
 * loads history and labels together, and writes labels into the same homePageLiveData that
 * getTestBankHomePageLabelList uses.
 */
package com.welrinix.teacher.ui.testbank.search

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.ui.BaseViewModel2
import app.net.testbank.TestBankRepository
import app.network.VTResult2
import com.welrinix.teacher.data.model.testbank.TestBankHomePageBean
import com.welrinix.vanthinkteacher.bean.label.FilterLabelBean
import com.welrinix.vanthinkteacher.bean.testbank.HisQueryBean
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class TestBankSearchViewModel : BaseViewModel2() {
    val homePageLiveData = MutableLiveData<VTResult2<List<TestBankHomePageBean>>>()

    val historyLiveData = MutableLiveData<VTResult2<List<HisQueryBean>>>()

    val deleteHistoryLiveData = MutableLiveData<VTResult2<List<HisQueryBean>>>()

    /**
     * The defaults, type "[2]" and no filter list, match the label request in getSearchPageData.
     */
    fun getTestBankHomePageLabelList(
        type: String = "[2]",
        list: List<FilterLabelBean>? = null
    ) {
        viewModelScope.launch {
            homePageLiveData.value = VTResult2.loading()
            homePageLiveData.value =
                TestBankRepository.instance.getTestBankHomePageLabelList(list, type)
        }
    }

    fun deleteAllHistory(ids: String) {
        viewModelScope.launch {
            deleteHistoryLiveData.value = VTResult2.loading()
            // Only deleteHistoryLiveData gets this result; historyLiveData keeps its last list.
            deleteHistoryLiveData.value = TestBankRepository.instance.delHisQueryList(ids)
        }
    }

    fun getSearchPageData() {
        viewModelScope.launch {
            // Both requests start before either is awaited, so they run at the same time, and no
            // loading state is posted.
            val history = async { TestBankRepository.instance.getHisQueryList() }
            val labels = async {
                TestBankRepository.instance.getTestBankHomePageLabelList(null, "[2]")
            }

            // History is awaited first, so the labels are posted only after history arrives, even
            // if the labels finished earlier.
            historyLiveData.value = history.await()
            homePageLiveData.value = labels.await()
        }
    }
}
