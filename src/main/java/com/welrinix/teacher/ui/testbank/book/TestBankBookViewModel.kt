/*
 * Loads a test bank book's info and sends ids to TestBankRepository.addTestbankPool, publishing
 * each request through its own LiveData. That LiveData is first set to a loading result and then
 * to the repository's result. Both requests run in viewModelScope, and clearing this view model
 * also empties the shared TestbankPool selection.
 */
package com.welrinix.teacher.ui.testbank.book

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.network.VTResult2
import app.net.testbank.TestBankRepository
import app.base.ui.BaseViewModel2
import com.welrinix.teacher.data.model.testbank.TestBankBookBean
import com.welrinix.teacher.ui.task.manager.TestbankPool
import com.welrinix.vanthinkteacher.bean.testbank.PoolNumBean
import kotlinx.coroutines.launch

class TestBankBookViewModel : BaseViewModel2() {

    val bookInfo = MutableLiveData<VTResult2<TestBankBookBean>>()

    val poolNum = MutableLiveData<VTResult2<PoolNumBean>>()

    /**
     * 添加到题库
     * */
    fun addTestbankPool(
        idArray: String,
        sourceType: String
    ) {
        viewModelScope.launch {
            poolNum.value = VTResult2.loading()
            poolNum.value = TestBankRepository.instance.addTestbankPool(sourceType, idArray)
        }
    }

    fun getBookInfo(bookId: String) {
        viewModelScope.launch {
            bookInfo.value = VTResult2.loading()
            bookInfo.value = TestBankRepository.instance.getBookInfo(bookId)
        }
    }

    /**
     * Runs when the owner is finished for good, so a selection made on this screen does not carry
     * over into the next one.
     */
    override fun onCleared() {
        TestbankPool.instance.clear2()
    }

}
