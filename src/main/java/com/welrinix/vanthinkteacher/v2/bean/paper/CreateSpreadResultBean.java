package com.welrinix.vanthinkteacher.v2.bean.paper;

import b.f.b.x.c_2;

public class CreateSpreadResultBean {

    @c_2("account_id")
    public int accountId;
    @c_2("name")
    public String name;
    @c_2("contact")
    public String contact;
    @c_2("type")
    public String type;
    @c_2("logo_src")
    public String logoSrc;
    @c_2("qrcode_src")
    public String qrcodeSrc;
    @c_2("url")
    public String url;
    @c_2("updated_at")
    public String updatedAt;
    @c_2("created_at")
    public String createdAt;
    @c_2("id")
    public int id;
    @c_2("item_id")
    public int itemId;
    @c_2("completes_sum")
    public int completesSum;
    @c_2("school_name")
    public String schoolName;

    /**
     * forceDeleting uses a camelCase key, unlike the snake_case keys elsewhere, and deletedAt is
     * an untyped Object.
     */
    @c_2("forceDeleting")
    public boolean forceDeleting;
    @c_2("deleted_at")
    public Object deletedAt;
}
