/*
 * Gson model of a profile: a group number, a list of route icons and one account.
 */
package com.welrinix.teacher.data.model.account

import com.google.gson.annotations.SerializedName
import com.welrinix.vanthinkteacher.v2.bean.IconRouteBean

class ProfileBean {

    @SerializedName("group")
    var group: Int = 0

    @SerializedName("list")
    var list: List<IconBean> = arrayListOf()

    @SerializedName("account")
    var account = AccountBean()

    class IconBean : IconRouteBean() {

        // Has no SerializedName, so Gson fills it only from a key spelled isGroupLast; otherwise
        // it stays false.
        var isGroupLast = false

    }
}
