/*
 * Extends the base paper record with a favorite flag and the paper's test bank items, both read
 * from JSON by Gson.
 */
package com.welrinix.teacher.data.model.paper

import com.google.gson.annotations.SerializedName
import com.welrinix.vanthinkteacher.bean.paper.PaperBean
import com.welrinix.vanthinkteacher.bean.testbank.TestbankBean

class PaperDetailBean : PaperBean() {

    @SerializedName("is_favor")
    var isFavor: Int = 0

    @SerializedName("testbank_list")
    var testBankList: List<TestbankBean>? = null
}
