/*
 * Gathers chat input (typed text, voice recordings and items that arrive through the shared widget
 * state) and turns each into a ChatMessageBean that is added to the ChatViewModel and then sent
 * through it. The view model is scoped to the hosting activity, so the draft, widgetState and
 * selectedPaths it reads are shared with that activity. The fragment assumes its host is a
 * ChatActivity and casts to it to coordinate the menu, the "more" panel and long-press editing.
 */
package com.welrinix.teacher.ui.chat

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import app.account.AccountStore
import app.base.ui.DataBindingFragment
import androidx.fragment.app.activityViewModels
import app.ui.binding.showKeyboard
import com.welrinix.teacher.data.model.common.chat.ChatMessageBean
import com.welrinix.teacher.ui.chat.widget.ChatRecordView
import com.welrinix.vanthinkteacher.R
import com.welrinix.vanthinkteacher.databinding.ChatInputBinding
import com.welrinix.vanthinkteacher.v2.bean.account.AccountBean
import java.io.File

class ChatControllerFragment : DataBindingFragment<ChatInputBinding>() {

    private val viewModel: ChatViewModel by activityViewModels()
    /**
     * Built once, with only headUrl copied from the stored account, and used as the author of
     * every outgoing text and voice message.
     */
    private val accountBean by lazy {
        AccountBean().apply {
            headUrl = AccountStore.getAccount2().headUrl
        }
    }

    override fun getLayoutId() = R.layout.fragment_chat_controller

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupViews()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun setupViews() {
        // A non-empty draft is restored with the send button shown instead of "more", and the
        // field is focused with the keyboard open.
        if (viewModel.draft != "") {
            binding.input.setText(viewModel.draft)
            binding.more.visibility = View.GONE
            binding.inputSend.visibility = View.VISIBLE
            binding.input.requestFocus()
            binding.input.showKeyboard()
        }

        // Clearing the value before observing means a value set before this view existed is not
        // handled again by the new observer.
        viewModel.widgetState.value = null
        viewModel.widgetState.observe(viewLifecycleOwner, {
            if (it != null) {
                val msg = it.toMessage()
                // A null message means the item carries only text, so it is inserted at the cursor
                // instead of being sent. Otherwise the message is stamped with the local time and
                // dispatched.
                if (msg == null) {
                    binding.input.apply {
                        val start = selectionStart
                        editableText.insert(start, it.text)
                    }
                } else {
                    msg.localTime = System.currentTimeMillis()
                    dispatchMessage(msg)
                }
            }
        })

        binding.inputStatus.setOnClickListener {
            applyInputStatus(!binding.inputStatus.isSelected, true)
        }
        // Only SUCCESS produces a message. The voice file's size is truncated to Int for
        // fileLength.
        binding.record.onStatusChangerListener = {
            when (it) {
                ChatRecordView.RecordStatus.SUCCESS -> {
                    val file = File(binding.record.resultPath)
                    val body = ChatMessageBean.createVoice(
                        account = accountBean,
                        duration = binding.record.duration,
                        fileLength = file.length().toInt(),
                        file.absolutePath,
                        nodeIds = viewModel.selectedPaths
                    )
                    dispatchMessage(body)
                }
                else -> {
                }
            }
        }

        binding.inputSend.setOnClickListener {
            val text = binding.input.text.toString()
            // Empty input is ignored. Clearing the field fires afterTextChanged, which swaps the
            // send button back to "more".
            if (text.isNotEmpty()) {
                binding.input.setText("")
                ChatMessageBean.createText(
                    account = accountBean,
                    text = text,
                    nodeIds = viewModel.selectedPaths
                ).let { dispatchMessage(it) }
            }
        }
        binding.input.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Every edit dismisses the activity's menu. For length 0, "more" is shown and send is
            // made INVISIBLE, so it keeps its space. Any other length reverses this.
            override fun afterTextChanged(s: Editable?) {
                (activity as ChatActivity).onMenuDismissed()
                val length = s.toString().length
                binding.more.visibility =
                    if (length == 0) View.VISIBLE else View.GONE
                binding.inputSend.visibility =
                    if (length == 0) View.INVISIBLE else View.VISIBLE
            }
        })

        binding.more.setOnClickListener {
            // When toggleMorePanel returns true, the input returns to text mode without focus, so
            // no keyboard opens over the panel.
            if ((activity as ChatActivity).toggleMorePanel()) {
                applyInputStatus(false, false)
            }
        }

        // Returning true consumes the long press, so only the activity's handler runs.
        binding.input.setOnLongClickListener {
           (activity as ChatActivity).onEditText(binding.input)
            true
        }
    }

    /**
     * The message is added to the view model's list before sending, so it appears locally before
     * the send is made.
     */
    private fun dispatchMessage(body: ChatMessageBean) {
        viewModel.addMessage(body)
        enqueueMessage(body)
    }

    private fun enqueueMessage(body: ChatMessageBean) {
        viewModel.sendMessage(body)
    }

    // Switches between text input and voice recording.
    private fun applyInputStatus(select: Boolean, requestFocus: Boolean) {
        // Nothing happens when the mode is unchanged. Voice mode closes the activity's menu and
        // text mode opens the keyboard, each only when requestFocus is true.
        if (select == binding.inputStatus.isSelected) {
            return
        }
        binding.inputStatus.isSelected = select
        if (binding.inputStatus.isSelected) {
            binding.input.visibility = View.GONE
            binding.record.visibility = View.VISIBLE
            if (requestFocus) {
                (activity as ChatActivity).closeMenu()
            }
        } else {
            binding.input.visibility = View.VISIBLE
            binding.record.visibility = View.GONE
            if (requestFocus) {
                binding.input.requestFocus()
                binding.input.showKeyboard()
            }
        }
    }

}
