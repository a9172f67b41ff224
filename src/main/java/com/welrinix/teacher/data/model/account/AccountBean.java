package com.welrinix.teacher.data.model.account;

import b.h.b.x.c_2;

/**
 * Account data with its type, school and user details. The JSON keys are given on each field and
 * differ from some field names, such as nickname and username.
 */
public class AccountBean {

    @c_2("id")
    public int id;
    @c_2("nickname")
    public String nickName;
    @c_2("head_url")
    public String headUrl;

    @c_2("pendant_url")
    public String pendantUrl;

    @c_2("type")  // 类型
    public TypeBean type;
    @c_2("school")  // 学校信息
    public SchoolBean school;
    @c_2("user")  // 用户个人信息
    public UserBean user;

    public static class TypeBean {
        @c_2("id")
        public int id;
        @c_2("type_code")
        public String typeCode;
        @c_2("type_name")
        public String typeName;
    }

    public static class SchoolBean {
        @c_2("id")
        public int id;
        @c_2("name")
        public String name;
        @c_2("cover")
        public String cover;
        @c_2("logo")
        public String logo;
        @c_2("code")
        public String code;
    }

    public static class UserBean {
        @c_2("id")
        public int id;
        /**
         * Read from the JSON key username, not name.
         */
        @c_2("username")
        public String name;
        @c_2("phone")
        public String phone;
        @c_2("email")
        public String email;

        @c_2("qq_id") // qq账号
        public String qqId;

        @c_2("wechat_id") // 微信账号
        public String wechatId;

        @c_2("wechat_qrcode")
        public String wechatQrcode;
    }
}
