/*
 * Sends a new school name to AccountRepository without any validation, posting loading and then
 * the repository result on schoolNameResult.
 */
package com.welrinix.teacher.ui.account.change

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.ui.BaseViewModel2
import app.network.VTResult2
import app.account.data.AccountRepository
import com.welrinix.teacher.data.model.account.AccountBean
import kotlinx.coroutines.launch

class ChangeSchoolNameViewModel : BaseViewModel2() {

    /**
     * Starts as loading before any request, so observers see that state first.
     */
    val schoolNameResult: MutableLiveData<VTResult2<AccountBean>> = MutableLiveData(VTResult2.loading())

    //修改学校信息时，不需要传入id
    fun changeSchoolName(name: String) {
        viewModelScope.launch {
            schoolNameResult.value = VTResult2.loading()
            schoolNameResult.value =
                AccountRepository.editSchoolName(name)
        }
    }
}
