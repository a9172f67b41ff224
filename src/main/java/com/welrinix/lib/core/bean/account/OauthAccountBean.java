/*
 * Gson model of a login response: a token, a cover image and a list of AccountBean entries.
 */
package com.welrinix.lib.core.bean.account;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OauthAccountBean {

    @SerializedName("token")
    public String token;

    @SerializedName("school_cover")
    public String adCover;

    @SerializedName("account")
    public List<AccountBean> accounts;
}
