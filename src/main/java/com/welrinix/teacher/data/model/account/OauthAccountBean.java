/*
 * Gson model of a login result: token, phone and password strings, which start empty rather than
 * null, plus the account.
 */
package com.welrinix.teacher.data.model.account;

import com.google.gson.annotations.SerializedName;

public class OauthAccountBean {

    @SerializedName("token")
    public String token = "";
    @SerializedName("phone")
    public String phone = "";
    @SerializedName("password")
    public String password = "";

    @SerializedName("account")
    public AccountBean account;

    public AccountBean getAccount() {
        return account;
    }
}
