/*
 * Carries a homework assignment mapped through Gson: its identity, type, time limit, selected test
 * bank items, target classes and any scheduled send times.
 */
package com.welrinix.teacher.data.model.homework

import com.google.gson.annotations.SerializedName
import com.welrinix.vanthinkteacher.bean.testbank.TestbankBean
import com.welrinix.vanthinkteacher.bean.jaldera.ChooseClassItemBean

class HomeworkAssignBean {

    @SerializedName("id")
    var id: String = ""

    @SerializedName("name")
    var name: String = ""

    /**
     * The type is "free" unless the payload supplies another value.
     */
    @SerializedName("type")
    var type: String = "free"

    @SerializedName("time_max_set")
    var timeMaxSet: Int = 0

    @SerializedName("is_publish")
    var isPublish: Int = 0

    @SerializedName("testbank_list")
    var testBankList: List<TestbankBean> = ArrayList()

    @SerializedName("jaldera_list")
    var classList: List<ChooseClassItemBean>? = null

    @SerializedName("send_times")
    var sendTimes: List<Long> = ArrayList()

    @SerializedName("ignore_pool")
    var ignorePool: Int = 0

    /**
     * True whenever at least one send time is listed, so an empty list means no scheduled sending.
     */
    val isSendTime: Boolean
        get() {
            return !sendTimes.isEmpty()
        }
}
