/*
 * Gives dialogs a full-screen, immersive window that takes its appearance from overridable hooks.
 * onCreate sets the cutout mode and system UI flags before the dialog content exists. After
 * super.show, show applies the background from getBackground, then calls applyWindow, then applies
 * the layout params from applyLayoutParams. getScope creates a main-thread coroutine scope on
 * first use; detaching cancels it and clears it.
 */
package com.welrinix.lib.game.widget.yy

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel

open class BaseDialog(context: Context) : Dialog(context) {

    /**
     * show calls this after applyWindow and then assigns the attributes back to the window;
     * overrides replace the centered wrap-content size.
     */
    open fun applyLayoutParams(layoutParams: WindowManager.LayoutParams) {
        layoutParams.apply {
            gravity = Gravity.CENTER
            width = WindowManager.LayoutParams.WRAP_CONTENT
            height = WindowManager.LayoutParams.WRAP_CONTENT
        }
    }

    private var scope: CoroutineScope? = null

    fun getScope(): CoroutineScope {
        if (scope == null) {
            // SupervisorJob keeps one failed coroutine from cancelling its siblings, and
            // Main.immediate runs a launch at once when the caller is already on the main thread.
            scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
        }
        return scope!!
    }

    /**
     * A null return keeps the window's existing background, since show sets only a non-null
     * drawable.
     */
    open fun getBackground(): Drawable? {
        return ColorDrawable(Color.TRANSPARENT)
    }

    @Suppress("MemberVisibilityCanPrivate")
    open fun applyWindow(window: Window) {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        window?.also { window ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                // Cutout mode exists only from API 28, which is why there is a version check;
                // short-edges lets the window draw into the cutout area.
                window.attributes = window.attributes.apply { layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES }
            }
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                    View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                    View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                    View.SYSTEM_UI_FLAG_FULLSCREEN or
                    View.SYSTEM_UI_FLAG_IMMERSIVE
        }
        super.onCreate(savedInstanceState)
    }

    override fun onDetachedFromWindow() {
        scope?.also { it.cancel() }
        // Clearing the field means a dialog shown again gets a fresh scope from getScope rather
        // than the cancelled one.
        scope = null
        super.onDetachedFromWindow()
    }

    override fun show() {
        // requestWindowFeature must come before the decor view is created, so it is skipped once
        // the window already has a decor view.
        if (window?.peekDecorView() == null) requestWindowFeature(Window.FEATURE_NO_TITLE)
        // The window is shown while not focusable and made focusable again just after super.show,
        // so the dialog does not take focus at the moment it appears.
        window?.setFlags(
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
        )

        super.show()
        window?.let { window ->

            window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)

            window.decorView.setPadding(0, 0, 0, 0)

            getBackground()?.also {
                window.setBackgroundDrawable(it)
            }

            val lp = window.attributes
            applyWindow(window)
            applyLayoutParams(lp)
            window.attributes = lp
        }
    }
}
