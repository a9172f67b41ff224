/*
 * Base class for full-screen game screens. onCreate sets the window modes and hides the system
 * bars. It then installs the layout through setLayout with layoutRes, and setupViews adds a back
 * button and optional backgrounds. When the bars reappear, a 2.5-second RxJava timer hides them
 * again; the one pending timer is kept in disposable and is cancelled when it restarts and in
 * onDestroy. Touches are dispatched normally, and when a finger lifts outside a focused EditText,
 * the soft keyboard closes.
 */
package com.welrinix.lib.game.ui.game.yy

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import com.welrinix.lib.game.GameViewIds
import com.welrinix.lib.game.R
import com.welrinix.lib.game.util.dpToPx
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

/**
 * <p>base game activity,添加了当Focus到EditText时点击其他地方收起键盘
 * 以及游戏页隐藏系统栏并添加返回键的功能</p>
 */
abstract class BaseGameActivity : AppCompatActivity() {

    @get:LayoutRes
    abstract val layoutRes: Int

    /**
     * Holds the pending hide timer. At most one exists, because scheduleHideUi disposes the old
     * one before making a new one.
     */
    private var disposable: Disposable? = null

    private fun hideUi() {
        // This snippet hides the system bars.
        window.decorView.systemUiVisibility =
            (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                // Set the content to appear under the system bars so that the
                // content doesn't resize when the system bars hide and show.
                or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                // Hide nav bar
                or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                // Hide status bar
                or View.SYSTEM_UI_FLAG_FULLSCREEN
                or View.SYSTEM_UI_FLAG_IMMERSIVE)
    }

    private fun scheduleHideUi() {
        // Disposing the earlier timer restarts the delay, so the bars stay visible for a full 2.5
        // s after the latest time they appeared.
        disposable?.dispose()

        disposable = Observable
            .timer(2500, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                hideUi()
            }
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // The event is dispatched first, so currentFocus reflects any focus change the touch
        // caused. Tapping a second EditText moves focus there, and because the touch is inside it,
        // the keyboard stays open.
        val dispatchTouchEvent = super.dispatchTouchEvent(ev)
        val currentFocus = currentFocus
        if (currentFocus is EditText && ev != null && ev.action == MotionEvent.ACTION_UP) {
            if (!isTouchInside(currentFocus, ev)) {
                hideKeyboard(currentFocus)
            }
        }
        return dispatchTouchEvent
    }

    open fun showBackButton(@DrawableRes iconRes: Int) {
        val rootView = findViewById<ViewGroup>(android.R.id.content)
        if (iconRes != 0) {
            // The button is a square of padding * 2 + imageSize, which is 64 dp per side.
            val padding = dpToPx(16).toInt()
            val imageSize = dpToPx(32).toInt()
            val backButton = ImageView(this)
            backButton.scaleType = ImageView.ScaleType.FIT_XY
            backButton.setPadding(padding, padding, padding, padding)
            backButton.setImageResource(iconRes)
            backButton.setOnClickListener { onBackPressed() }
            backButton.id = GameViewIds.base_back_img
            // The button is appended to the content root after the layout, so it is drawn on top
            // of it.
            rootView.addView(
                backButton,
                ViewGroup.LayoutParams(
                    padding * 2 + imageSize,
                    padding * 2 + imageSize
                )
            )
        }
    }

    open val backIconRes: Int get() = R.drawable.yy_ic_back

    open val backgroundRes: Int
        get() = 0

    open val childBackgroundRes: Int
        get() = 0

    /**
     * A layoutRes of 0 skips setContentView and leaves the content frame empty.
     */
    protected open fun setLayout(@LayoutRes layoutId: Int) {
        if (layoutId == 0) {
            return
        }
        setContentView(layoutId)
    }

    protected open fun setupViews() {
        val rootView = (findViewById<ViewGroup>(android.R.id.content))
        showBackButton(backIconRes)
        if (backgroundRes != 0) {
            window.setBackgroundDrawableResource(backgroundRes)
        }
        if (childBackgroundRes != 0) {
            // Child 0 is the layout installed by setLayout, because the back button is appended
            // after it. With no layout, child 0 would be the back button.
            rootView.getChildAt(0).setBackgroundResource(childBackgroundRes)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE or WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)

        // Extend under notch for Android P devices
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val attr = window.attributes
            attr.layoutInDisplayCutoutMode =
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            window.attributes = attr
        }

        hideUi()

        super.onCreate(savedInstanceState)

        // When the launcher starts this activity again above an existing task, the extra instance
        // finishes and the existing screen stays in front. Returning here skips the layout setup.
        if (!isTaskRoot) {
            if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) && intent.action != null && intent.action == Intent.ACTION_MAIN) {
                finish()
                return
            }
        }

        setLayout(layoutRes)
        setupViews()

        // The FULLSCREEN flag clears when the user swipes the bars in, which starts the timer that
        // hides them again.
        window.decorView.setOnSystemUiVisibilityChangeListener { visibility ->
            if ((visibility and View.SYSTEM_UI_FLAG_FULLSCREEN) == 0) {
                scheduleHideUi()
            }
        }
    }

    override fun onDestroy() {
        //取消定时
        disposable?.dispose()
        super.onDestroy()
    }

    /**
     * <p>判断触摸点是否在EditText上</p>
     *
     * @param view  EditText
     * @param event 触摸事件
     * @return EditText是否被点击
     */
    private fun isTouchInside(view: View, event: MotionEvent): Boolean {
        val location = intArrayOf(0, 0)
        view.getLocationOnScreen(location)
        val rect = Rect()
        rect.left = location[0]
        rect.top = location[1]
        rect.right = rect.left + view.width
        rect.bottom = rect.top + view.height
        // Both the view bounds and rawX/rawY are in screen coordinates. For example, a 200x80
        // field at (100, 300) contains a tap at (250, 350) but not one at (250, 390).
        return rect.contains(event.rawX.toInt(), event.rawY.toInt())
    }

    /**
     * 关闭键盘
     */
    private fun hideKeyboard(view: View) {
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

}
