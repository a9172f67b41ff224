/*
 * Carries a paper assignment with its time, total score, per-item scores, target classes and
 * optional send times, each mapped to a JSON key through Gson annotations.
 */
package com.welrinix.teacher.data.model.paper

import com.google.gson.annotations.SerializedName
import com.welrinix.vanthinkteacher.bean.jaldera.ChooseClassItemBean

class PaperAssignBean {

    @SerializedName("id")
    var id: String = ""

    @SerializedName("name")
    var name = ""

    @SerializedName("time")
    var time: Int = 0

    @SerializedName("total_score")
    var totalScore: Int = 0

    @SerializedName("is_transcript")
    var isTranscript: Int = 0

    @SerializedName("is_publish")
    var isPublish: Int = 0

    /**
     * Each entry pairs a test bank id with the score it counts for.
     */
    @SerializedName("testbank_list")
    var testBankList: List<PaperTestBankBean> = ArrayList()

    @SerializedName("jaldera_list")
    var classList: List<ChooseClassItemBean> = ArrayList()

    @SerializedName("send_times")
    var sendTimes: List<Long> = ArrayList()

    /**
     * True when sendTimes has any entry.
     */
    val isSendTime: Boolean
        get() {
            return !sendTimes.isEmpty()
        }
}
