/*
 * A dialog themed with ToastDialogStyle that, after each show, lets subclasses adjust the window
 * and its layout params. By default it is centered at wrap-content size. Unlike
 * BaseProgressDialog, it leaves the window background and decor padding untouched and has no
 * progress overlay.
 */
package com.welrinix.teacher.widget.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.Window
import android.view.WindowManager
import com.welrinix.vanthinkteacher.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

open class  BaseToastDialog(context: Context) : Dialog(context,R.style.ToastDialogStyle) {

    private var scope : CoroutineScope? = null

    open fun configureWindow(window: Window) {}

    /**
     * called in [.show]
     * to customize [WindowManager.LayoutParams.width] etc.
     */
    open fun configureLayoutParams(layoutParams: WindowManager.LayoutParams) {
        layoutParams.apply {
            gravity = Gravity.CENTER
            width = WindowManager.LayoutParams.WRAP_CONTENT
            height = WindowManager.LayoutParams.WRAP_CONTENT
        }
    }


    override fun onDetachedFromWindow() {
        if (null!=scope) {
            scope!!.cancel()
        }
        super.onDetachedFromWindow()
    }


    override fun show() {
        super.show()
        window?.let { window ->
            window.attributes.let { layoutParams ->
                configureWindow(window)
                configureLayoutParams(layoutParams)
                // Window.attributes has to be assigned again for the edited params to take effect.
                window.attributes = layoutParams
            }
        }
    }


}
