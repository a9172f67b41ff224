/*
 * Describes one home-page filter section parsed by Gson, plus selection fields that have no
 * SerializedName key.
 */
package com.welrinix.teacher.data.model.testbank

import com.google.gson.annotations.SerializedName
import com.welrinix.vanthinkteacher.bean.label.FilterLabelBean
import com.welrinix.vanthinkteacher.bean.label.LabelBean

class TestBankHomePageBean {
    @SerializedName("title")
    var title = ""
    @SerializedName("group")
    var group: List<FilterLabelBean> = ArrayList()
    /**
     * Only 1 means checked; any other value, including the default 0, means unchecked.
     */
    var isChecked = 0

    /** True when [isChecked] holds 1. */
    val isCheckedFlag: Boolean
        get() = isChecked == 1

    var checkedLabel: LabelBean = LabelBean()
}
