/*
 * Gson model for login data: phone, password, token and the account list, each empty when its key
 * is absent.
 */
package com.welrinix.teacher.data.model.account

import com.google.gson.annotations.SerializedName

class LoginBean {
    @SerializedName("phone")
    var phone = ""

    @SerializedName("password")
    var password = ""

    @SerializedName("token")
    var token = ""

    @SerializedName("account")
    var accounts: List<AccountBean> = emptyList()
}
