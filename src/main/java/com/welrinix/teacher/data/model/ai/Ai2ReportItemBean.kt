/*
 * Gson model for one AI report item: its id, name and cover image, four integer counters for new
 * answers, unfinished chats, shares and learning, and an optional list of ItemOptionBean entries.
 */
package com.welrinix.teacher.data.model.ai

import com.google.gson.annotations.SerializedName
import com.welrinix.teacher.data.model.common.ItemOptionBean

class Ai2ReportItemBean {

    ///ai的id
    @SerializedName("id")
    var id: String = ""

    ///名字
    @SerializedName("name")
    var name: String = ""

    ////logo
    @SerializedName("cover")
    var cover: String = ""

    ///新回答
    @SerializedName("new_answer")
    var newAnswer: Int = 0

    ///未完成会话
    @SerializedName("undone_chat")
    var undoneChat: Int = 0

    ///分享次数
    @SerializedName("share_num")
    var shareNum: Int = 0

    ////学习次数
    @SerializedName("learning_num")
    var learningNum: Int = 0

    ///选项
    @SerializedName("options")
    var option: MutableList<ItemOptionBean>? = null
}
