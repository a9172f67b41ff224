/*
 * Runs the first registration step. The user enters a phone number, requests a captcha either by
 * the countdown view or the voice span, then submits the phone and code. Both requesting and
 * submitting require a valid phone and the agreement toggle (hintImg selected).
 * RegisterCaptchaViewModel publishes two LiveData values. RegisterStateObserver reacts to
 * sendCodeResult by resetting the countdown or leaving. RegisterSuccessObserver reacts to
 * confirmResult by opening RegisterMaterialActivity with the phone and code, then finishing. The
 * confirmedPhone and confirmedCode fields carry the submitted values from validateAndSubmit to
 * that observer.
 */
package com.welrinix.teacher.ui.account.register

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import app.base.ui.DataBindingActivity
import app.network.NetErrorHandler
import app.network.VTResult2
import app.ui.binding.isCode
import app.ui.binding.isPhone
import app.ui.binding.observeAttention
import com.welrinix.teacher.utils.AgreementSpanUtils
import com.welrinix.teacher.utils.ViewShaker
import com.welrinix.vanthinkteacher.R
import com.welrinix.vanthinkteacher.config2.WebUrls
import com.welrinix.vanthinkteacher.databinding.LayoutGetCodeBinding
import com.welrinix.vanthinkteacher.v2.ui.home.RouteNavigator
import com.welrinix.vanthinkteacher.v2.utils.PreferenceUtils

/**
 * 输入验证码注册页
 */
class RegisterCaptchaActivity : DataBindingActivity<LayoutGetCodeBinding>() {

    private val viewModel: RegisterCaptchaViewModel by viewModels()

    /**
     * This stays null until validateAndSubmit passes every check. Each later valid submit
     * overwrites it.
     */
    private var confirmedPhone: String? = null

    private var confirmedCode: String? = null

    override fun getLayoutId() = R.layout.activity_register_captcha

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this observeAttention viewModel

        // Each observer gets this activity as owner, so it resolves a Context and always consults
        // NetErrorHandler.
        viewModel.sendCodeResult.observe(this, RegisterStateObserver(this, this))
        viewModel.confirmResult.observe(this, RegisterSuccessObserver(this, this))

        binding.tvLabel.setOnClickListener { RouteNavigator.navigate(this, WebUrls.getContactUrl()) }
        // The voice option is visible only while the countdown runs.
        binding.getCodeView.setTimeStartListener { binding.voiceVerify.visibility = View.VISIBLE }
        binding.getCodeView.setTimeEndListener { binding.voiceVerify.visibility = View.GONE }
        // The lambda yields true when requestCaptcha refuses or the view model returns false. The
        // countdown view receives that value.
        binding.getCodeView.setTimeIntercept { !requestCaptcha(readPhone(), false) }
        // The clickable span covers the whole appended text. LinkMovementMethod is what delivers
        // the span's clicks to onClick.
        val span = SpannableString("\u8bed\u97f3\u9a8c\u8bc1\u7801")
        span.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                // The Boolean result is ignored here. The outcome arrives later through
                // sendCodeResult.
                requestCaptcha(readPhone(), true)
            }
        }, 0, span.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.voiceVerify.append(span)
        binding.voiceVerify.movementMethod = LinkMovementMethod.getInstance()
        binding.voiceVerify.isLongClickable = false
        // tvCorner is the submit control.
        binding.tvCorner.setOnClickListener { validateAndSubmit() }

        binding.hintContainer.setOnClickListener { binding.hintImg.isSelected = !binding.hintImg.isSelected }
        AgreementSpanUtils.setAgreementText(binding.hint)
    }

    private fun readCode(): String {
        return binding.getCodeView.code.trim()
    }

    private fun readPhone(): String {
        return binding.userPhone.text.toString().trim()
    }

    /**
     * The checks run in order: phone, then code, then agreement. Only the first failure is
     * reported.
     */
    private fun validateAndSubmit() {
        val phone = readPhone()
        val vCodeString = readCode()

        if (!phone.isPhone()) {
            showToastRes(R.string.phone_error)
            return
        }

        if (!vCodeString.isCode()) {
            showToastRes(R.string.code_error)
            return
        }

        if (binding.hintImg.isSelected) {
            // The values are captured before confirm runs, so the success observer uses exactly
            // what was sent even if the fields change afterwards.
            confirmedPhone = phone
            confirmedCode = vCodeString
            viewModel.confirm(phone, vCodeString)
        } else {
            showToast("\u540c\u610f\u7528\u6237\u9690\u79c1\u534f\u8bae\u624d\u53ef\u4ee5\u7ee7\u7eed\u6ce8\u518c\u54e6")
            ViewShaker shake binding.hintContainer
        }


    }

    /**
     * 请求获取验证码
     */
    private fun requestCaptcha(phone: String, isVoice: Boolean): Boolean {
        // On a failed check this returns false without reaching the view model. setTimeIntercept
        // reads that false to drive the countdown.
        if (!phone.isPhone()) {
            showToastRes(R.string.phone_error)
            return false
        }
        if (!binding.hintImg.isSelected) {
            showToast("\u540c\u610f\u7528\u6237\u9690\u79c1\u534f\u8bae\u624d\u53ef\u4ee5\u7ee7\u7eed\u6ce8\u518c\u54e6")
            ViewShaker shake binding.hintContainer
            return false
        }
        return viewModel.getVerifyCode(phone, isVoice)
    }

    /**
     * This is a nested class, so it holds the activity explicitly to reach its binding and
     * onBackPressed.
     */
    class RegisterStateObserver(
            owner: LifecycleOwner,
            activity: RegisterCaptchaActivity
    ) : Observer<VTResult2<*>?> {

        private val owner: LifecycleOwner = owner

        private val activity: RegisterCaptchaActivity = activity

        override fun onChanged(result: VTResult2<*>?) {

            result?.let {
                val context = when (owner) {
                    is Context -> owner
                    is Fragment -> owner.context
                    else -> null
                }

                // Results that NetErrorHandler reports as handled stop here. Successful send
                // results fall through and do nothing.
                if (context != null && NetErrorHandler.handleNetResult(context, result)) {
                    // 网络错误已处理
                    return
                }

                // An error with code 151 closes this screen through back handling. Any other error
                // code resets getCodeView.
                if (result.isError) {
                    when (result.code) {
                        151 -> activity.onBackPressed()
                        else -> activity.binding.getCodeView.reset()
                    }
                }
            }

        }
    }

    class RegisterSuccessObserver(
            owner: LifecycleOwner,
            activity: RegisterCaptchaActivity
    ) : Observer<VTResult2<*>?> {

        private val owner: LifecycleOwner = owner

        private val activity: RegisterCaptchaActivity = activity

        override fun onChanged(result: VTResult2<*>?) {
            result?.let {
                val context = when (owner) {
                    is Context -> owner
                    is Fragment -> owner.context
                    else -> null
                }

                if (context != null && NetErrorHandler.handleNetResult(context, result)) {
                    // 网络错误已处理
                    return
                }

                // Phone and code are the ones captured when confirm was called, falling back to
                // the fields if none were captured.
                if (result.isSuccess) {
                    val phone = activity.confirmedPhone ?: activity.readPhone()
                    val code = activity.confirmedCode ?: activity.readCode()
                    // A stored status of 0 (a missing key reads as -1) selects startCancel over
                    // start.
                    if (PreferenceUtils.getInfoPreferences().getInt("show_privacy_policy_status", -1) == 0) {
                        RegisterMaterialActivity.startCancel(activity, phone, code)
                    } else {
                        RegisterMaterialActivity.start(activity, phone, code)
                    }
                    // Finishing means Back from the material step skips this captcha screen.
                    activity.finish()
                }
            }
        }
    }

    /**
     * Unlike LoginActivity's launcher, these set no task flags, so this screen stacks on top of
     * its caller.
     */
    companion object Launcher {

        /**
         * 注册页面
         */
        fun start(context: Context) {
            val intent = Intent(context, RegisterCaptchaActivity::class.java)
            context.startActivity(intent)
        }

        fun startCancelled(context: Context) {
            val intent = Intent(context, RegisterCaptchaActivity::class.java)
            // The cancel extra is the string "true", matching LoginActivity.startCancelled.
            intent.putExtra("cancel", "true")
            context.startActivity(intent)
        }
    }
}
