/*
 * Base dialog that drops the title bar and clears the status bar colour when created. On every
 * show() it strips decor padding, sets a background drawable and rewrites the window layout
 * params. Subclasses hook in through createBackgroundDrawable, onConfigureWindow and
 * applyLayoutParams, which show() calls in that order once the window is visible.
 */
package com.welrinix.vanthinkteacher.widgets.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager

open class BaseDialog(context: Context) : Dialog(context) {

    override fun onCreate(savedInstanceState: Bundle?) {
        // Must run before any content view is set, which is why it comes before super.onCreate and
        // before any subclass's setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window?.run {
            statusBarColor = Color.TRANSPARENT
        }
        super.onCreate(savedInstanceState)
    }

    override fun show() {
        super.show()
        window?.run {
            val decorView = decorView
            decorView.setPadding(0, 0, 0, 0)
            val backgroundDraw = createBackgroundDrawable()
            // A null drawable from an override leaves the window background unchanged.
            backgroundDraw?.run {
                setBackgroundDrawable(this)
            }

            with(this.attributes) {
                onConfigureWindow(this@run)
                applyLayoutParams(this)
                // Assigning the edited params back is what makes the window apply the new gravity
                // and size.
                this@run.attributes = this
            }
        }
    }

    open fun onConfigureWindow(window: Window) {

    }

    open fun createBackgroundDrawable(): Drawable? {
        return ColorDrawable(Color.TRANSPARENT)
    }

    open fun applyLayoutParams(layoutParams: WindowManager.LayoutParams) {
        with(layoutParams) {
            gravity = Gravity.CENTER
            width = ViewGroup.LayoutParams.WRAP_CONTENT
            height = ViewGroup.LayoutParams.WRAP_CONTENT
        }
    }
}
