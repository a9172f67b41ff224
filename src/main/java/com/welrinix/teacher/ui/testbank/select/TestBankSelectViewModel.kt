/*
 * Holds the state of the pool-save request for TestBankSelectActivity, which reads poolNumLiveData
 * through StateObserver.
 */
package com.welrinix.teacher.ui.testbank.select

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.ui.BaseViewModel2
import app.net.testbank.TestBankRepository
import app.network.VTResult2
import com.welrinix.vanthinkteacher.bean.testbank.PoolNumBean
import kotlinx.coroutines.launch

class TestBankSelectViewModel : BaseViewModel2() {

    val poolNumLiveData = MutableLiveData<VTResult2<PoolNumBean>>()

    fun addTestbankPool(idArray: String, sourceType: String) {
        // viewModelScope runs on the main dispatcher, so setting value directly is allowed.
        // Loading is posted first, then the repository result. The repository takes sourceType
        // before the ids.
        viewModelScope.launch {
            poolNumLiveData.value = VTResult2.loading()
            poolNumLiveData.value = TestBankRepository.addTestbankPool(sourceType,idArray)
        }
    }
}
