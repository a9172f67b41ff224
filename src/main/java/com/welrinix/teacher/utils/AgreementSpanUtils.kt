/*
 * Builds a clickable agreement line for a TextView: the plain prefix 同意, then the linked phrases
 * 用户协议 and 隐私政策 joined by 、. Each phrase opens its own web page through RouteNavigator. The spans
 * only respond to taps because the movement method is set on the same TextView.
 */
package com.welrinix.teacher.utils

import android.graphics.Color
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.welrinix.vanthinkteacher.R
import com.welrinix.vanthinkteacher.config2.WebUrls
import com.welrinix.vanthinkteacher.v2.ui.home.RouteNavigator

object AgreementSpanUtils {
/**
 * 用户协议展示
 */
fun setAgreementText(textView: TextView) {
  val context = textView.context
  val ssb = SpannableStringBuilder("同意")
  //用户协议
  val manualSpan = SpannableString("用户协议")
  // Overriding updateDrawState without calling super skips the default link color and underline,
  // so the phrase is drawn in the theme yellow with no underline.
  val manualClickableSpan = object : ClickableSpan() {
    override fun onClick(widget: View) {
      RouteNavigator.navigate(context, WebUrls.getAgreementUrl())
    }

    override fun updateDrawState(ds: TextPaint) {
      ds.color = ContextCompat.getColor(context, R.color.themeYellowColor)
    }
  }
  manualSpan.setSpan(manualClickableSpan, 0, manualSpan.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
  ssb.append(manualSpan)
  //顿号
  ssb.append("、")
  //隐私协议
  val privacySpan = SpannableString("隐私政策")
  val privacyClickableSpan = object : ClickableSpan() {
    override fun onClick(widget: View) {
      RouteNavigator.navigate(context, WebUrls.getPrivacyUrl())
    }

    override fun updateDrawState(ds: TextPaint) {
      ds.color = ContextCompat.getColor(context, R.color.themeYellowColor)
    }
  }
  privacySpan.setSpan(privacyClickableSpan, 0, privacySpan.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
  ssb.append(privacySpan)

  // Without LinkMovementMethod the ClickableSpans receive no touches; the transparent highlight
  // hides the pressed-state background.
  textView.movementMethod = LinkMovementMethod.getInstance()
  textView.text = ssb
  textView.highlightColor = Color.TRANSPARENT
}
}
