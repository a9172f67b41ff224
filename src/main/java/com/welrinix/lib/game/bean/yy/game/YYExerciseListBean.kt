/*
 * Response wrapper for an exercise list with its test bank and homework record.
 */
package com.welrinix.lib.game.bean.yy.game

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

class YYExerciseListBean {
    @SerializedName("testbank")
    var testbank: YYTestBankBean? = null

    @SerializedName("exercises")
    var exercises: List<YYExerciseBean> = ArrayList()

    @SerializedName("homeworkInfo")
    var homeworkInfo = HomeworkInfo()

    /**
     * Gson skips transient fields, so oralExercises is only set in code.
     */
    @Transient
    var oralExercises: List<YYExerciseBean>? = null

    /**
     * These fields have no SerializedName, so Gson matches JSON keys to the field names.
     */
    class HomeworkInfo {
        var coins: Int = 0
        var endTime: Long = 0
        var scores: Int = 0
        var spendTime: Long = 0
        var startTime: Long = 0
        var stars: Int = 0
        var recordId: Int = 0
    }
}
