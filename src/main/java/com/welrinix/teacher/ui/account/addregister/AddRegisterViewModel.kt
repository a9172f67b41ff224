/*
 * Validates the nickname, then runs the registration call in viewModelScope with progress shown
 * around it, publishing the outcome through result for the activity to observe.
 */
package com.welrinix.teacher.ui.account.addregister

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import app.ui.binding.isNotEmpty
import app.network.VTResult2
import app.account.data.AccountRepository
import app.base.ui.BaseViewModel2

import com.welrinix.vanthinkteacher.R

import kotlinx.coroutines.launch

class AddRegisterViewModel : BaseViewModel2() {

    val result = MutableLiveData<VTResult2<Any>>(VTResult2.loading())

    fun addRegister(name: String,phone: String,pwd: String) {
        // An empty name only shows a toast; no request is made and result is left untouched.
        if (!name.isNotEmpty()) {
            showToastRes(R.string.nick_error)
            return
        }
        viewModelScope.launch {
            postProgress()
            val result = AccountRepository.addRegister(phone, pwd, name)
            this@AddRegisterViewModel.result.value = result
            // result is set before this check, so observers already have the error by the time the
            // message shows.
            if (this@AddRegisterViewModel.result.value!!.isError) {
                showMessage(this@AddRegisterViewModel.result.value!!.message)
            }
            hideProgress()
        }
    }

}
