/*
 * Resource lookups, span building and toast helpers that share the application context from
 * MediaCenter. The span helpers add text and mark exactly that new range. showToast picks a long
 * or short duration from the message length before showing it.
 */
package com.welrinix.lib.game.utils.voice

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.widget.Toast
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import com.hjq.toast.ToastUtils
import com.welrinix.lib.media.MediaCenter

fun getColor(@ColorRes colorRes: Int): Int {
    return ContextCompat.getColor(getContext(), colorRes)
}

fun getDimen(@DimenRes dimenRes: Int): Float {
    return getContext().resources.getDimension(dimenRes)
}

fun String.fromHtml(): Spanned {
    return HtmlCompat.fromHtml(this, HtmlCompat.FROM_HTML_MODE_LEGACY)
}

fun SpannableStringBuilder.appendSpan(
    text: CharSequence,
    what: Any,
    flags: Int = Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
): SpannableStringBuilder {
    // The start is taken before appending, so the span covers only the new text; e.g. a builder of
    // length 5 appending "abc" gets a span over 5 to 8.
    val start = length
    append(text)
    setSpan(what, start, length, flags)
    return this
}

fun SpannableStringBuilder.appendSpans(
    text: CharSequence,
    vararg what: Any
): SpannableStringBuilder {
    val start = length
    append(text)
    // Every span object gets the same range; with no spans given, only the text is appended.
    what.forEach {
        setSpan(
            it,
            start,
            length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }
    return this
}

/**
 * 获得持续时间
 */
fun getToastDuration(text: CharSequence): Int {
    // Over 20 characters shows for long; a message of exactly 20 characters is short.
    return if (text.length > 20) {
        Toast.LENGTH_LONG
    } else {
        Toast.LENGTH_SHORT
    }
}

/**
 * 显示toast  展示时长会根据字符串长度变化
 */
fun showToast(message: String) {
    // The duration is set on the shared toast before show, so it applies to this message.
    ToastUtils.getToast().setDuration(getToastDuration(message))
    ToastUtils.show(message)
}

private fun getContext(): Context {
    return MediaCenter.getAppContext()
}
