/*
 * Runs the teacher login screen: it checks the phone and password fields and the agreement toggle,
 * then asks LoginViewModel to log in. The result arrives later through the view model's loginState
 * LiveData, and the nested LoginStateObserver reacts to it. That observer lets NetErrorHandler
 * take the result first. On success it opens either AddRegisterActivity or HomeActivity. The other
 * controls open registration, password recovery and the contact page. The Launcher companion
 * starts the screen as the only activity in a fresh task.
 */
package com.welrinix.teacher.ui.account.login

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.inputmethod.EditorInfo
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import app.base.ui.DataBindingActivity
import app.network.NetErrorHandler
import app.network.VTResult2
import app.ui.binding.isPhone
import app.ui.binding.isAtLeastThreeChars
import app.ui.binding.observeAttention
import com.welrinix.teacher.data.model.account.LoginBean
import com.welrinix.teacher.ui.account.addregister.AddRegisterActivity
import com.welrinix.teacher.ui.account.findpwd.FindPwdCaptchaActivity
import com.welrinix.teacher.ui.account.register.RegisterCaptchaActivity
import com.welrinix.teacher.ui.home.HomeActivity
import com.welrinix.teacher.utils.AppInitializer
import com.welrinix.teacher.utils.ViewShaker
import com.welrinix.teacher.utils.AgreementSpanUtils
import com.welrinix.vanthinkteacher.R
import com.welrinix.vanthinkteacher.TeaApplication
import com.welrinix.vanthinkteacher.config2.WebUrls
import com.welrinix.vanthinkteacher.databinding.LoginBinding
import com.welrinix.vanthinkteacher.v2.ui.home.RouteNavigator
import com.welrinix.vanthinkteacher.v2.utils.PreferenceUtils

class LoginActivity : DataBindingActivity<LoginBinding>() {

    /**
     * The viewModels() delegate scopes the view model to this activity, so a login that is still
     * running survives a configuration change.
     */
    private val viewModel: LoginViewModel by viewModels()

    override fun getLayoutId() = R.layout.activity_login

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this observeAttention viewModel

        binding.help.setOnClickListener {
            openV2Home()
        }
        binding.register.setOnClickListener { openRegister() }
        binding.forgetPwd.setOnClickListener { openFindPwd() }

        // Pressing DONE on the password keyboard submits the form, just as the login button does.
        binding.userPwd.setOnEditorActionListener { _, actionId, _ ->
            handleImeAction(actionId)
        }
        binding.btnLogin.setOnClickListener { attemptLogin() }

        // The selected state of hintImg serves as the agreement flag, and attemptLogin reads it.
        // Each tap on the container flips it.
        binding.hintContainer.setOnClickListener {
            binding.hintImg.isSelected = !binding.hintImg.isSelected
        }
        AgreementSpanUtils.setAgreementText(binding.hint)

        // This activity is passed as both owner and activity. Because the owner is a Context, the
        // observer always resolves a non-null context and always consults NetErrorHandler.
        viewModel.loginState.observe(this, LoginStateObserver(this, this))
    }

    /**
     * Returning true consumes the DONE action. Any other action returns false, so the system
     * handles it as usual.
     */
    private fun handleImeAction(actionId: Int): Boolean {
        when (actionId) {
            EditorInfo.IME_ACTION_DONE -> {
                attemptLogin()
                return true
            }
            else -> {
                return false
            }
        }
    }

    /**
     * The checks run in order: phone, then password, then agreement. The first one that fails
     * shows a single toast and stops. Both inputs are trimmed first, so " 123 " is checked as
     * "123".
     */
    private fun attemptLogin() {
        val phone = binding.userPhone.text.toString().trim()
        val pwd = binding.userPwd.text.toString().trim()

        if (!phone.isPhone()) {
            showToastRes(R.string.phone_error)
            return
        }

        if (!pwd.isAtLeastThreeChars()) {
            showToastRes(R.string.password_error)
            return
        }

        // If the agreement is not accepted, no request is sent. The user sees a toast and the
        // container shakes.
        if (binding.hintImg.isSelected) {
            viewModel.login(phone, pwd)
        } else {
            showToast("\u8bf7\u5148\u9605\u8bfb\u5e76\u540c\u610f\u534f\u8bae")
            ViewShaker shake binding.hintContainer
        }
    }

    /**
     * This is a nested class, not an inner one, so it keeps an explicit activity reference to call
     * the activity's private navigation methods.
     */
    class LoginStateObserver(
            owner: LifecycleOwner,
            activity: LoginActivity
    ) : Observer<VTResult2<LoginBean?>> {

        private val owner: LifecycleOwner = owner

        private val activity: LoginActivity = activity

        override fun onChanged(result: VTResult2<LoginBean?>) {

            result?.let {
                // A Context owner is used as is, and a Fragment owner supplies its context, which
                // is null when detached. Any other owner gives null, which skips NetErrorHandler.
                val context = when (owner) {
                    is Context -> owner
                    is Fragment -> owner.context
                    else -> null
                }

                if (context != null && NetErrorHandler.handleNetResult(context, result)) {
                    // 网络错误已处理
                    return
                }

                // Results that are neither handled nor successful, including the initial loading
                // value, do nothing here. The view model shows error messages.
                if (result.isSuccess) {
                    // Before navigating, AppInitializer runs only when the stored status is 0. A
                    // missing key reads as -1 and skips it.
                    if (PreferenceUtils.getInfoPreferences().getInt("show_privacy_policy_status", -1) == 0) {
                        AppInitializer.init(TeaApplication.getInstance())
                    }

                    // A successful result must carry a bean; a null bean throws here.
                    val user = result.data!!
                    // An empty account list routes to AddRegister with the bean's phone and
                    // password. One or more accounts open Home.
                    if (user.accounts.isEmpty()) {
                        activity.openAddRegister(user.phone, user.password)
                    } else {
                        activity.openHome()
                    }
                }
            }
        }
    }

    private fun openFindPwd() {
        FindPwdCaptchaActivity.start(this)
    }

    private fun openV2Home() {
        RouteNavigator.navigate(this, WebUrls.getContactUrl())
    }

    /**
     * Finishing after launching Home means Back from Home does not return to login.
     */
    private fun openHome() {
        HomeActivity.launch(this)
        finish()
    }

    private fun openRegister() {
        // The same preference value as in the login observer decides whether registration starts
        // through startCancelled, which adds the cancel extra, or through the plain start.
        if (PreferenceUtils.getInfoPreferences().getInt("show_privacy_policy_status", -1) == 0) {
            RegisterCaptchaActivity.startCancelled(this)
        } else {
            RegisterCaptchaActivity.start(this)
        }
    }

    private fun openAddRegister(phone: String, password: String) {
        AddRegisterActivity.start(this, phone, password)
    }

    companion object Launcher {
        fun start(context: Context) {
            val intent = Intent(context, LoginActivity::class.java)
            // CLEAR_TASK together with NEW_TASK removes every activity already in the task, which
            // leaves login as the root. NEW_TASK also allows starting from a non-Activity context.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            context.startActivity(intent)
            // Passing (0, 0) turns off the transition animation. This is possible only when the
            // caller is an Activity.
            if (context is Activity) {
                context.overridePendingTransition(0, 0)
            }
        }

        fun startCancelled(context: Context) {
            val intent = Intent(context, LoginActivity::class.java)
            // The cancel extra is the string "true", not a boolean, so a reader must use
            // getStringExtra.
            intent.putExtra("cancel", "true")
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            context.startActivity(intent)
            if (context is Activity) {
                context.overridePendingTransition(0, 0)
            }
        }
    }
}
