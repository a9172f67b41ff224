/*
 * Adds vertical gaps around chat items and draws a centred time label in the gap above each item
 * whose message has drawTime set; the message for a position comes from the caller's lambda.
 */
package com.welrinix.teacher.ui.chat.widget

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import app.ui.binding.foreachChild

import com.welrinix.teacher.data.model.common.chat.ChatMessageBean
import com.welrinix.teacher.utils.TimeFormatUtils
import com.welrinix.teacher.utils.UiUtils
import com.welrinix.vanthinkteacher.R

class ChatTimeDecoration(private val onProviderItemMessage: (Int) -> ChatMessageBean) : RecyclerView.ItemDecoration() {

    private val spacing = UiUtils.dp2px(10)
    private val timeTextSize = UiUtils.getDimension2(R.dimen.chat_time_size)
    private val paint = Paint().apply {
        textSize = timeTextSize
        isAntiAlias = true
        color = UiUtils.getColor(R.color.chat_time_color)
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val chatMessageBean = onProviderItemMessage(position)
        // Loading items return without setting outRect, so they keep whatever it held on entry.
        if (chatMessageBean.isLoading()) return
        if (chatMessageBean.drawTime) {
            // Example with spacing 30 and text size 36: top gap 36 + 90 = 126, bottom gap 30.
            outRect.set(0, timeTextSize.toInt() + spacing * 3, 0, spacing)
        } else {
            outRect.set(0, spacing, 0, spacing)
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        parent.foreachChild { child, position ->
            val chatMessageBean = onProviderItemMessage(position)
            if (chatMessageBean.drawTime) {
                val time = TimeFormatUtils.formatTime(chatMessageBean.time)
                val textwidth = paint.measureText(time)
                val x = parent.width / 2 - textwidth / 2
                // The baseline sits two spacings above the child, inside the top gap set in
                // getItemOffsets, which leaves about one spacing above the text.
                val y = child.top - spacing * 2f
                c.drawText(time, x, y, paint)
            }
        }
    }
}
