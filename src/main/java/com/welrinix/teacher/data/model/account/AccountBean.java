/*
 * Gson model of an account: a top-level id, nickname and two image URLs, plus nested type, school
 * and user objects. @SerializedName maps each JSON key to its field, and keys absent from the JSON
 * leave fields at 0 or null.
 */
package com.welrinix.teacher.data.model.account;

import com.google.gson.annotations.SerializedName;

public class AccountBean {

    @SerializedName("id")
    public int id;
    @SerializedName("nickname")
    public String nickName;
    @SerializedName("head_url")
    public String headUrl;

    @SerializedName("pendant_url")
    public String pendantUrl;

    @SerializedName("type")  // 类型
    public TypeBean type;
    @SerializedName("school")  // 学校信息
    public SchoolBean school;
    @SerializedName("user")  // 用户个人信息
    public UserBean user;

    public static class TypeBean {
        @SerializedName("id")
        public int id;
        @SerializedName("type_code")
        public String typeCode;
        @SerializedName("type_name")
        public String typeName;
    }

    public static class SchoolBean {
        @SerializedName("id")
        public int id;
        @SerializedName("name")
        public String name;
        @SerializedName("cover")
        public String cover;
        @SerializedName("logo")
        public String logo;
        @SerializedName("code")
        public String code;
    }

    /**
     * Personal and contact details; any of them is null when the server omits its key.
     */
    public static class UserBean {
        @SerializedName("id")
        public int id;
        /**
         * The JSON key is "username" but the field is name; rename only together with the
         * annotation.
         */
        @SerializedName("username")
        public String name;
        @SerializedName("phone")
        public String phone;
        @SerializedName("email")
        public String email;

        @SerializedName("qq_id") // qq账号
        public String qqId;

        @SerializedName("wechat_id") // 微信账号
        public String wechatId;

        @SerializedName("wechat_qrcode")
        public String wechatQrcode;
    }
}
