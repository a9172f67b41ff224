/*
 * Gson-mapped chat conversation record with its id, display name, message list, unread count and a
 * time node string.
 */
package com.welrinix.teacher.data.model.common.chat

import com.google.gson.annotations.SerializedName

class ChatBean {
    @SerializedName("chat_id")
    var id = "0"

    @SerializedName("name")
    var name = ""

    @SerializedName("messages")
    var list = emptyList<ChatMessageBean>()

    @SerializedName("unread_count")
    var unreadCount = 0

    @SerializedName("time_node")
    var timeNode = ""

}
