/*
 * Runs the first step of password recovery: the user enters a phone number, asks for an SMS or
 * voice code, and submits the code for checking. Each request goes through the view model. Its
 * codeResult is watched by CaptchaStatusObserver, which resets the code button on errors that
 * NetErrorHandler leaves unhandled. Its confirmResult is watched by CaptchaNavigateObserver, which
 * on success opens FindPwdMaterialActivity with the phone and code and finishes this screen.
 */
package com.welrinix.teacher.ui.account.findpwd

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import androidx.lifecycle.ViewModelLazy
import app.base.ui.DataBindingActivity
import app.ui.binding.ActivityFactoryProducer
import app.ui.binding.ActivityStoreProducer
import app.ui.binding.observeAttention
import com.welrinix.vanthinkteacher.R
import com.welrinix.vanthinkteacher.databinding.GetCodeFormBinding
import com.welrinix.vanthinkteacher.config2.WebUrls
import com.welrinix.vanthinkteacher.v2.ui.home.RouteNavigator

class FindPwdCaptchaActivity : DataBindingActivity<GetCodeFormBinding>() {

    /**
     * Created lazily, so the first access in onCreate builds the view model.
     */
    private val viewModel by ViewModelLazy(
        FindPwdCaptchaViewModel::class,
        ActivityStoreProducer(this),
        ActivityFactoryProducer(this)
    )

    // Lets the result observers reach the code button outside the activity.
    internal val codeButton get() = binding.codeButton

    override fun getLayoutId(): Int {
        return R.layout.activity_find_pwd_captcha
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        observeAttention(viewModel)

        // This activity serves as both lifecycle owner and target, so the observers take the
        // Context branch and pass it straight to NetErrorHandler.
        viewModel.codeResult.observe(this, CaptchaStatusObserver(this, this))
        viewModel.confirmResult.observe(this, CaptchaNavigateObserver(this, this))

        binding.phoneText.setOnClickListener {
            RouteNavigator.navigate(this, WebUrls.getContactUrl())
        }
        // The voice-code link is visible only while the countdown runs, from its start to its end.
        binding.codeButton.setTimeStartListener { binding.voiceVerify.visibility = View.VISIBLE }
        binding.codeButton.setTimeEndListener { binding.voiceVerify.visibility = View.GONE }
        // Blocks the countdown when the request could not be sent.
        binding.codeButton.setTimeIntercept { !sendVerifyCode(readPhone(), false) }

        // The span covers the whole label, so a tap anywhere on it asks for a voice code. The
        // Boolean result is ignored here, and a bad phone number only shows a toast.
        val spannableStringBuilder = SpannableString("语音验证码")
        spannableStringBuilder.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                sendVerifyCode(readPhone(), true)
            }
        }, 0, spannableStringBuilder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.voiceVerify.append(spannableStringBuilder)
        // A ClickableSpan gets taps only with LinkMovementMethod set on the view.
        binding.voiceVerify.movementMethod = LinkMovementMethod.getInstance()
        binding.voiceVerify.isLongClickable = false

        binding.submitButton.setOnClickListener {
            // Stored before confirm checks them, so the navigation observer uses the values that
            // were submitted rather than what the fields hold when the result arrives.
            confirmedPhone = readPhone()
            confirmedCode = readCode()
            viewModel.confirm(readPhone(), readCode())
        }
    }

    /**
     * False means only that the phone number failed the local check. True means a request was
     * launched, not that it succeeded.
     */
    private fun sendVerifyCode(phone: String, isVoice: Boolean): Boolean {
        return viewModel.getVerifyCode(phone, isVoice)
    }


    internal fun readPhone() = binding.userPhone.text.toString().trim()

    internal fun readCode() = binding.codeButton.code.trim()

    /**
     * Null until the first submit, in which case CaptchaNavigateObserver reads the fields instead.
     */
    internal var confirmedPhone: String? = null

    internal var confirmedCode: String? = null

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, FindPwdCaptchaActivity::class.java))
        }
    }

}
