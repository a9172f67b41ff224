/*
 * Shows chat messages in a multi-type list, choosing one of ten item layouts for each message from
 * its type and from whether the current user sent it. The init block registers ChatMessageBean
 * with an ordered list of binders, and ViewTypeSelector returns an index into that order, so the
 * two must change together. Click, status and long-press callbacks are passed to the generated
 * bindings. Voice bubbles get a width derived from the message duration through one shared
 * decelerating curve.
 */
package com.welrinix.teacher.ui.chat.widget

import android.view.View
import android.view.animation.DecelerateInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import com.welrinix.teacher.data.model.common.chat.ChatMessageBean
import com.welrinix.teacher.widget.adapter.BindingViewBinder
import com.welrinix.teacher.widget.adapter.ObservableListAdapter
import com.welrinix.vanthinkteacher.databinding.ChatMessageItemBinding2
import com.welrinix.vanthinkteacher.databinding.ChatVoiceItemBinding
import com.welrinix.vanthinkteacher.databinding.ChatMessageBinding
import com.welrinix.vanthinkteacher.databinding.ChatMessageBinding2
import com.welrinix.vanthinkteacher.databinding.ChatMessageBinding3
import com.welrinix.vanthinkteacher.databinding.ChatMessageBinding5
import com.welrinix.vanthinkteacher.databinding.ItemChatMessageBinding
import com.welrinix.vanthinkteacher.R
import me.drakeet.multitype.Linker

/**
 * onItemClick and onItemStatusClick are fixed at construction, while the long-press and send
 * callbacks are optional and set afterwards.
 */
class ChatAdapter constructor(
    private val onItemClick: (ChatMessageBean) -> Unit,
    private val onItemStatusClick: (ChatMessageBean) -> Unit
    ) : ObservableListAdapter() {

    /**
     * Shared by every voice bubble. With factor 2 it maps x to 1 - (1 - x)^4, so the width grows
     * quickly for short durations and levels off for long ones.
     */
    private val interpolator = DecelerateInterpolator(2.0f)
    /**
     * Stays null until setOnLongClickListener runs. The binder lambdas read this property only
     * when a long press happens, so a listener set after construction still takes effect.
     */
    private var onLongClick: ((ChatMessageBean, View) -> Boolean)? = null
    /**
     * Only the text-send layout reaches this, through its avatar callback; while it is null that
     * tap does nothing.
     */
    private var onSend: ((ChatMessageBean) -> Unit)? = null

    fun setOnLongClickListener(listener: (ChatMessageBean, View) -> Boolean) {
        onLongClick = listener
    }

    fun setOnSendListener(listener: (ChatMessageBean) -> Unit) {
        onSend = listener
    }

    init {
        // binder 的顺序与 ViewTypeSelector 返回的下标一一对应
        register(ChatMessageBean::class.java)
                .to(
                        BindingViewBinder.create(R.layout.item_chat_loading),
                        BindingViewBinder.create(R.layout.item_chat_hint),
                        BindingViewBinder.create(R.layout.item_chat_text_send) { binding: ChatMessageItemBinding2 ->
                            binding.setOnClick(onItemClick)
                            binding.setOnStatusClick(onItemStatusClick)
                            // the withdrawn message's re-edit link hands its text back to the input
                            binding.setOnAvatarClick { message -> onSend?.invoke(message) }
                            // Returns false when no long-press listener has been set.
                            binding.setOnLongClick { message, view -> onLongClick?.invoke(message, view) ?: false }
                        },
                        BindingViewBinder.create(R.layout.item_chat_text_receive),
                        BindingViewBinder.create(R.layout.item_chat_voice_send) { binding: ChatMessageBinding3 ->
                            // the binding fires its avatar callback from the status view and its item callback from the voice
                            binding.setOnAvatarClick(onItemStatusClick)
                            binding.setOnItemClick(onItemClick)
                            binding.setOnLongClick { message, view -> onLongClick?.invoke(message, view) ?: false }
                            // The bubble width uses duration / 60 as its input. A duration of 15
                            // gives 0.25, which the curve turns into about 0.68 of the allowed
                            // width.
                            binding.contentMine.setVoiceWidth(binding.message!!.voice!!.duration / 60F)
                        },
                        BindingViewBinder.create(R.layout.item_chat_voice_receive) { binding: ChatVoiceItemBinding ->
                            binding.setClickHandler(onItemClick)
                            binding.voiceImage.setVoiceWidth(binding.message!!.voice!!.duration / 60F)
                        },
                        BindingViewBinder.create(R.layout.item_chat_img_send) { binding: ChatMessageBinding5 ->
                            binding.setOnClick(onItemClick)
                            // A failed image is resent through the same status callback that the
                            // text status view and video retry view use.
                            binding.setOnResend(onItemStatusClick)
                            binding.setOnLongClick { message, view -> onLongClick?.invoke(message, view) ?: false }
                        },
                        BindingViewBinder.create(R.layout.item_chat_img_receive) { binding: ItemChatMessageBinding ->
                            binding.setClickListener(onItemClick)
                        },
                        BindingViewBinder.create(R.layout.item_chat_video_send) { binding: ChatMessageBinding2 ->
                            binding.setClickListener(onItemClick)
                            binding.setRetryListener(onItemStatusClick)
                            binding.setLongClickListener { message, view -> onLongClick?.invoke(message, view) ?: false }
                        },
                        BindingViewBinder.create(R.layout.item_chat_video_receive) { binding: ChatMessageBinding ->
                            binding.setOnClick(onItemClick)
                        }
                )
                .withLinker(ViewTypeSelector)
    }

    /**
     * Maps a message to a binder index: 0 loading, 1 hint, 2/3 text send/receive, 4/5 voice
     * send/receive, 6/7 image send/receive, 8/9 video send/receive. Type 3 shows the hint on
     * either side. -2147483647 and any unmatched type fall to the loading layout.
     */
    private object ViewTypeSelector : Linker<ChatMessageBean> {

        /**
         * The sender check chooses the branch first, and then the type chooses the index. A type
         * added to only one branch falls to index 0 on the other side.
         */
        override fun index(position: Int, chatBean: ChatMessageBean): Int {
            return if (chatBean.isMySelf()) {
                when (chatBean.type) {
                    -2147483647 -> 0
                    0 -> 2
                    1 -> 6
                    2 -> 4
                    3 -> 1
                    4 -> 8
                    else -> 0
                }
            } else {
                when (chatBean.type) {
                    -2147483647 -> 0
                    0 -> 3
                    1 -> 7
                    2 -> 5
                    3 -> 1
                    4 -> 9
                    else -> 0
                }
            }
        }
    }

    /**
     * The cast throws unless the view's layoutParams are ConstraintLayout params.
     */
    private fun View.setVoiceWidth(progress: Float) {
        val params = layoutParams as ConstraintLayout.LayoutParams
        var value = interpolator.getInterpolation(progress)

        // A duration of 1 gives a progress of about 0.017 and a curve value near 0.065, which is
        // raised to 0.3 so very short clips keep a minimum width.
        value = if (value < 0.3F) 0.3F else value

        params.matchConstraintPercentWidth = value
        // Assigning layoutParams back makes the view request a new layout, which applies the
        // changed percentage.
        layoutParams = params
    }
}
