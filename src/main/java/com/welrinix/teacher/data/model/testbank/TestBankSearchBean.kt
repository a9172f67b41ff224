/*
 * Wraps the search page response: one history group and one recommended label group, each an empty
 * object when its key is absent.
 */
package com.welrinix.teacher.data.model.testbank

import com.google.gson.annotations.SerializedName
import com.welrinix.vanthinkteacher.bean.label.FilterLabelBean

class TestBankSearchBean {
    @SerializedName("history")
    var history: TestBankHistoryBean = TestBankHistoryBean()
    @SerializedName("recommendation")
    var recommendation:FilterLabelBean = FilterLabelBean()
}
