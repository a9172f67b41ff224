/*
 * Runs the login request in viewModelScope and publishes the result through loginState. It wraps
 * the request in progress calls and sends error messages to showMessage.
 */
package com.welrinix.teacher.ui.account.login

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.account.data.AccountRepository
import app.base.ui.BaseViewModel2
import app.network.VTResult2
import com.welrinix.teacher.data.model.account.LoginBean
import kotlinx.coroutines.launch

class LoginViewModel : BaseViewModel2() {

    /**
     * This starts as a loading result, so observers receive that value before any login runs.
     */
    val loginState = MutableLiveData<VTResult2<LoginBean?>>(VTResult2.loading())

    fun login(phone: String, pwd: String) {
        viewModelScope.launch {
            postProgress()
            loginState.value = AccountRepository.login(phone, pwd)
            if (loginState.value!!.isError) {
                showMessage(loginState.value!!.message)
            }
            hideProgress()
        }
    }
}
