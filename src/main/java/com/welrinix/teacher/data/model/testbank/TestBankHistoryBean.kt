/*
 * Maps one group of search history from JSON: its id, its name and its past queries. The query
 * list starts empty when the key is absent.
 */
package com.welrinix.teacher.data.model.testbank

import com.google.gson.annotations.SerializedName
import com.welrinix.vanthinkteacher.bean.testbank.HisQueryBean

class TestBankHistoryBean {

    @SerializedName("group_id")
    var groupId = 0

    @SerializedName("group_name")
    var groupName = ""

    @SerializedName("history")
    var historyList: List<HisQueryBean> = ArrayList()

}
