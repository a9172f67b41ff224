/*
 * Loads the teacher home page and a sign result through TestBankRepository in viewModelScope, each
 * written to its own LiveData; the two loads are independent.
 */
package com.welrinix.teacher.ui.home.home

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.network.VTResult2 as NetResult
import app.net.testbank.TestBankRepository
import app.base.ui.BaseViewModel2
import com.welrinix.vanthinkteacher.bean.home.HomePageBean
import com.welrinix.vanthinkteacher.bean.home.ShengTongBean
import kotlinx.coroutines.launch

class HomePageViewModel : BaseViewModel2() {
    /**
     * Starts as loading, so observers show progress before getData is first called.
     */
    val pageData = MutableLiveData<NetResult<HomePageBean>>(NetResult.loading())
    val signData = MutableLiveData<NetResult<ShengTongBean>>()

    fun getShengTongSign() {
        viewModelScope.launch {
            signData.value = TestBankRepository.getShengTongSign()
        }
    }

    fun getData() {
        viewModelScope.launch {
            pageData.value = TestBankRepository.getTeacherPage()
        }
    }
}
