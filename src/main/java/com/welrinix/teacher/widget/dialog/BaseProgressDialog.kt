/*
 * A dialog base that shows its content untitled on a transparent background and, after each show,
 * lets subclasses adjust the window and its layout params. It can also put a non-cancelable,
 * indeterminate MaterialDialog spinner over itself. A lazily created coroutine scope on the main
 * dispatcher is cancelled and cleared on detach. That spinner is dismissed on detach as well, so
 * neither outlives the dialog.
 */
package com.welrinix.teacher.widget.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.Gravity
import android.view.Window
import android.view.WindowManager
import androidx.annotation.StringRes
import com.afollestad.materialdialogs.MaterialDialog
import com.hjq.toast.ToastUtils
import com.welrinix.vanthinkteacher.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel

open class BaseProgressDialog(context: Context) : Dialog(context) {

    /**
     * Built on the first showProgress call and reused after that. The hint is applied only when it
     * is built, so later calls with a different hint still show the first text.
     */
    private var progressDialog: MaterialDialog? = null

    private var scope : CoroutineScope? = null
    /**
     * Created on first access. SupervisorJob keeps one failed child from cancelling its siblings,
     * and Main.immediate skips a redispatch when already on the main thread. Because detach nulls
     * the field, the next access builds a fresh scope.
     */
    val mScope : CoroutineScope
    get() {
        if (scope == null) {
            scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
        }
        return scope!!
    }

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

    open fun showDefaultProgress() {
        showProgressById(R.string.progressing)
    }

    open fun showProgressById(@StringRes resId: Int) {
        showProgress(context.getString(resId))
    }

    open fun showProgress(hint: String) {
        if (progressDialog == null) {
            progressDialog = MaterialDialog.Builder(context).apply {
                content(hint)
                // The indeterminate spinner has no progress maximum. Making it non-cancelable
                // means only dismissProgress or detach closes it.
                progress(true, 0)
                cancelable(false)
            }.build()
        }
        progressDialog?.show()
    }

    open fun dismissProgress() {
        if (null!=progressDialog) {
            progressDialog!!.dismiss()
        }
    }

    open fun createBackground(): Drawable? = ColorDrawable(Color.TRANSPARENT)

    fun showToast(message: String) {
        ToastUtils.show(message)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Window features must be requested before content is set, and subclasses set content
        // after super.onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window?.statusBarColor = Color.TRANSPARENT
        super.onCreate(savedInstanceState)
    }

    override fun onDetachedFromWindow() {
        if (null!=progressDialog) {
            progressDialog!!.dismiss()
        }
        if (null!=scope) {
            scope!!.cancel()
            scope = null
        }
        super.onDetachedFromWindow()
    }


    override fun show() {
        // Dialog.show runs onCreate on the first show, so the window changes below land after the
        // content exists.
        super.show()
        window?.let { window ->
            window.decorView.setPadding(0, 0, 0, 0)
            createBackground()?.let { backgroundDrawable -> window.setBackgroundDrawable(backgroundDrawable) }

            // configureWindow runs before configureLayoutParams, and reassigning the attributes is
            // what makes the window apply the edited params.
            window.attributes.let { layoutParams ->
                configureWindow(window)
                configureLayoutParams(layoutParams)
                window.attributes = layoutParams
            }
        }
    }
}
