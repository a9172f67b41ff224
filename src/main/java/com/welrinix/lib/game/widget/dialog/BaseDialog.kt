/*
 * Shows a dialog in immersive fullscreen with a transparent background and a centered,
 * wrap-content window. Subclasses adjust it through configureWindow and applyLayoutParams.
 * onCreate sets the display-cutout mode and system UI flags before super.onCreate. show() drops
 * the title bar and shows the window while it cannot take focus. It then clears that flag and
 * applies padding, background, configureWindow and applyLayoutParams in that order. On detach, the
 * coroutine scope is cancelled if one is set.
 */
package com.welrinix.lib.game.widget.dialog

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
import kotlinx.coroutines.cancel

open class BaseDialog constructor(context: Context) : Dialog(context) {

    /**
     * A new ColorDrawable is built on every read. A subclass that returns null keeps the window's
     * existing background, because show() skips the call.
     */
    open val backgroundDrawable: Drawable?
        get() = ColorDrawable(Color.TRANSPARENT)

    open fun configureWindow(window: Window) {
    }

    /**
     * Overrides call super first and then overwrite the fields they need, as GameMessageDialog
     * does.
     */
    open fun applyLayoutParams(layoutParams: WindowManager.LayoutParams) {
        layoutParams.apply {
            gravity = Gravity.CENTER
            width = WindowManager.LayoutParams.WRAP_CONTENT
            height = WindowManager.LayoutParams.WRAP_CONTENT
        }
    }

    private var scope: CoroutineScope? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        window?.let { window ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                val p = window.attributes
                p.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
                window.attributes = p
            }
            // These flags lay content out behind the status and navigation bars and hide both.
            // IMMERSIVE keeps the bars hidden until the user swipes from an edge.
            window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    or View.SYSTEM_UI_FLAG_FULLSCREEN
                    or View.SYSTEM_UI_FLAG_IMMERSIVE)
        }
        super.onCreate(savedInstanceState)
    }

    override fun onDetachedFromWindow() {
        scope?.cancel()
        super.onDetachedFromWindow()
    }


    override fun show() {
        // requestWindowFeature must run before the decor view exists, so the call is made only
        // while peekDecorView is still null, which is the first show.
        if (window?.peekDecorView() == null) requestWindowFeature(Window.FEATURE_NO_TITLE)
        // not focusable while showing, so the system bars stay hidden
        window?.setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
        super.show()
        window?.let { window ->
            window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
            window.decorView.setPadding(0, 0, 0, 0)
            backgroundDrawable?.let { window.setBackgroundDrawable(it) }
            // The params object is passed through the hooks and written back, and that write makes
            // the window apply the new gravity and size.
            val attributes = window.attributes
            configureWindow(window)
            applyLayoutParams(attributes)
            window.attributes = attributes
        }
    }
}
