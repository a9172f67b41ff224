/*
 * Hosts the voice-record hint: on construction it inflates include_chat_record_hint and adds it as
 * a child of this FrameLayout. Alongside it, it keeps drawables for nine volume levels, a cancel
 * state and a warning state, each loaded on first access. The two TextViews are looked up again on
 * every access rather than cached.
 */
package com.welrinix.teacher.ui.chat.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.welrinix.teacher.utils.UiUtils
import com.welrinix.vanthinkteacher.R

class ChatRecordHintView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) :
    FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Each read calls findViewById, so it only finds the view once init has added the inflated
     * layout.
     */
    private val statusView
        get() = findViewById<TextView>(R.id.record_hint_status)
    private val text
        get() = findViewById<TextView>(R.id.record_hint_text)

    /**
     * Nine frames for volume levels 0 to 8, loaded together on first access; entries may be null
     * because UiUtils.getDrawable returns Drawable?.
     */
    private val startRecordDrawableList: ArrayList<Drawable?> by lazy {
        arrayListOf(
            UiUtils.getDrawable(R.drawable.ic_chat_volume_0),
            UiUtils.getDrawable(R.drawable.ic_chat_volume_1),
            UiUtils.getDrawable(R.drawable.ic_chat_volume_2),
            UiUtils.getDrawable(R.drawable.ic_chat_volume_3),
            UiUtils.getDrawable(R.drawable.ic_chat_volume_4),
            UiUtils.getDrawable(R.drawable.ic_chat_volume_5),
            UiUtils.getDrawable(R.drawable.ic_chat_volume_6),
            UiUtils.getDrawable(R.drawable.ic_chat_volume_7),
            UiUtils.getDrawable(R.drawable.ic_chat_volume_8),
        )
    }
    private val stopRecordDrawable: Drawable? by lazy {
        UiUtils.getDrawable(R.drawable.ic_chat_volume_cancel)
    }
    private val errorRecordDrawable: Drawable? by lazy {
        UiUtils.getDrawable(R.drawable.ic_chat_volume_wraning)
    }

    init {
        // With a null root, the layout's own layout_ attributes on its root are ignored, and
        // addView then gives it default FrameLayout params.
        val layout = LayoutInflater.from(context).inflate(R.layout.include_chat_record_hint, null)
        addView(layout)
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
    }

    companion object
}
