package com.welrinix.lib.core.bean.account;

import b.f.b.x.c_2;

import java.util.List;

public class OauthAccountBean {

    @c_2("token")
    public String token;

    @c_2("school_cover")
    public String adCover;

    /**
     * One login token can come with several accounts.
     */
    @c_2("account")
    public List<AccountBean> accounts;
}
