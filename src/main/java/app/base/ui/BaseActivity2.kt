/*
 * Base activity that sets the status bar style, sets the subclass's layout, wires any view with id
 * back to the back action, and hides the soft keyboard when a touch ends outside the focused
 * EditText. onCreate calls isImmersive, then setLayoutRes with getLayoutId, so subclasses can
 * override either hook. Toasts go through ToastUtils. One loading dialog is tracked in a field:
 * showLoading replaces it and onDestroy dismisses it.
 */
package app.base.ui

import android.app.Dialog
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import app.ui.binding.hideKeyboard
import app.ui.binding.touchInside
import com.hjq.toast.ToastUtils
import com.welrinix.teacher.utils.UiUtils
import com.welrinix.teacher.widget.dialog.NetStatusLoadingDialog
import com.welrinix.vanthinkteacher.R
import io.reactivex.disposables.Disposable

abstract class BaseActivity2 : AppCompatActivity() {
    private var subscription: Disposable? = null
    /**
     * Holds at most one loading dialog. showLoading dismisses the old one before storing the new
     * one, so earlier dialogs are not left on screen.
     */
    private var loadingDialog: Dialog? = null

    @LayoutRes
    abstract fun getLayoutId(): Int
    //是否沉浸
    override fun isImmersive(): Boolean {
        return false
    }

    protected open fun isHideKeyboardOnTouch(): Boolean {
        return true
    }


    //重载这个方法去处理你的自定义布局
    protected open fun setLayoutRes(@LayoutRes layoutId: Int) {
        // A layout id of 0 skips setContentView, which leaves the subclass to build its own
        // content.
        if (layoutId == 0) return
        setContentView(layoutId)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        UiUtils.setStatusBarStyle(this, isImmersive())
        setLayoutRes(getLayoutId())
        // Runs after setLayoutRes so the view can be found. If the layout has no view with this
        // id, findViewById returns null and nothing is wired.
        findViewById<View>(R.id.back)?.setOnClickListener { onBackPressed() }
    }


    //点击输入框以外的区域时隐藏软键盘
    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        if (!isHideKeyboardOnTouch()) {
            return super.dispatchTouchEvent(event)
        }
        // The event is dispatched first, so the touched view can take focus before currentFocus is
        // checked. Its result is returned unchanged, so hiding the keyboard never consumes the
        // touch.
        val superValue = super.dispatchTouchEvent(event)
        when (event?.action) {
            // Only ACTION_UP is checked, so a drag that starts outside the field hides the
            // keyboard only when the finger lifts.
            MotionEvent.ACTION_UP -> {
                if (currentFocus is EditText) {
                    val editText = currentFocus as EditText
                    if (!editText.touchInside(event)) {
                        editText.hideKeyboard()
                    }
                }
            }
        }
        return superValue
    }

    override fun onDestroy() {
        subscription?.dispose()
        // Dismisses a still-showing loading dialog so it does not outlive the activity.
        loadingDialog?.dismiss()
        super.onDestroy()
    }

    fun showToastRes(@StringRes res: Int) {
        ToastUtils.show(res)
    }

    fun showToast(message: String) {
        ToastUtils.show(message)
    }

    fun showProgressing() {
        showLoading(getString(R.string.progressing))
    }

    fun dismissLoading() {
        loadingDialog?.dismiss()
    }

    fun showLoading(hint: String) {
        dismissLoading()
        loadingDialog = NetStatusLoadingDialog(this, hint)
        loadingDialog?.show()
    }

}
