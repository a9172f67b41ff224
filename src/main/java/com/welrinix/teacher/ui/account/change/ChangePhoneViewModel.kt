/*
 * Drives a two-step phone change: getVerifyCode requests a captcha for a new number, then confirm
 * sends the number, code and password through AccountRepository. Both check input against the
 * stored oauth account and publish on verifyCodeResult and confirmResult.
 */
package com.welrinix.teacher.ui.account.change

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.account.AccountStore
import app.base.ui.BaseViewModel2
import app.network.VTResult2
import app.account.data.AccountRepository
import app.ui.binding.isAtLeastThreeChars
import app.ui.binding.isCode
import app.ui.binding.isPhone
import com.welrinix.teacher.data.model.account.OauthAccountBean
import com.welrinix.vanthinkteacher.R
import kotlinx.coroutines.launch

class ChangePhoneViewModel : BaseViewModel2() {

    val verifyCodeResult = MutableLiveData<VTResult2<String>>(VTResult2.loading())

    val confirmResult = MutableLiveData<VTResult2<Any>>(VTResult2.loading())

    /**
     * Reads AccountStore on first use and throws if no oauth account is stored, so one must be
     * present before either method reaches its comparison.
     */
    val oauthAccount: OauthAccountBean by lazy {
        AccountStore.getOauth()!!
    }

    /**
     * Returns true as soon as the request is launched, not on success; false means the number was
     * invalid or unchanged.
     */
    fun getVerifyCode(phone: String, isChange: Boolean): Boolean {
        if (!phone.isPhone()) {
            showToastRes(R.string.phone_error)
            return false
        }
        if (TextUtils.equals(phone, oauthAccount.phone)) {
            showToastRes(R.string.change_phone_same_error)
            return false
        }
        viewModelScope.launch {
            postProgress()
            // isChange is sent as 1 when true and 0 when false.
            verifyCodeResult.value = AccountRepository.sendChangePhoneCaptcha(phone, if (isChange) 1 else 0)
            hideProgress()
            if (verifyCodeResult.value!!.isError) {
                showMessage(verifyCodeResult.value!!.message)
            }
            if (verifyCodeResult.value!!.isSuccess) {
            }
        }
        return true
    }

    fun confirm(phone: String, code: String, password: String) {
        if (!phone.isPhone()) {
            showToastRes(R.string.phone_error)
            return
        }
        if (!code.isCode()) {
            showToastRes(R.string.code_error)
            return
        }
        // The password must also equal the stored oauth account's password before any request goes
        // out.
        if (!password.isAtLeastThreeChars() || password != oauthAccount.password) {
            showToastRes(R.string.password_error)
            return
        }
        viewModelScope.launch {
            confirmResult.value = VTResult2.loading()
            confirmResult.value = AccountRepository.changePhone(password, phone, code)
        }
    }
}
