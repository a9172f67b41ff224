/*
 * Loads the test-bank home page label lists in viewModelScope and publishes the result to
 * homePageData.
 */
package com.welrinix.teacher.ui.home.testbank

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.ui.BaseViewModel2
import app.network.VTResult2
import app.net.testbank.TestBankRepository
import com.welrinix.teacher.data.model.testbank.TestBankHomePageBean
import com.welrinix.vanthinkteacher.bean.label.FilterLabelBean
import kotlinx.coroutines.launch

class HomeTestBankViewModel : BaseViewModel2() {

    val homePageData = MutableLiveData<VTResult2<List<TestBankHomePageBean>>>()

    /**
     * Both defaults pass straight to the repository, but in reverse order: selectData comes first,
     * then type.
     */
    fun loadLabelList(
        type: String = "[0,1]",
        selectData: List<FilterLabelBean>? = null
    ) {
        viewModelScope.launch {
            // Loading is set only when no value exists yet, so a reload keeps the old labels
            // visible until the new result arrives.
            if (homePageData.value == null) {
                homePageData.value = VTResult2.loading()
            }
            homePageData.value =
                TestBankRepository.getTestBankHomePageLabelList(selectData, type)
        }
    }

}
