/*
 * Gson-mapped single boolean response flag returned for a rollback.
 */
package com.welrinix.teacher.data.model.common.chat

import com.google.gson.annotations.SerializedName

class RollbackBean {

    @SerializedName("response")
    var response = false

}
