/*
 * Loads a test bank bill and removes collected test bank entries through TestBankRepository,
 * publishing each request as LiveData. Each call first posts a loading result and then replaces it
 * with whatever the suspending repository call returns, so observers see loading followed by the
 * final result.
 */
package com.welrinix.teacher.ui.testbank.detail

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.network.VTResult2
import app.net.testbank.TestBankRepository
import app.base.ui.BaseViewModel2
import com.welrinix.vanthinkteacher.bean.testbank.TestbankBillBean
import kotlinx.coroutines.launch

class TestBankBillViewModel : BaseViewModel2() {
    val billInfo = MutableLiveData<VTResult2<TestbankBillBean>>()
    val collectResult = MutableLiveData<VTResult2<String>>()


    fun removeCollectTestBank(idArray: String, sourceType: String) {
        viewModelScope.launch {
            collectResult.value = VTResult2.loading()
            collectResult.value =
                TestBankRepository.instance.removeCollectTestBank(idArray, sourceType)
        }
    }

    fun getTestBankBillInfo(billId: String) {
        viewModelScope.launch {
            billInfo.value = VTResult2.loading()
            billInfo.value = TestBankRepository.instance.getTestBankBillInfo(billId)
        }
    }
}
