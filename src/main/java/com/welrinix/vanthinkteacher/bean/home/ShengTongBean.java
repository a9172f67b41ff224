package com.welrinix.vanthinkteacher.bean.home;

import b.h.b.x.c_2;

public class ShengTongBean {

    @c_2("sig")
    public String sig;
    @c_2("start_sig")
    public String startSig;
    @c_2("user_id")
    public String userId;
    @c_2("app_key")
    public String appKey;
    @c_2("secret_key")
    public String secretKey;
    /**
     * Timestamps are kept as strings; the field names are spelled timesTamp as shown.
     */
    @c_2("timestamp")
    public String timesTamp;
    @c_2("start_timestamp")
    public String startTimesTamp;

}
