/*
 * Checks three password entries in turn and asks AccountRepository to change the password only
 * when all pass, posting loading and then the result to passwordResult; each failed check shows
 * one message and stops.
 */
package com.welrinix.teacher.ui.account.change

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.ui.BaseViewModel2
import app.network.VTResult2
import app.account.data.AccountRepository
import app.ui.binding.isAtLeastThreeChars
import com.welrinix.vanthinkteacher.R
import kotlinx.coroutines.launch

class ChangePasswordViewModel : BaseViewModel2() {

    /**
     * Has no initial value, so observers receive nothing until a request starts.
     */
    val passwordResult = MutableLiveData<VTResult2<Any>>()


    fun changePassword(oldPwd: String, pwd: String, confirmPwd: String) {
        // Trimmed copies shadow the parameters, so surrounding spaces neither count toward the
        // checks nor get sent.
        val oldPwd = oldPwd.trim()
        val newPwd = pwd.trim()
        val confirmPwd = confirmPwd.trim()
        if (oldPwd.isEmpty() || newPwd.isEmpty() || confirmPwd.isEmpty()) {
            showMessage("密码不能为空")
            return
        }
        if (!oldPwd.isAtLeastThreeChars() || !newPwd.isAtLeastThreeChars() || !confirmPwd.isAtLeastThreeChars()) {
            showToastRes(R.string.change_password_error)
            return
        }
        if (!TextUtils.equals(newPwd,confirmPwd)){
            showMessage("两次密码不一致")
            return
        }
        viewModelScope.launch {
            passwordResult.value = VTResult2.loading()
            passwordResult.value =
                AccountRepository.changePwd(oldPwd, newPwd, confirmPwd)
        }
    }
}
