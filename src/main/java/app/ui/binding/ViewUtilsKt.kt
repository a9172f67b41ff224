/*
 * Extension helpers for views: showing and hiding the soft keyboard through InputMethodManager,
 * testing whether a touch falls inside a view's screen bounds, and visiting a RecyclerView's
 * children.
 */
package app.ui.binding

import android.content.Context
import android.graphics.Rect
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager

import androidx.recyclerview.widget.RecyclerView

/**
 * 隐藏软键盘
 */
fun View.hideKeyboard() {
    (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(
        windowToken,
        0
    )
}

/**
 * 显示软键盘
 */
fun View.showKeyboard() {
    (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).toggleSoftInput(
        InputMethodManager.SHOW_FORCED,
        InputMethodManager.HIDE_IMPLICIT_ONLY
    )
}

/**
 * 触点是否在View内
 */
fun View.touchInside(ev: MotionEvent): Boolean {
    // Compares raw screen coordinates with the view's box on screen. A 50x30 view at (100,200)
    // spans x 100..150 and y 200..230, so a touch at (120,210) is inside and one at x 150 is not,
    // because the right edge is exclusive.
    val location = intArrayOf(0, 0)
    getLocationOnScreen(location)
    val rect = Rect()
    rect.left = location[0]
    rect.top = location[1]
    rect.right = rect.left + width
    rect.bottom = rect.top + height
    return rect.contains(ev.rawX.toInt(), ev.rawY.toInt())
}

/**
 * 遍历RecyclerView中已附着的每一个子项
 */
fun RecyclerView.foreachChild(foreach: (View, Int) -> Unit) {
    // Loops over itemCount indices, skips null children and passes each child with its adapter
    // position.
    val count: Int = layoutManager?.itemCount ?: 0
    for (i in 0 until count) {
        val view = layoutManager?.getChildAt(i)
        view?.let {
            foreach(it, getChildAdapterPosition(it))
        }
    }
}
