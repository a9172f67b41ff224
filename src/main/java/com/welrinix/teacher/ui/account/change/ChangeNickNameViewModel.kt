/*
 * Validates a nick name, then edits it through AccountRepository inside viewModelScope, publishing
 * loading and then the repository result on nickNameResult for the screen to observe.
 */
package com.welrinix.teacher.ui.account.change

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.ui.BaseViewModel2
import app.network.VTResult2
import app.account.data.AccountRepository
import app.ui.binding.isNotEmpty
import com.welrinix.teacher.data.model.account.AccountBean
import com.welrinix.vanthinkteacher.R
import kotlinx.coroutines.launch

class ChangeNickNameViewModel : BaseViewModel2() {

    /**
     * Starts as loading, so an observer sees loading before any request is made.
     */
    val nickNameResult: MutableLiveData<VTResult2<AccountBean>> = MutableLiveData(VTResult2.loading())

    fun changeNickName(name: String) {
        if (!name.isNotEmpty()) {
            showToastRes(R.string.nick_error)
            return
        }
        viewModelScope.launch {
            nickNameResult.value = VTResult2.loading()
            nickNameResult.value = AccountRepository.editNickName(name)
        }
    }
}
