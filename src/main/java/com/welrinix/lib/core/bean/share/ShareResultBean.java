package com.welrinix.lib.core.bean.share;

import b.f.b.x.c_2;

public class ShareResultBean {

    /**
     * WxShareHelper only produces 0 for success and 1 for failure.
     */
    @c_2("errcode")
    public int code; // 0 成功 其他错误

    @c_2("errstr")
    public String error; // 错误信息
}
