/*
 * Small view helpers: dp-to-pixel conversion from the app context's screen density, status bar
 * styling for an activity window, rounded-corner clipping through a view outline, and a
 * span-appending extension for SpannableStringBuilder.
 */
package com.welrinix.lib.game.util

import android.app.Activity
import android.graphics.Color
import android.graphics.Outline
import android.os.Build
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.view.View
import android.view.ViewOutlineProvider
import android.view.WindowManager
import com.welrinix.lib.media.MediaCenter

/**
 * DpToPx
 *
 * @param dp dp
 * @return float
 */
fun dpToPx(dp: Int): Float {
    val resources = MediaCenter.getAppContext().resources
    // The 0.5 offset stays in the float result, so 10 dp at density 2.0 gives 20.5.
    return dp * resources.displayMetrics.density + 0.5f
}

/**
 * SetLightStatusBar
 *
 * @param isLight 为 true 时布局延伸到状态栏下并使用透明状态栏
 */
fun setLightStatusBar(activity: Activity, isLight: Boolean = false) {
    val window = activity.window
    var sdk = 0
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        sdk = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    }

    if (isLight) {
        sdk =
            sdk or (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE)
    }
    // Assigning here replaces every previous visibility flag; below API 23 with isLight false, the
    // value is 0.
    window.decorView.systemUiVisibility = sdk

    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
    window.statusBarColor = if (isLight) Color.TRANSPARENT else Color.WHITE
}

/**
 * SetRoundCorner
 *
 * @param radius 圆角半径
 */
fun setRoundCorners(view: View, radius: Float) {
    view.outlineProvider = object : ViewOutlineProvider() {
        override fun getOutline(view: View, outline: Outline) {

            // The bounds are read at each outline query, so the corners follow later size changes.
            outline.setRoundRect(0, 0, view.width, view.height, radius)
        }
    }
    view.clipToOutline = true
}

/**
 * AppendSpan
 *
 * @param text 显示内容
 * @param what span
 */
fun SpannableStringBuilder.appendSpan(
    text: CharSequence,
    what: Any,
    flags: Int = Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
): SpannableStringBuilder {
    val start = this.length
    this.append(text)
    // The span covers only the appended text: starting from length 5, appending "abc" spans 5 to
    // 8.
    this.setSpan(what, start, this.length, flags)
    return this
}
