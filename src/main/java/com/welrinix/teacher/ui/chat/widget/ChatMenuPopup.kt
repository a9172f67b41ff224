/*
 * Shows a small popup menu with a pointer arrow next to a chat message view or at an EditText
 * cursor, and hands the caller a payload when its rollback entry is tapped. showMenu stores the
 * message in a companion-level field shared by every instance, wires the click handlers, positions
 * body and arrow from window coordinates, then makes the root visible. The payload built by create
 * prefers non-empty clipboard text over the stored message. The stored message stays set after
 * hideMenu until the next showMenu replaces it.
 */
package com.welrinix.teacher.ui.chat.widget

import android.view.View
import android.widget.EditText

import app.ui.binding.fromJson
import app.ui.binding.toJsonString

import com.welrinix.teacher.data.model.common.chat.ChatMessageBean
import com.welrinix.teacher.utils.UiUtils
import com.welrinix.teacher.widget.TriangleView
import com.welrinix.vanthinkteacher.R
import com.welrinix.vanthinkteacher.databinding.TriangleItemBinding

class ChatMenuPopup {

    fun showMenu(view: View, dataBinding: TriangleItemBinding, chatMessage: ChatMessageBean, onClick: ((MenuPayload) -> Unit)?) {
        // Starting from GONE means a call while the menu is already open repositions it before it
        // is shown again.
        hideMenu(dataBinding)
        //从 body 点击隐藏同时 hide body
        dataBinding.getRoot().setOnClickListener {
            hideMenu(dataBinding)
        }
        //赋值复制内容
        currentMessage = chatMessage
        // The handler calls create only when tapped, so it sends whatever the shared field holds
        // then; a later showMenu from any instance changes what this handler sends.
        dataBinding.rollback.setOnClickListener {
            onClick?.invoke(create())
        }
        positionMenu(view, dataBinding.root, dataBinding.triangle)
        dataBinding.getRoot().visibility = View.VISIBLE
    }


    fun hideMenu(dataBinding: TriangleItemBinding) {
        dataBinding.getRoot().visibility = View.GONE
    }

    companion object MenuPayloadFactory {

        private var currentMessage: ChatMessageBean? = null

        /**
         * Example: clipboard holds "hi" gives a text payload "hi"; clipboard empty with a message
         * stored gives a message payload with empty text; neither gives empty text and a null
         * message.
         */
        fun create(): MenuPayload {
            val clipboardText = UiUtils.getClipboardText()
            if (clipboardText.isNotEmpty()) {
                return MenuPayload(clipboardText)
            }
            currentMessage?.let {
                return MenuPayload(currentMessage!!)
            }
            return MenuPayload("")
        }
    }

    class MenuPayload {

        val text: String
        private var message: ChatMessageBean? = null

        constructor(text: String) {
            this.text = text
        }

        constructor(message: ChatMessageBean) {
            this.text = ""
            this.message = message
        }

        /**
         * Serialises the stored message to JSON and parses it back; null when the payload was
         * built from text.
         */
        fun toMessage(): ChatMessageBean? {
            return message?.toJsonString()?.fromJson(ChatMessageBean::class.java)
        }
    }

    /**
     * 定位弹窗
     */
    private fun positionMenu(anchor: View, menuBody: View, arrow: TriangleView) {
        val location = IntArray(2)
        val anchorWidth = anchor.measuredWidth
        val anchorHeight = anchor.measuredHeight
        // These are window coordinates; the status bar height is subtracted below when setting y,
        // while x is compared with the full screen width.
        anchor.getLocationInWindow(location)
        //目标位置的绝对坐标
        val targetX = location[0].toFloat()
        val targetY = location[1].toFloat()
        //如果是 editText ,菜单显示在光标处
        val arrowTargetX: Float
        val arrowTargetY: Float
        if (anchor is EditText) {
            val editText = anchor as EditText
            //选中文字的位置
            val curPosition = editText.selectionStart
            //获取选中文字所在的第几行
            val layout = editText.layout
            val line = layout.getLineForOffset(curPosition)
            //获取第几行的基线
            val baseline = layout.getLineBaseline(line)
            //获取第几行的坐标
            val ascent = layout.getLineAscent(line)
            //获取光标在 x 轴的总距离
            val primaryHorizontal = layout.getPrimaryHorizontal(curPosition)
            //光标的横坐标
            arrowTargetX = targetX + primaryHorizontal + editText.paddingLeft
            //光标的纵坐标
            arrowTargetY = targetY + (baseline + ascent) + editText.paddingTop
        } else {
            //菜单处于目标的坐标处
            arrowTargetX = targetX + anchorWidth / 2.0f
            arrowTargetY = targetY
        }
        val spacing = UiUtils.getDimension2(R.dimen.chat_head_spacing)
        val titleHeight = UiUtils.getDimension2(R.dimen.title_bar_height)
        val statusBar = UiUtils.getStatusBarHeight().toFloat()
        // Read from layout params, so menu and arrow need fixed pixel sizes there; MATCH_PARENT or
        // WRAP_CONTENT would give negative values.
        val menuWidth = menuBody.layoutParams.width
        val menuHeight = menuBody.layoutParams.height
        val arrowWidth = arrow.layoutParams.width
        val arrowHeight = arrow.layoutParams.height
        //是否在目标的上面
        if (arrowTargetY - titleHeight - statusBar > menuHeight) {
            arrow.y = arrowTargetY - statusBar - arrowHeight
            arrow.setPointsUp(false)
            menuBody.y = arrow.y - menuHeight
        } else {
            arrow.y = arrowTargetY + anchorHeight - statusBar
            arrow.setPointsUp(true)
            menuBody.y = arrow.y + arrowHeight
        }
        // Centred on the target when both edges stay inside the spacing margin, else clamped.
        // Example with screen 1080, spacing 30, menuWidth 400: target 100 gives 100 - 200 < 30, so
        // x is 30; target 1000 gives 1200 > 1050, so x is 1080 - 30 - 400 = 650. menuWidth / 2 is
        // integer division.
        if (arrowTargetX - menuWidth / 2 > spacing && arrowTargetX + menuWidth / 2 < UiUtils.getScreenWidth() - spacing) {
            menuBody.x = arrowTargetX - menuWidth / 2
        } else if (arrowTargetX - menuWidth / 2 < spacing) {
            menuBody.x = spacing
        } else {
            menuBody.x = UiUtils.getScreenWidth() - spacing - menuWidth
        }
        // The arrow is centred on the target and then moved 25 pixels right, regardless of where
        // the body was clamped.
        arrow.x = arrowTargetX - arrowWidth / 2f + 25
    }
}
