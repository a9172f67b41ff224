package com.welrinix.teacher.data.model.account;

import b.h.b.x.c_2;

public class OauthAccountBean {

    /**
     * These start as empty strings rather than null. account has no default.
     */
    @c_2("token")
    public String token = "";
    @c_2("phone")
    public String phone = "";
    @c_2("password")
    public String password = "";

    @c_2("account")
    public AccountBean account;

    public AccountBean getAccount() {
        return account;
    }
}
