/*
 * Contract for chat message handlers: open a message with its history, prepare it for display, and
 * run pre-send work, returning success.
 */
package com.welrinix.teacher.ui.chat.processor

import com.welrinix.teacher.data.model.common.chat.ChatMessageBean

interface MessageProcessor {

    fun processWithHistory(messageBean: ChatMessageBean, chatList: List<ChatMessageBean>)

    fun process(messageBean: ChatMessageBean)

    suspend fun preTreatMessage(messageBean: ChatMessageBean): Boolean
}
