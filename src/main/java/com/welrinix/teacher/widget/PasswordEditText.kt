/*
 * An EditText that shows or hides its text when the user taps an icon drawn as its right compound
 * drawable. Each constructor reads the icon and starting-state attributes and calls
 * setPasswordVisible. That method swaps the icon, switches the input type between visible and
 * hidden password, and notifies an optional listener. onTouchEvent turns a press and release on
 * the icon into one toggle.
 */
package com.welrinix.teacher.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.InputType
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import com.welrinix.vanthinkteacher.R

class PasswordEditText : AppCompatEditText {

    /**
     * Starts null so the first setPasswordVisible call, from initAttributes, always applies
     * instead of matching a default.
     */
    private var visibleState: Boolean? = null
    /**
     * Set on a down inside the icon and required on the up, so a press that started elsewhere does
     * not toggle.
     */
    private var pressingIcon = false
    private var showIcon: Drawable? = null
    private var hideIcon: Drawable? = null
    private var visibleListener: ((Boolean) -> Unit)? = null

    constructor(context: Context) : super(context) {
        initAttributes(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initAttributes(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
            super(context, attrs, defStyleAttr) {
        initAttributes(context, attrs)
    }

    private fun initAttributes(context: Context, attrs: AttributeSet?) {
        visibility = View.VISIBLE
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.PasswordEditText)
        hideIcon = ContextCompat.getDrawable(context, typedArray.getResourceId(
                R.styleable.PasswordEditText_visibleStateIcon, R.drawable.ic_password_invisble))
        showIcon = ContextCompat.getDrawable(context, typedArray.getResourceId(
                R.styleable.PasswordEditText_hiddenStateIcon, R.drawable.ic_password_visble))
        val visible = typedArray.getBoolean(R.styleable.PasswordEditText_passwordVisible, false)
        typedArray.recycle()

        setPasswordVisible(visible)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Touch lies on the right compound drawable (the visibility toggle)
        val drawableAvailable = event.x <= width - paddingRight &&
                event.x >= width - paddingRight - compoundDrawables[2].bounds.width()
        // The down on the icon is consumed so the field does not react to it. The matching up
        // toggles only if it also lands on the icon; any other up just clears the press flag.
        if (event.action == MotionEvent.ACTION_DOWN && drawableAvailable) {
            pressingIcon = true
            return true
        } else if (event.action == MotionEvent.ACTION_UP) {
            if (drawableAvailable && pressingIcon) {
                pressingIcon = false
                setPasswordVisible(!visibleState!!)
                invalidate()
                return true
            }
            pressingIcon = false
        }
        return super.onTouchEvent(event)
    }

    fun setOnVisibleChangeListener(listener: (Boolean) -> Unit) {
        visibleListener = listener
    }

    fun setPasswordVisible(visible: Boolean) {
        if (visible == visibleState) {
            return
        }
        visibleState = visible
        val drawables = compoundDrawables
        // The visible state shows hideIcon and the hidden state shows showIcon; the other three
        // compound drawables are kept.
        setCompoundDrawablesWithIntrinsicBounds(drawables[0], drawables[1],
                if (visible) hideIcon else showIcon, drawables[3])
        inputType = InputType.TYPE_CLASS_TEXT or if (visible) {
            InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
        } else {
            InputType.TYPE_TEXT_VARIATION_PASSWORD
        }
        // Runs after the input type change so the cursor ends after the last character.
        setSelection(text?.length ?: 0)
        visibleListener?.invoke(visible)
    }

}
