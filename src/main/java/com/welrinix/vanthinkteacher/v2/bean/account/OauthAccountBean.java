/*
 * Carries a token, a cover image read from school_cover, an invitation status and a list of
 * account records; token maps by its own field name.
 */
package com.welrinix.vanthinkteacher.v2.bean.account;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OauthAccountBean {
    public String token;

    @SerializedName("school_cover")
    public String adCover;

    @SerializedName("invit_status")
    public int invitStatus;

    @SerializedName("account")
    public List<AccountBean> accounts;

}
