/*
 * Edit text that, on each touch-down, uses reflection to set the hidden Editor field
 * mInsertionControllerEnabled to false before normal touch handling runs. This suppresses the
 * insertion handle shown under the cursor. Any reflection failure is swallowed, and the view then
 * acts as a plain AppCompatEditText.
 */
package com.welrinix.teacher.ui.chat.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText

class ChatEditText : AppCompatEditText {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    private fun disableInsertionControls() {
        try {
            // mEditor is TextView's internal Editor; the flag is set on that object, not on the
            // view.
            val editorField = TextView::class.java.getDeclaredField("mEditor")
            editorField.isAccessible = true
            val editor = editorField.get(this)
            val mInsertionControllerEnabledField =
                Class.forName("android.widget.Editor")
                    .getDeclaredField("mInsertionControllerEnabled")
            mInsertionControllerEnabledField.isAccessible = true
            mInsertionControllerEnabledField[editor] = false
        } catch (e: Exception) {
            // ignore
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN) {
            // Done before super.onTouchEvent, so the flag is already off when the tap is
            // processed.
            disableInsertionControls()
        }
        return super.onTouchEvent(event)
    }
}
