/*
 * Sends and checks phone verification codes, running each repository call in viewModelScope with
 * progress shown around it. Results go to two LiveData fields that start as loading, and error
 * results are also shown as a message.
 */
package com.welrinix.teacher.ui.account.register

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.network.VTResult2
import app.account.data.AccountRepository
import app.base.ui.BaseViewModel2
import kotlinx.coroutines.launch

class RegisterCaptchaViewModel : BaseViewModel2() {
    val sendCodeResult = MutableLiveData<VTResult2<String>>(VTResult2.loading())
    val confirmResult = MutableLiveData<VTResult2<Any>>(VTResult2.loading())

    /**
     * isRegister is sent as 1 or 0. The call returns true as soon as the request is launched,
     * before any reply, so the outcome must be read from sendCodeResult.
     */
    fun getVerifyCode(phone: String, isRegister: Boolean): Boolean {
        viewModelScope.launch {
            postProgress()
            sendCodeResult.value =
                AccountRepository.sendRegisterCaptcha(phone, if (isRegister) 1 else 0)
            hideProgress()
            if (sendCodeResult.value!!.isError) {
                showMessage(sendCodeResult.value!!.message)
            }
            sendCodeResult.value!!.isSuccess
        }
        return true
    }

    fun confirm(phone: String, code: String) {

        viewModelScope.launch {
            postProgress()
            // The result is set before progress is hidden, so observers receive it while the
            // indicator is still up.
            confirmResult.value = AccountRepository.checkRegisterCaptcha(phone, code)
            hideProgress()
            if (confirmResult.value!!.isError) {
                showMessage(confirmResult.value!!.message)
            }
        }
    }
}
