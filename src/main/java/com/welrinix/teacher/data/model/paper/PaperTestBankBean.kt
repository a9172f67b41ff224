/*
 * Pairs one test bank item id with its score within a paper.
 */
package com.welrinix.teacher.data.model.paper

import com.google.gson.annotations.SerializedName

class PaperTestBankBean {

    @SerializedName("id")
    var id: String = ""

    @SerializedName("score")
    var score: Int = 0
}
