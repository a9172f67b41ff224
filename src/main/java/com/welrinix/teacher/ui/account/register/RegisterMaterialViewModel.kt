/*
 * Checks the registration form and submits it through AccountRepository only when every check
 * passes, then publishes the outcome in registerResult. The checks run in a fixed order: nickname
 * format, empty passwords, format of each password, then equality. The first failure stops the
 * chain with its own message.
 */
package com.welrinix.teacher.ui.account.register

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.network.VTResult2
import app.account.data.AccountRepository
import app.base.ui.BaseViewModel2
import app.ui.binding.isNickname
import app.ui.binding.isPassword
import com.welrinix.vanthinkteacher.R
import kotlinx.coroutines.launch

class RegisterMaterialViewModel : BaseViewModel2() {
    /**
     * This field has no initial value, so observers see nothing until a submission finishes.
     */
    val registerResult = MutableLiveData<VTResult2<Any>>()
    fun register(
        phone: String,
        nickname: String,
        pwd: String,
        pwdConfirm: String,
        code: String
    ) {

        if (!nickname.isNickname()) {
            showToastRes(R.string.nick_error)
        } else if (pwd.isEmpty() || pwdConfirm.isEmpty()) {
            showMessage("密码不能为空")
        } else if (!pwd.isPassword()) {
            showToastRes(R.string.password_error)
        } else if (!pwdConfirm.isPassword()) {
            showToastRes(R.string.password_error)
        } else if (!TextUtils.equals(pwd, pwdConfirm)) {
            showMessage("两次密码不一致")
        } else {
            viewModelScope.launch {
                postProgress()
                // Setting the value notifies LoginResultObserver at once, so on success the home
                // screen is launched before the success message.
                registerResult.value =
                    AccountRepository.register(phone, nickname, pwd, pwdConfirm, code)
                if (registerResult.value!!.isSuccess) {
                    showMessage("注册成功")
                }
                if (registerResult.value!!.isError) {
                    showMessage(registerResult.value!!.message)
                }
                hideProgress()
            }
        }
    }
}
