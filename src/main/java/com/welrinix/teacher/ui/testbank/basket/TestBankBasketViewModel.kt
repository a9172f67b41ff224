/*
 * Sends two question-bank pool requests and exposes their results as LiveData. Each public method
 * starts a coroutine in viewModelScope. It first posts a loading value, then replaces it with
 * whatever the repository call returns.
 */
package com.welrinix.teacher.ui.testbank.basket

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.network.VTResult2
import app.net.testbank.TestBankRepository
import app.base.ui.BaseViewModel2
import com.welrinix.teacher.ui.task.manager.TestbankPool
import com.welrinix.vanthinkteacher.bean.testbank.PoolNumBean
import com.welrinix.vanthinkteacher.bean.testbank.TestbankBean
import kotlinx.coroutines.launch

class TestBankBasketViewModel : BaseViewModel2() {
    val deleteResult = MutableLiveData<VTResult2<PoolNumBean>>()
    fun deleteTestBankPool(idArray:String) {
        viewModelScope.launch {
            deleteResult.value = VTResult2.loading()
            // This assignment runs only after the suspend repository call returns, so observers
            // see the loading value before the result.
            deleteResult.value = TestBankRepository.instance.deleteTestBankPool(idArray)
        }
    }

    val testBankList = MutableLiveData<VTResult2<List<TestbankBean>>>()
    fun getTestBankPoolList() {
        viewModelScope.launch {
            testBankList.value = VTResult2.loading()
            testBankList.value = TestBankRepository.instance.getTestBankPoolList()
        }
    }

    /**
     * Calls clear2() on the shared TestbankPool object when this view model is cleared.
     */
    override fun onCleared() {
        TestbankPool.clear2()
    }
}
