/*
 * Checks phone and code locally, then calls AccountRepository inside viewModelScope and posts each
 * result to a LiveData that the activity observes. Both LiveData start with a loading result, so a
 * new observer first receives that value. Progress is shown around each request, and error
 * messages come from the result itself.
 */
package com.welrinix.teacher.ui.account.findpwd

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.account.data.AccountRepository
import app.base.ui.BaseViewModel2
import app.network.VTResult2
import app.ui.binding.isCode
import app.ui.binding.isPhone
import com.welrinix.vanthinkteacher.R
import kotlinx.coroutines.launch

class FindPwdCaptchaViewModel : BaseViewModel2() {

    val codeResult: MutableLiveData<VTResult2<String>> = MutableLiveData(VTResult2.loading())

    val confirmResult: MutableLiveData<VTResult2<Any>> = MutableLiveData(VTResult2.loading())

    /**
     * Returns synchronously whether the request started. The network outcome arrives later through
     * codeResult.
     */
    fun getVerifyCode(phone: String, isVoice: Boolean): Boolean {
        if (!phone.isPhone()) {
            showToastRes(R.string.phone_error)
            return false
        }
        viewModelScope.launch {
            postProgress()
            // viewModelScope runs on the main thread, so setting value directly is allowed.
            codeResult.value =
                AccountRepository.getIdentifyCode(phone, if (isVoice) 1 else 0)
            hideProgress()
            if (codeResult.value!!.isError) {
                showMessage(codeResult.value!!.message)
            }
            if (codeResult.value!!.isSuccess) {

            }
        }
        return true
    }

    /**
     * The phone is checked first, so a bad phone and a bad code show only the phone error.
     */
    fun confirm(phone: String, code: String) {
        if (!phone.isPhone()) {
            showToastRes(R.string.phone_error)
            return
        }
        if (!code.isCode()) {
            showToastRes(R.string.code_error)
            return
        }
        viewModelScope.launch {
            postProgress()
            confirmResult.value = AccountRepository.checkResetPasswordCaptcha(phone, code)
            hideProgress()
            if (confirmResult.value!!.isError) {
                showMessage(confirmResult.value!!.message)
            }
        }
    }
}
