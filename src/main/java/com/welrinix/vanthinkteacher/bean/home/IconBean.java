package com.welrinix.vanthinkteacher.bean.home;

import b.h.b.x.c_2;

import com.welrinix.vanthinkteacher.v2.bean.RouteBean;

public class IconBean extends RouteBean {

    /**
     * beta and is_active are ints rather than booleans; compare them against a specific value.
     */
    @c_2("is_active")
    public int isActive;
    @c_2("beta")
    public int beta;
    @c_2("name")
    public String name;
    @c_2("type")
    public String type;
    //icon图片地址
    @c_2("img_url")
    public String imgUrl;
    @c_2("reminder")
    public String reminder;
}
