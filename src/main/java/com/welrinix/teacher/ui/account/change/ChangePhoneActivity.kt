/*
 * Changes the bound phone number. The header shows the current number masked, and the user enters
 * a new number, a verification code and a password. ChangePhoneViewModel both requests codes and
 * confirms the change. verifyCodeResult feeds the nested ChangePhoneSendCodeObserver and
 * confirmResult feeds ChangePhoneResultObserver. The code view's countdown controls when a
 * clickable voice-code link is visible.
 */
package com.welrinix.teacher.ui.account.change

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.Gravity
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.activity.viewModels
import app.account.AccountStore
import app.ui.binding.observeAttention
import app.network.NetErrorHandler
import app.network.VTResult2
import app.base.ui.DataBindingActivity
import com.welrinix.vanthinkteacher.R
import com.welrinix.vanthinkteacher.config2.WebUrls
import com.welrinix.vanthinkteacher.databinding.LoginFormBinding
import com.welrinix.vanthinkteacher.v2.ui.home.RouteNavigator

class ChangePhoneActivity : DataBindingActivity<LoginFormBinding>() {

    companion object Launcher {

        fun launch(context: Context) {
            val intent = Intent(context, ChangePhoneActivity::class.java)
            context.startActivity(intent)
        }

    }

    override fun getLayoutId() = R.layout.activity_change_phone

    private val viewModel by viewModels<ChangePhoneViewModel>()

    override fun onCreate(snapshot: Bundle?) {
        super.onCreate(snapshot)
        binding.includeTitle.title.gravity = Gravity.CENTER
        AccountStore.getOauth()!!.let {
            // Mask the middle digits of the bound phone number
            val phone = StringBuilder(it.phone)
                    .replace(3, 7, "****").toString()
            // The masked number is appended after the subtitle's existing text. For example,
            // 12345678901 becomes 123****8901, since indices 3 to 6 are swapped for four asterisks
            // and the length stays the same.
            binding.subtitle.append(phone)
        }

        observeAttention(viewModel)
        viewModel.verifyCodeResult.observe(this, ChangePhoneSendCodeObserver(this, this))
        viewModel.confirmResult.observe(this, ChangePhoneResultObserver(this, this))

        binding.label.setOnClickListener {
            RouteNavigator.navigate(this, WebUrls.getContactUrl())
        }

        // The voice link is shown only while the code countdown runs and is hidden again when it
        // ends.
        binding.codeView.setTimeStartListener {
            binding.voiceVerify.visibility = View.VISIBLE
        }
        binding.codeView.setTimeEndListener {
            binding.voiceVerify.visibility = View.GONE
        }
        // Requests a text code, not a voice code, and negates the result, so the lambda returns
        // true exactly when getVerifyCode returns false.
        binding.codeView.setTimeIntercept { !sendVoiceCode(getPhone(), false) }
        // The span covers the whole label, from 0 to its length. A tap requests a voice code for
        // the phone field's current text, and the returned flag is ignored.
        val span = SpannableString("语音验证码").apply {
            setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    sendVoiceCode(getPhone(), true)
                }
            }, 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        binding.voiceVerify.append(span)
        binding.voiceVerify.movementMethod = LinkMovementMethod.getInstance()
        binding.voiceVerify.isLongClickable = false

        binding.submitButton.setOnClickListener {
            viewModel.confirm(getPhone(), getCode(), getPassword())
        }

    }


    /**
     * Both code requests go through here. voiceCode selects voice over text, and getVerifyCode's
     * Boolean is returned unchanged.
     */
    private fun sendVoiceCode(phone: String, voiceCode: Boolean): Boolean {
        return viewModel.getVerifyCode(phone, voiceCode)
    }

    private fun getCode() = binding.codeView.code.trim()

    private fun getPassword() = binding.userPwd.text.toString().trim()

    private fun getPhone() = binding.userPhone.text.toString().trim()

    /**
     * Acts only on failed code requests, after NetErrorHandler declines them. Error code 151 backs
     * out via onBackPressed, and any other error resets the code view. Successful results change
     * nothing here.
     */
    class ChangePhoneSendCodeObserver(val owner: LifecycleOwner, val activity: ChangePhoneActivity) : Observer<VTResult2<*>?> {
        override fun onChanged(result: VTResult2<*>?) {
            result?.let {
                val context = when {
                    owner is Context -> owner
                    owner is Fragment -> owner.context
                    else -> null
                }

                if (context != null && NetErrorHandler.handleNetResult(context, it)) {
                    return
                }

                if (it.isError) {
                    result.apply {
                        when (result.code) {
                            151 -> {
                                activity.onBackPressed()
                            }
                            else -> {
                                activity.binding.codeView.reset()
                            }
                        }
                    }
                }
            }

        }

    }

}
