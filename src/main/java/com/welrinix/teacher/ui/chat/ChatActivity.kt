/*
 * Runs a chat screen whose message list lives in ChatViewModel. onCreate copies the intent extras
 * into the view model, then setupViews wires the RecyclerView listeners and adds the input and
 * more panels, and setupChat builds the adapter and its observers. The node id extra picks one of
 * two modes. When it is empty, the screen shows messageList, loads data, pages older messages on
 * upward scrolls and follows new messages. When it has entries, the screen shows displayList and
 * loads nothing.
 */
package com.welrinix.teacher.ui.chat

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent
import android.widget.EditText
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.databinding.ObservableList
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.account.Refreshable
import app.base.ui.DataBindingActivity
import app.network.NetErrorHandler
import app.ui.binding.touchInside
import app.ui.binding.observeNetStatus
import com.afollestad.materialdialogs.MaterialDialog
import com.welrinix.teacher.data.model.common.chat.ChatMessageBean
import com.welrinix.teacher.ui.chat.processor.ChatProcessor
import com.welrinix.teacher.ui.chat.widget.ChatAdapter
import com.welrinix.teacher.ui.chat.widget.ChatMenuPopup
import com.welrinix.teacher.ui.chat.widget.ChatTimeDecoration
import com.welrinix.vanthinkteacher.R
import com.welrinix.vanthinkteacher.databinding.ChatContainerBinding

/**
 * The layout comes from getLayoutId. Implementing Refreshable lets refresh2 reload the
 * conversation from outside.
 */
class ChatActivity : DataBindingActivity<ChatContainerBinding>(), Refreshable {

    private val viewModel by viewModels<ChatViewModel>()

    /**
     * Holds the long-press menu popup shown over binding.chatLongClickMenu; the list adapter
     * itself is created in setupChat.
     */
    private val chatAdapter = ChatMenuPopup()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.netStatusLayout.back.setColorFilter(ContextCompat.getColor(this, R.color.colorSubAccent))

        // The getters below re-read the intent on each access, so these values always reflect the
        // launching intent.
        viewModel.selectedPaths = nodeId
        viewModel.onChatIdChanged(studentId)
        viewModel.onUserIdChanged(jalderaId)
        viewModel.inputText = chatId
        setupViews()
        binding.netStatusLayout.setTitle(studentName)
        setupChat(chatId)
    }

    private fun setupViews() {
        binding.rv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Paging runs only on upward scrolls (negative dy) with item 0 visible, and only
                // in message-list mode.
                if (dy < 0) {
                    val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                    if (layoutManager.findFirstVisibleItemPosition() == 0 && nodeId.size <= 0) {
                        viewModel.loadMore()
                    }
                }
            }
        })

        // When the list's bottom edge moves up, for example from 1200 to 800 px, the latest
        // message is scrolled back into view.
        binding.rv.addOnLayoutChangeListener { _, _, _, _, bottom, _, _, _, oldBottom ->
            if (bottom < oldBottom) {
                scrollToBottom()
            }
        }

        // The decoration reads each row's bean by position from chatList, so it follows whichever
        // list the current mode selects.
        val itemDecoration = ChatTimeDecoration { position ->
            chatList[position]
        }
        binding.rv.addItemDecoration(itemDecoration)

        // A zero change duration means rows changed by notifyDataSetChanged are redrawn without a
        // change animation.
        binding.rv.itemAnimator?.changeDuration = 0
        // A recreated activity gets its panels back from the fragment manager.
        if (supportFragmentManager.fragments.isEmpty()) {
            // commitAllowingStateLoss lets the add go through even after state has been saved. The
            // more panel gets the tag chat_more so it can be looked up later.
            supportFragmentManager.beginTransaction()
                .add(R.id.input_container, ChatControllerFragment())
                .commitAllowingStateLoss()
            supportFragmentManager.beginTransaction()
                .add(R.id.menu_container,ChatMoreFragment(), "chat_more")
                .commitAllowingStateLoss()
        }
    }

    private fun setupChat(chatId: String) {
        viewModel.processor = ChatProcessor(this)
        val adapter = ChatAdapter(
            viewModel::processDisplayMessage,
            viewModel::resendIfFailed
        )
        adapter.setOnLongClickListener { data, v ->
            if (data.canRollback == 1 && data.isStatusSuccess()) {//1 为可以撤回
                chatAdapter.showMenu(v, binding.chatLongClickMenu, data) {
                    viewModel.rollbackMessage(this@ChatActivity.chatId, data.messageId)
                    // Old observers are removed before a new one is attached, so repeated
                    // rollbacks do not stack callbacks on rollbackResult.
                    viewModel.rollbackResult.removeObservers(this@ChatActivity)
                    viewModel.rollbackResult.observe(this,Observer{
                        it?.run {
                            // 由 LifecycleOwner 取 Context 处理网络错误
                            val owner: LifecycleOwner = this@ChatActivity
                            // The owner is the activity, so the Context branch is taken. A null
                            // context would skip error handling and go straight to the success
                            // check.
                            val context = when (owner) {
                                is Context -> owner
                                is Fragment -> owner.context
                                else -> null
                            }
                            // The UI update runs only when handleNetResult returns false and the
                            // result reports success.
                            if ((context == null || !NetErrorHandler.handleNetResult(context, this)) && isSuccess) {
                                // On a true response the bean is flagged as deleted with re-edit
                                // and rollback shown. The menu then closes and the whole list
                                // rebinds.
                                if (this.data!!.response == true) {
                                    data.isShowReEdit = true
                                    data.isShowRollback = true
                                    data.isDelete = 1
                                    chatAdapter.hideMenu(binding.chatLongClickMenu)
                                    binding.rv.adapter?.notifyDataSetChanged()
                                }
                            }
                        }
                    })
                }
            }
            true
        }

        adapter.setOnSendListener {
            // Sending stores the item's text as the draft and swaps in a fresh
            // ChatControllerFragment.
            viewModel.draft = it.text!!.text
            supportFragmentManager.beginTransaction()
                .replace(R.id.input_container, ChatControllerFragment())
                .commitAllowingStateLoss()
        }

        // Items are set here only when there are two or more. In message-list mode they are set
        // again when data arrives, and in node mode they are set at the end of this method.
        if (chatList.size > 1) {
            adapter.setItems(chatList)
        }

        binding.rv.adapter = adapter
        if (chatList.isNotEmpty()) {
            binding.rv.scrollToPosition(chatList.size - 1)
        }

        // An empty node list selects message-list mode, which is the only mode that loads data and
        // observes paging and new messages.
        if (nodeId.size <= 0) {
            viewModel.loadData(chatId)
            viewModel.loadDataResult.observeNetStatus(this, this@ChatActivity) {
                    // On data, the title switches from the student name to the loaded name, and
                    // the list jumps to its last item.
                    val data = it.data
                    if (data != null) {
                        binding.netStatusLayout.setTitle(data.name)
                        if (chatList.isNotEmpty()) {
                            binding.rv.scrollToPosition(chatList.size - 1)
                        }
                        if (chatList.isNotEmpty()) {
                            adapter.setItems(chatList)
                        }
                    }
            }

            viewModel.loadMoreResult.observe(this, Observer {
                it?.run {
                    // 由 LifecycleOwner 取 Context 处理网络错误
                    val owner: LifecycleOwner = this@ChatActivity
                    val context = when (owner) {
                        is Context -> owner
                        is Fragment -> owner.context
                        else -> null
                    }
                    // Repositioning waits for a finished page. topPosition becomes the page size
                    // plus one, so 20 older messages give 21, the row that was at position 1
                    // before the prepend.
                    if ((context == null || !NetErrorHandler.handleNetResult(context, this)) && isFinished) {
                        var topPosition = 1
                        var isEmpty = false
                        if (isSuccess) {
                            if (data!!.list.isEmpty()) {
                                // An empty page shows a toast and leaves topPosition at 1 with a
                                // zero offset.
                                showToast("没有更多了")
                            }
                            topPosition = data!!.list.size + 1
                            isEmpty = data!!.list.isNotEmpty()
                        }
                        val layoutManager = binding.rv.layoutManager as LinearLayoutManager
                        // If row 0 is not laid out, findViewByPosition returns null and no
                        // repositioning happens.
                        val view = layoutManager.findViewByPosition(0)
                        view?.run {
                            // The offset is the old first row's bottom when the page returned
                            // items, otherwise 0.
                            layoutManager.scrollToPositionWithOffset(topPosition, if (isEmpty) bottom else 0)
                        }
                    }

                }
            })
            // Any non-null new message scrolls the list to the end.
            viewModel.newMessage.observe(this, Observer {
                it?.run {
                    scrollToBottom()
                }
            })
        } else {
            adapter.setItems(chatList)
        }
    }

    private fun scrollToBottom() {
        // Posting runs the scroll after the current layout pass, once the adapter holds the new
        // last index.
        binding.rv.post {
            if (chatList.isNotEmpty()) {
                binding.rv.scrollToPosition(chatList.size - 1)
            }
        }
    }

    /**
     * A touch outside the input menu that lands on the list while the container is resized
     * collapses the panel and is consumed. Other touches, including null events, dispatch
     * normally.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        ev?.run {
            if (!binding.chatLongClickMenuInput.root.touchInside(this)) {
                if (binding.rv.touchInside(this) && binding.chatContainer.isLayoutResized()) {
                    binding.chatContainer.resetLayout()
                    onMenuDismissed()
                    return true
                }
                return super.dispatchTouchEvent(this)
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    fun onMenuDismissed() {
    }

    fun onEditText(editText: EditText) {
    }

    /**
     * Shows or hides the bottom panel through the chat container.
     */
    fun toggleMorePanel() = binding.chatContainer.toggleBottomPanel()

    fun closeMenu() {
        binding.chatContainer.resetLayout()
    }

    /**
     * The menu counts as showing exactly when the container layout is resized.
     */
    val isMenuShowing: Boolean get() = binding.chatContainer.isLayoutResized()


    /**
     * A missing extra reads as an empty string.
     */
    private val chatId: String
        get() = intent.getStringExtra(CHAT_ID) ?: ""

    /**
     * A missing or null node list reads as empty, which selects message-list mode.
     */
    private val nodeId: ArrayList<String>
        get() = intent.getStringArrayListExtra(NODE_ID) ?: arrayListOf()

    private val studentId: String
        get() = intent.getStringExtra(STUDENT_ID) ?: ""

    private val studentName: String
        get() = intent.getStringExtra(STUDENT_NAME) ?: ""

    private val jalderaId: String
        get() = intent.getStringExtra(JALDERA_ID) ?: ""

    override fun getLayoutId() = R.layout.activity_chat

    /**
     * Refresh reloads only in message-list mode; node mode has nothing to fetch.
     */
    override fun refresh2() {
        if (nodeId.size <= 0) {
            viewModel.loadData(chatId)
        }
    }

    override fun onBackPressed() {
        // Back asks for confirmation while any message is still loading. Confirming finishes the
        // activity directly.
        val list = viewModel.messageList.filter{
            it.isStatusLoading()
        }
        if(list.isNotEmpty()){
            MaterialDialog.Builder(this)
                    .title(R.string.hint)
                    .content(R.string.exit_chat)
                    .positiveText(R.string.logout_confirm)
                    .negativeText(R.string.cancel)
                    .onPositive { _, _ -> finish() }
                    .show()
        }else {
            super.onBackPressed()
        }
    }

    companion object {

        private const val CHAT_ID = "chat_id"
        private const val NODE_ID = "node_id"
        private const val STUDENT_ID = "student_id"
        private const val STUDENT_NAME = "student_name"
        private const val JALDERA_ID = "jaldera_id"

        /**
         * This overload sets no jaldera id, so jalderaId reads as empty. A null nodeId selects
         * message-list mode.
         */
        @JvmStatic
        fun start(context: Context, chatId: String, nodeId: ArrayList<String>?, studentId: String, studentName: String) {
            context.startActivity(Intent(context, ChatActivity::class.java).apply {
                putExtra(CHAT_ID, chatId)
                putExtra(NODE_ID, nodeId)
                putExtra(STUDENT_ID, studentId)
                putExtra(STUDENT_NAME, studentName)
            })
        }

        /**
         * This overload also passes the jaldera id, which onCreate hands to onUserIdChanged.
         */
        fun start(context: Context, chatId: String, nodeIds: ArrayList<String>, studentId: String, studentName: String, jalderaId: String) {
            context.startActivity(Intent(context, ChatActivity::class.java).apply {
                putExtra(CHAT_ID, chatId)
                putExtra(NODE_ID, nodeIds)
                putExtra(STUDENT_ID, studentId)
                putExtra(STUDENT_NAME, studentName)
                putExtra(JALDERA_ID, jalderaId)
            })
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        ChatAdapter(
                viewModel::processMessage,
                viewModel::resendIfFailed
        ).setOnLongClickListener { data, _ ->
            data.isShowReEdit = false
            false
        }
    }

    /**
     * Every list lookup goes through this switch, so adapter items, scroll targets and decorations
     * use the same list.
     */
    private val chatList: ObservableList<ChatMessageBean>
        get() = if (nodeId.size <= 0) viewModel.messageList else viewModel.displayList

    /**
     * Returns false; panel collapse on touch is handled in dispatchTouchEvent instead.
     */
    override fun isHideKeyboardOnTouch() = false
}
