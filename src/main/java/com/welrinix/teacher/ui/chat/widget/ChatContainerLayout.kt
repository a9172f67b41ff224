/*
 * Two-child chat container: child 0 is the content and child 1 is a panel shown in place of the
 * soft keyboard. onGlobalLayout learns the keyboard height from shrinkage of the visible window
 * frame and saves it in preferences. Showing the panel pins the top view to windowHeight minus
 * keyboardHeight, so swapping keyboard and panel does not move the content. Closing the panel
 * brings the keyboard back and restores the top view's weight 250 ms later. Touching the first
 * EditText also closes the panel.
 */
package com.welrinix.teacher.ui.chat.widget

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.EditText
import android.widget.LinearLayout
import app.ui.binding.hideKeyboard
import app.ui.binding.showKeyboard
import com.welrinix.teacher.utils.PreferenceUtils
import com.welrinix.teacher.utils.UiUtils

/**
 * use in chat
 */
class ChatContainerLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle), ViewTreeObserver.OnGlobalLayoutListener {

    /**
     * One lazy instance, so removeCallbacks in onDetachedFromWindow can cancel the same Runnable
     * that was posted.
     */
    private val delayUnlockTop by lazy { Runnable { expandTopView() } }

    private fun collapseBottom() {
        if (bottomView.visibility == View.VISIBLE) {
            hideBottomView()
            // With a measured height, the top stays pinned while the keyboard opens and is
            // unpinned after the delay; without one, it is unpinned at once.
            if (keyboardHeightKnown) {
                postDelayed(
                    delayUnlockTop,
                    250
                )
                showKeyboard()
            } else {
                expandTopView()
            }
        }
    }

    private fun hideBottomView() {
        bottomView.visibility = View.GONE
    }

    private fun adjustTopHeight() {
        // Fallback order: the height saved in preferences, then a 300 dp guess. The guess leaves
        // keyboardHeightKnown false.
        if (keyboardHeight == 0) {
            val configPreferences =
                PreferenceUtils.getConfigPreferences().getInt(KEY_SOFT_KEYBOARD_HEIGHT, 0)
            if (configPreferences != 0) {
                keyboardHeight = configPreferences
                keyboardHeightKnown = true
            } else {
                keyboardHeight = UiUtils.dp2px(300)
            }
        }
        topView.layoutParams.let {
            (it as LinearLayout.LayoutParams).height = windowHeight - keyboardHeight
            it.weight = 0f
        }
    }

    /**
     * Assumes at least two children; getChildAt returns null past the end, and these non-null
     * getters would then fail.
     */
    private val bottomView: View
        get() = getChildAt(1)

    private val topView: View
        get() = getChildAt(0)

    private fun showBottomView() {
        bottomView.apply {
            // The panel takes the keyboard's height, so the top edge of the panel sits where the
            // keyboard's was.
            layoutParams.height = keyboardHeight
            visibility = View.VISIBLE
            alpha = 1f
        }
    }

    private fun expandTopView() {
        topView.layoutParams.let {
            (it as LinearLayout.LayoutParams).height = 0
            it.weight = 1f
        }
    }

    fun showBottomPanel() {
        adjustTopHeight()
        // The top height is fixed before the keyboard hides, so the growing window does not
        // stretch the content first.
        hideKeyboard()
        showBottomView()
    }


    /**
     * Returns true when the panel is now shown.
     */
    fun toggleBottomPanel(): Boolean {
        if (bottomView.visibility == View.VISIBLE) {
            collapseBottom()
            return false
        } else {
            showBottomPanel()
            return true
        }
    }

    /**
     * The first visible-frame height seen, taken as the height with no keyboard; 0 until the first
     * layout.
     */
    private var windowHeight = 0
    private var keyboardHeight = 0
    private var keyboardHeightKnown = false

    @SuppressLint("ClickableViewAccessibility")
    override fun onAttachedToWindow() {
        (context as Activity).window?.decorView.let {
            it?.viewTreeObserver?.addOnGlobalLayoutListener(this)
        }
        super.onAttachedToWindow()
        // Returning false lets the EditText still handle the touch and take focus.
        findEditText(this)?.apply {
            setOnTouchListener { _, event ->
                if (event.action == MotionEvent.ACTION_DOWN) {
                    collapseBottom()
                }
                false
            }
        }
    }

    override fun onDetachedFromWindow() {
        removeCallbacks(delayUnlockTop)
        (context as Activity).window?.decorView.let {
            it?.viewTreeObserver?.removeOnGlobalLayoutListener(this)
        }
        super.onDetachedFromWindow()
    }

    override fun onGlobalLayout() {
        val r = Rect()
        (context as Activity).window?.decorView.let { it?.getWindowVisibleDisplayFrame(r) }
        val currentWindowHeight = r.height()
        // The first layout only records the baseline.
        if (windowHeight == 0) {
            windowHeight = currentWindowHeight
        } else if (windowHeight != currentWindowHeight) {
            // A taller frame than the baseline is ignored, and the baseline itself is never
            // updated.
            if (currentWindowHeight > windowHeight) {//hidden keyboard
                return
            }
            // Example: baseline 1800 and current 1100 give a keyboard of 700 px.
            keyboardHeight = windowHeight - currentWindowHeight
            keyboardHeightKnown = true
            val st = PreferenceUtils.getConfigPreferences()
                .getInt(KEY_SOFT_KEYBOARD_HEIGHT, 0)
            // Writes only when the value changed, to avoid a preference write on every layout
            // pass.
            if (keyboardHeight != st) {
                PreferenceUtils.getConfigPreferences().edit()
                    .putInt(KEY_SOFT_KEYBOARD_HEIGHT, keyboardHeight).apply()
            }
        }
    }

    private fun findEditText(vg: ViewGroup): EditText? {
        var v = 0
        val len = vg.childCount
        while (v < len) {
            var d = vg.getChildAt(v)
            // Depth-first: a child ViewGroup is replaced by the search result inside it, so the
            // first EditText in child order wins.
            d = if (d is ViewGroup) findEditText(d) else d
            if (d is EditText) return d
            ++v
        }
        return null
    }

    fun isLayoutResized(): Boolean {
        // True once the measured height differs from the baseline, for example while the keyboard
        // or a pinned top is in effect.
        return measuredHeight != windowHeight
    }

    fun resetLayout() {
        hideKeyboard()
        expandTopView()
        hideBottomView()
    }

    companion object {
        private const val KEY_SOFT_KEYBOARD_HEIGHT = "key_soft_keyboard_height"
    }

}
