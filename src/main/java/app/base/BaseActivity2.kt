/*
 * Base activity that applies the status bar style, sets the layout a subclass returns, wires an
 * optional back view and hides the soft keyboard when a touch is released outside the focused
 * EditText. onCreate calls the open hooks, so subclasses override them rather than call them.
 */
package app.base

import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import app.ui.binding.hideKeyboard
import app.ui.binding.touchInside
import com.welrinix.teacher.utils.UiUtils
import com.hjq.toast.ToastUtils
import com.welrinix.vanthinkteacher.R
import io.reactivex.disposables.Disposable

abstract class BaseActivity2 : AppCompatActivity() {
    @LayoutRes
    abstract fun getLayoutId(): Int

    private var disposable: Disposable? = null

    /**
     * A layout id of 0 skips setContentView, leaving the subclass to set its own content.
     */
    protected open fun setContentLayout(@LayoutRes layoutID: Int) {
        if (layoutID == 0)
            return
        setContentView(layoutID)
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        if (!shouldHideKeyboardOnTouch()) {
            return super.dispatchTouchEvent(ev)
        }
        // Dispatching first lets the touch move focus before currentFocus is read, so tapping into
        // another EditText keeps the keyboard open.
        val result = super.dispatchTouchEvent(ev)

        currentFocus?.let {
            if (it is EditText && ev?.action == MotionEvent.ACTION_UP) {
                if (!it.touchInside(ev)) {
                    it.hideKeyboard()
                }
            }
        }
        return result
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        UiUtils.setStatusBarStyle(this, isStatusBarImmersive())
        setContentLayout(getLayoutId())
        // This runs after the layout is set so findViewById can see it. A layout without a back id
        // yields null and gets no listener.
        findViewById<View>(R.id.back)?.setOnClickListener { onBackPressed() }
    }

    override fun onDestroy() {
        disposable?.dispose()
        super.onDestroy()
    }

    protected open fun isStatusBarImmersive(): Boolean = false

    protected open fun shouldHideKeyboardOnTouch(): Boolean = true

    fun showToast(message: String) {
        ToastUtils.show(message)

    }
}
