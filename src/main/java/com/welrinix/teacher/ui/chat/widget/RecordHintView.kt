/*
 * Toast-style dialog shown while recording voice, whose icon and hint follow a status string:
 * START, CANCEL, ERROR, or anything else. setVolumeRatio and setVolumeLevel store a value and
 * redraw with the last status, so volume updates keep the current mode. In START, a level of 0 or
 * more is shown as a number instead of an icon; otherwise a ratio of 0 or more picks one of nine
 * volume icons. Both values are reset to -1 when the dialog leaves the window.
 */
package com.welrinix.teacher.ui.chat.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.widget.TextView

import com.welrinix.teacher.utils.UiUtils
import com.welrinix.teacher.widget.dialog.BaseToastDialog
import com.welrinix.vanthinkteacher.R

class RecordHintView(context: Context) : BaseToastDialog(context) {

    companion object {
        const val START = "start"
        const val CANCEL = "cancel"
        const val ERROR = "error"
    }

    private val volumeIcons: ArrayList<Drawable?> by lazy {
        arrayListOf(
                UiUtils.getDrawable(R.drawable.ic_chat_volume_0),
                UiUtils.getDrawable(R.drawable.ic_chat_volume_1),
                UiUtils.getDrawable(R.drawable.ic_chat_volume_2),
                UiUtils.getDrawable(R.drawable.ic_chat_volume_3),
                UiUtils.getDrawable(R.drawable.ic_chat_volume_4),
                UiUtils.getDrawable(R.drawable.ic_chat_volume_5),
                UiUtils.getDrawable(R.drawable.ic_chat_volume_6),
                UiUtils.getDrawable(R.drawable.ic_chat_volume_7),
                UiUtils.getDrawable(R.drawable.ic_chat_volume_8))
    }
    private val cancelIcon by lazy { UiUtils.getDrawable(R.drawable.ic_chat_volume_cancel) }
    private val warningIcon by lazy { UiUtils.getDrawable(R.drawable.ic_chat_volume_wraning) }

    /**
     * -1 means unset for both; setStatus tests them with >= 0.
     */
    private var volumeRatio = -1f
    private var volumeLevel = -1

    private var status = START

    private val statusView: TextView
        get() = findViewById(R.id.record_hint_status)
    private val textView: TextView
        get() = findViewById(R.id.record_hint_text)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.include_chat_record_hint)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        volumeLevel = -1
        volumeRatio = -1f
    }

    fun setVolumeRatio(ratio: Float) {
        volumeRatio = ratio
        // Clamped to 0..1 so the icon index computed in setStatus stays within the list.
        if (ratio < 0f) {
            volumeRatio = 0f
        } else if (ratio > 1f) {
            volumeRatio = 1f
        }
        setStatus(status)
    }

    fun setVolumeLevel(level: Int) {
        volumeLevel = level
        setStatus(status)
    }

    fun setStatus(status: String) {
        val hintStr: String
        var bomb: Drawable? = null
        var statusStr: String = ""
        when (status) {
            START -> {
                hintStr = "手指上划，取消发送"
                bomb = volumeIcons[0]
                when {
                    volumeLevel >= 0 -> statusStr = volumeLevel.toString()
                    // Example: ratio 0.5 gives index (9 - 1) * 0.5 = 4; ratio 1 gives 8, the last
                    // icon.
                    volumeRatio >= 0 -> bomb = volumeIcons[((volumeIcons.size - 1) * volumeRatio).toInt()]
                }
            }
            CANCEL -> {
                hintStr = "松开手指，取消发送"
                bomb = cancelIcon
            }
            ERROR -> {
                hintStr = "录音时间太短"
                bomb = warningIcon
            }
            else -> {
                hintStr = ""
            }
        }

        statusView.text = statusStr
        // The icon shows only when there is no number; with a number the background is cleared.
        statusView.background = if (statusStr.isEmpty()) bomb else null
        textView.text = hintStr
        // Stored even for an unknown status, so later volume updates redraw with empty text and no
        // icon.
        this.status = status
    }
}
