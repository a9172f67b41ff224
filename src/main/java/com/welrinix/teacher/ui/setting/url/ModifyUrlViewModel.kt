/*
 * Loads the list of URL items that ModifyUrlActivity shows.
 */
package com.welrinix.teacher.ui.setting.url

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.ui.BaseViewModel2
import app.network.VTResult2
import app.network.common.CommonRepository
import com.welrinix.teacher.data.model.common.UrlItemBean
import kotlinx.coroutines.launch

class ModifyUrlViewModel : BaseViewModel2() {

    val urlList = MutableLiveData<VTResult2<List<UrlItemBean>>>()

    /**
     * Each call first sets loading and then sets whatever CommonRepository.getDevBranch() returns,
     * so observers see two values per call.
     */
    fun fetchUrlList() {
        viewModelScope.launch {
            urlList.value = VTResult2.loading()
            urlList.value = CommonRepository.getDevBranch()
        }
    }
}
