package com.welrinix.lib.media.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import com.welrinix.lib.media.R

/**
 * 用来显示一些小东西，没有自带布局的Dialog.
 */
open class ToastDialog(context: Context) : Dialog(context, R.style.ToastDialogStyle) {

  override fun show() {
    super.show()
    window?.apply {
      this.attributes.let {
        // Runs after super.show(), so these settings override the ones the window got while
        // showing.
        onConfigureWindow(this)
        applyLayoutParams(it)
        // Assigning attributes back is what applies the edited params to the window.
        attributes = it
      }
    }
  }

  /**
   * Called before [applyLayoutParams], you can do any configuration for the [Window] here.
   */
  open fun onConfigureWindow(window: Window) {}

  /**
   * Apply some configuration to the Dialog's layout parameter in here.
   */
  @Suppress("MemberVisibilityCanBePrivate")
  open fun applyLayoutParams(layoutParams: WindowManager.LayoutParams) = layoutParams.run {
    gravity = Gravity.CENTER
    width = ViewGroup.LayoutParams.WRAP_CONTENT
    height = ViewGroup.LayoutParams.WRAP_CONTENT
  }
}
