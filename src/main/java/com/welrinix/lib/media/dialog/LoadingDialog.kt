/*
 * Shows a non-cancelable dialog whose one text view carries the given message, inside
 * ToastDialog's centered wrap-content window.
 */
package com.welrinix.lib.media.dialog

import android.content.Context
import android.os.Bundle
import android.widget.TextView
import com.welrinix.lib.media.R
import com.welrinix.lib.media.ViewIds

class LoadingDialog(context: Context, private val message: String = "加载中...") : ToastDialog(context) {

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.media_loading)
    findViewById<TextView>(ViewIds.net_status_loading_text)!!
      .apply { this.text = message }
    // Back presses and outside taps cannot close it; the caller must dismiss it.
    setCancelable(false)
  }
}
