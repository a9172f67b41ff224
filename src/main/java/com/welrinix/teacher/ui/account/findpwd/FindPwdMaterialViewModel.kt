/*
 * Checks the two password entries in order: both present, each in a valid format, then equal. The
 * first failure shows a message and stops. For example, an empty first field with a filled
 * confirmation shows the empty-password message and never reaches the format check. Only input
 * that passes every check reaches AccountRepository.resetPassword.
 */
package com.welrinix.teacher.ui.account.findpwd

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.account.data.AccountRepository
import app.base.ui.BaseViewModel2
import app.network.VTResult2
import app.ui.binding.isPassword
import com.welrinix.vanthinkteacher.R
import kotlinx.coroutines.launch

class FindPwdMaterialViewModel : BaseViewModel2() {

    val resetResult = MutableLiveData<VTResult2<Any>>()

    fun resetPassword(phone: String, pwd: String, pwdConfirm: String, code: String) {
        if (pwd.isEmpty() || pwdConfirm.isEmpty()) {
            showMessage("密码不能为空")
            return
        }
        if (!pwd.isPassword()) {
            showToastRes(R.string.password_error)
            return
        }
        if (!pwdConfirm.isPassword()) {
            showToastRes(R.string.password_error)
            return
        }
        if (!TextUtils.equals(pwd, pwdConfirm)) {
            showMessage("两次密码不一致")
            return
        }

        // Messages are shown before the progress indicator is hidden, the reverse of the captcha
        // view model.
        viewModelScope.launch {
            postProgress()
            resetResult.value = AccountRepository.resetPassword(phone, pwd, pwdConfirm, code)
            if (resetResult.value!!.isSuccess) {
                showMessage("修改密码成功")
            }
            if (resetResult.value!!.isError) {
                showMessage(resetResult.value!!.message)
            }
            hideProgress()
        }

    }
}
