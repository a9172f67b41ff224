/*
 * Shows a non-cancelable dialog asking the user to accept the user agreement and privacy policy.
 * Two bracketed titles in its text act as links that open those pages in WebActivity. The confirm
 * button only invokes confirmClick, so the caller decides how to close the dialog and go on.
 */
package com.welrinix.vanthinkteacher.widgets.dialog

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import com.welrinix.vanthinkteacher.R
import com.welrinix.vanthinkteacher.databinding.DialogSplashGuideBinding
import com.welrinix.vanthinkteacher.config2.WebUrls as UrlConfig
import com.welrinix.vanthinkteacher.library.activity.WebActivity

class SplashGuideDialog(context: Context, private val confirmClick: () -> Unit) : BaseDialog(context) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.inflate<DialogSplashGuideBinding>(LayoutInflater.from(context), R.layout.dialog_splash_guide, null, false)
        setContentView(binding.root)
        // Back presses and outside taps cannot dismiss it, so the confirm button is the only way
        // on offered here.
        setCancelable(false)
        // Without LinkMovementMethod the TextView would not pass taps to the ClickableSpans.
        binding.content.movementMethod = LinkMovementMethod.getInstance()
        // The span offsets index into this exact text: indices 0–4 hold the five leading
        // characters, so [5, 11) covers 《用户协议》 and [12, 18) covers 《隐私政策》. Changing the wording
        // means recomputing both ranges.
        val stringBuilder = SpannableStringBuilder("我们将通过《用户协议》和《隐私政策》帮助您了解我们收集、使用和储存个人信息的情况，特别是我们所采集的个人信息类型与用途的对应关系。\n" +
                "\n" +
                "如您同意,请点击\"同意\"开始接受我们的服务。")
        // 用户协议
        stringBuilder.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                WebActivity.launch(context, UrlConfig.getAgreementUrl())
            }

            // Only the colour is set and super is not called, so the link shows in theme yellow
            // without an underline.
            override fun updateDrawState(ds: TextPaint) {
                ds.color = ContextCompat.getColor(context, R.color.themeYellowColor)
            }

        }, 5, 11, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // 隐私政策
        stringBuilder.setSpan(object : ClickableSpan() {

            override fun onClick(widget: View) {
                WebActivity.launch(context, UrlConfig.getPrivacyUrl())
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.color = ContextCompat.getColor(context, R.color.themeYellowColor)
            }
        }, 12, 18, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        binding.content.text = stringBuilder
        // A transparent highlight hides the background flash that a link tap would otherwise
        // leave.
        binding.content.highlightColor = Color.TRANSPARENT
        binding.confirmButton.setOnClickListener {
            confirmClick.invoke()
        }
    }


    override fun applyLayoutParams(layoutParams: WindowManager.LayoutParams) {
        super.applyLayoutParams(layoutParams)
        // Keeps the base class's centre gravity and wrap-content height but stretches the width to
        // the full window.
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
    }
}
