/*
 * Gson-mapped minimal chat reference holding only the chat id and its display name.
 */
package com.welrinix.teacher.data.model.common.chat

import com.google.gson.annotations.SerializedName

class ChatInfoBean {

    @SerializedName("chat_id")
    var chatId = ""

    @SerializedName("name")
    var name = ""
}
