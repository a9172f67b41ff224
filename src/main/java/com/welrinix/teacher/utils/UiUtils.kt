/*
 * Collects small, stateless UI helpers that mostly resolve resources and system services through
 * the application context rather than a caller's context. They cover unit conversion, colors and
 * drawables, toasts, status bar styling, the clipboard, the keyboard, text measurement and
 * truncation. The methods are independent of one another; ImageSizeUtils relies on dp2px for its
 * margin.
 */
package com.welrinix.teacher.utils

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Build
import android.text.Layout
import android.text.Spanned
import android.text.StaticLayout
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import app.account.getAppContext
import com.hjq.toast.ToastUtils

object UiUtils {
@JvmStatic
fun dp2px(dp: Int) = (getAppContext().resources.displayMetrics.density * dp + 0.5f).toInt()

fun getColor(@ColorRes id: Int) = ContextCompat.getColor(appContext, id)

fun getDimension2(@DimenRes id: Int) = appContext.resources.getDimension(id)

fun getDrawable(@DrawableRes id: Int) = ContextCompat.getDrawable(appContext, id)

fun showToastRes(@StringRes resId: Int) = ToastUtils.show(resId)

@JvmStatic
fun setStatusBarStyle(activity: Activity, flag: Boolean) {
  val window = activity.window
  val sdkInt = Build.VERSION.SDK_INT
  // When flag is true, content is laid out behind a transparent status bar; otherwise the bar is
  // white, with dark icons on API 23 and up, and below that the flags are cleared.
  val flags = when {
    flag -> View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
    sdkInt >= Build.VERSION_CODES.M -> View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    else -> 0
  }
  window.decorView.systemUiVisibility = flags
  // statusBarColor only takes effect once the window draws the system bar backgrounds.
  window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
  window.statusBarColor = if (flag) Color.TRANSPARENT else Color.WHITE
}

@JvmStatic
fun getScreenWidth() = appContext.resources.displayMetrics.widthPixels
fun getStatusBarHeight(): Int {
    val resources = appContext.resources
    // Reads the platform's own status_bar_height dimension by name.
    return resources.getDimensionPixelSize(resources.getIdentifier("status_bar_height", "dimen", "android"))
  }

fun fromHtml(text: String): Spanned = HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY)

@JvmStatic
fun showToastMessage(string: String) {
  ToastUtils.show(string)
}

fun copyToClipboard(copy: String) {
  (appContext.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?)
    ?.setPrimaryClip(ClipData.newPlainText("zxzj", copy))
}

fun getClipboardText(): String {
  return (appContext.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?)
    ?.primaryClip?.getItemAt(0)?.text.toString()
}

fun hideKeyboard(focus: View) {
  (focus.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?)
    ?.hideSoftInputFromWindow(focus.windowToken, 0)
}

/**
 * 计算 TextView 文本指定宽度下的行数
 */
fun getLineCount(
  textView: TextView,
  width: Int,
  text: String?
): Int {
  // Empty or null text falls back to the TextView's current text; the layout reuses the view's
  // paint, spacing and padding so the count matches what the view would show at that width.
  val content: CharSequence = if (text.isNullOrEmpty()) textView.text else text

  val layout =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
      StaticLayout.Builder.obtain(
        content,
        0,
        content.length,
        textView.paint,
        width
      ).setAlignment(Layout.Alignment.ALIGN_NORMAL)
        .setLineSpacing(textView.lineSpacingExtra, textView.lineSpacingMultiplier)
        .setIncludePad(textView.includeFontPadding)
        .build()
    } else {
      StaticLayout(
        content,
        0,
        content.length,
        textView.paint,
        width,
        Layout.Alignment.ALIGN_NORMAL,
        textView.lineSpacingMultiplier,
        textView.lineSpacingExtra,
        textView.includeFontPadding,
        textView.ellipsize,
        width
      )
    }
  return layout.lineCount
}

/**
 * color is a color resource id, resolved against the ImageView's context.
 */
fun setImageTint(iv: ImageView, color: Int) {
  iv.imageTintList = ColorStateList.valueOf(
    ContextCompat.getColor(
      iv.context,
      color
    )
  )
}

@JvmStatic
fun truncate(text: String?, maxLength: Int): String {
  val str = text.orEmpty()
  // maxLength counts the characters kept before the ellipsis, e.g. abcdef with 3 gives abc..., and
  // null or empty input gives an empty string.
  return if (str.isEmpty()) "" else if (str.length > maxLength) "${str.substring(0, maxLength)}..." else str
}
}
