/*
 * Keeps a paged chat history in two parallel observable lists, each seeded with one special item
 * at index 0, and reports request outcomes through LiveData. loadData fetches the first page and
 * loadMore inserts older pages right after index 0, advancing pageIndex and sending the timeNode
 * from the last response as userId. Local messages are appended through insertMessage, which
 * numbers them and decides whether their time is drawn. sendMessage runs the processor's
 * pre-treatment before posting. loadData should run first so chatId is set for later requests and
 * inserted messages.
 */
package com.welrinix.teacher.ui.chat

import androidx.databinding.ObservableArrayList
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.ui.BaseViewModel2
import app.network.VTResult2
import app.network.common.CommonRepository
import com.welrinix.teacher.data.model.common.chat.ChatBean
import com.welrinix.teacher.data.model.common.chat.ChatMessageBean
import com.welrinix.teacher.data.model.common.chat.RollbackBean
import com.welrinix.teacher.ui.chat.processor.MessageProcessor
import com.welrinix.teacher.ui.chat.widget.ChatMenuPopup
import kotlinx.coroutines.launch

class ChatViewModel : BaseViewModel2() {

    /**
     * Index 0 holds the loading item whose loading.haveMore and status gate loadMore; pages are
     * inserted at index 1 so it stays first.
     */
    val messageList: ObservableArrayList<ChatMessageBean> =
        ObservableArrayList<ChatMessageBean>().apply {
            add(ChatMessageBean.createLoading())
        }

    //用于显示的list
    val displayList: ObservableArrayList<ChatMessageBean> =
        ObservableArrayList<ChatMessageBean>().apply {
            add(ChatMessageBean.createHint(""))
        }

    val loadDataResult = MutableLiveData<VTResult2<ChatBean>>()
    val loadMoreResult = MutableLiveData<VTResult2<ChatBean>>()
    val newMessage = MutableLiveData<ChatMessageBean>()
    val rollbackResult = MutableLiveData<VTResult2<RollbackBean>>()
    val widgetState = MutableLiveData<ChatMenuPopup.MenuPayload>()

    var processor: MessageProcessor? = null

    var inputText:String=""
    var selectedPaths = ArrayList<String>()
    var draft = ""

    private var userId = ""
    /**
     * Incremented before each loadMore request and decremented again if that request fails.
     */
    var pageIndex = 1
    private var chatId:String = ""


    fun loadData(chatId:String) {
        this.chatId = chatId
        viewModelScope.launch {
            loadDataResult.value = VTResult2.loading()
            // userId is empty on the first call; a successful response replaces it with timeNode
            // for later pages.
            val result: VTResult2<ChatBean> = CommonRepository.getChatMessage(chatId, userId,pageIndex)
            result.data?.let {
                userId = it.timeNode
                applyLoadResult(result)
                onPageChanged(it.list.size)
            }
            // Posted after the lists are updated, so observers see the new items.
            loadDataResult.value = result
        }
    }

    fun loadMore() {
        viewModelScope.launch {
            val loadBean: ChatMessageBean = messageList[0]
            // Returns when there are no more pages or a load is already running, which keeps
            // pageIndex from advancing twice.
            if (!loadBean.loading!!.haveMore || loadBean.isStatusLoading()) return@launch
            loadBean.setStatusLoading()
            val result: VTResult2<ChatBean> = CommonRepository.getChatMessage(chatId ,userId, ++pageIndex)
            applyLoadResult(result)
            if (result.isError) {
                --pageIndex
            }
            // Reset to success even after an error, so a later loadMore can retry the same page.
            loadBean.setStatusSuccess()
            loadMoreResult.value = result
        }
    }

    //发送消息
    fun sendMessage(chatMessage: ChatMessageBean) {
        viewModelScope.launch {
            if (chatMessage.isStatusError()) {
                // A failed message that is not last is moved to the end, getting a new index and
                // drawTime as the newest item.
                if (messageList.indexOf(chatMessage) != messageList.size - 1) {
                    messageList.remove(chatMessage)
                    displayList.remove(chatMessage)
                    insertMessage(chatMessage)
                }
            }
            chatMessage.changeStatusLoading()
            val pre: Boolean = processor?.preTreatMessage(chatMessage) ?: false
            if (!pre) {
                // With no processor, or when pre-treatment refuses, the status becomes 2 and no
                // request is made.
                chatMessage.status = 2
                return@launch
            }
            val result: VTResult2<ChatMessageBean> = CommonRepository.createRemark(inputText, chatMessage)
            if (result.isSuccess) {
                chatMessage.setStatusSuccess()
                // data!! throws if a successful result carries no data.
                chatMessage.messageId = result.data!!.messageId
            } else {
                chatMessage.setStatusError()
            }
        }
    }

    private fun insertMessage(bean: ChatMessageBean) {
        bean.chatId = chatId
        if (!messageList.isEmpty()) {
            // Example: if the last index is 7, the new message gets 8.
            bean.index = messageList.last().index + 1
        }
        messageList.add(bean)
        displayList.add(bean)
        newMessage.value = bean
        // Computed per list, because each list is searched for its own nearest earlier item with a
        // drawn time.
        updateDrawTime(messageList, bean)
        updateDrawTime(displayList, bean)
    }

    //添加本地消息
    fun addMessage(chatMessage: ChatMessageBean) {
        insertMessage(chatMessage)
    }

    //撤回
    fun rollbackMessage(chatId: String, messageId: String) {
        viewModelScope.launch {
            rollbackResult.value = VTResult2.loading()
            rollbackResult.value = CommonRepository.rollbackMessage(chatId, messageId)
        }
    }

    private fun applyLoadResult(result: VTResult2<ChatBean>) {
        val loadBean: ChatMessageBean = messageList[0]
        result.data?.let {
            updateAllDrawTimes(it.list)
            messageList.addAll(1, it.list)
            displayList.addAll(1, it.list)
            //不足10条时没有更多了
            if (it.list.size < 10) {
                loadBean.loading!!.haveMore = false
            }
        }
    }

    private fun updateDrawTime(list: List<ChatMessageBean>, bean: ChatMessageBean) {
        val index: Int = list.indexOf(bean)
        var before: ChatMessageBean? = null
        // Walks back to the nearest item that draws its time; if bean is absent, index is -1 and
        // the loop is skipped.
        for (i in index - 1 downTo 0) {
            if (list[i].drawTime) {
                before = list[i]
                break
            }
        }
        if (before == null) {
            bean.drawTime = true
        } else {
            //大于5分钟显示时间
            bean.drawTime = bean.time - before.time > 5 * 60 * 1000
        }
    }

    private fun updateAllDrawTimes(list: List<ChatMessageBean>) {
        for (next in list) {
            // Only the fetched page is searched, so the first item of each page draws its time.
            updateDrawTime(list, next)
            processor?.process(next)
        }
    }


    fun onPageChanged(size: Int) {}
    fun onChatIdChanged(value:String) {}
    fun onUserIdChanged(value:String) {}

    //重发
    fun resendIfFailed(message: ChatMessageBean) {
        // Messages that have not failed are ignored.
        if (message.isStatusError()) {
            sendMessage(message)
        }
    }

    /**
     * 交给处理器，结合显示列表处理消息
     */
    fun processDisplayMessage(message: ChatMessageBean) {
        // The processor sees the display history, including the hint item.
        processor?.processWithHistory(message, displayList)
    }

    /**
     * 交给处理器，结合消息列表处理消息
     */
    fun processMessage(message: ChatMessageBean) {
        processor?.processWithHistory(message, messageList)
    }

}
