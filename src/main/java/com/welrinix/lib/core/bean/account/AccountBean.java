/*
 * Gson model of a user account, filled from snake_case JSON keys through the SerializedName
 * annotations. Nested UserBean carries login and contact details, and TypeBean carries the account
 * type. isVip and allowSpoken derive their answers only from vipLevel.
 */
package com.welrinix.lib.core.bean.account;

import com.google.gson.annotations.SerializedName;

public class AccountBean {

    @SerializedName("id")
    public int id;

    @SerializedName("vip_level")
    public int vipLevel;

    @SerializedName("nickname")
    public String nickName;

    @SerializedName("head_url")
    public String headUrl;

    @SerializedName("grade_label_id")
    public int gradeLabelId;

    @SerializedName("grade_label_name")
    public String gradeLabelName;

    @SerializedName("user")
    public UserBean user;

    @SerializedName("allow_word")
    public boolean allowWord;

    @SerializedName("type")
    public TypeBean type;

    @SerializedName("school_name")
    public String schoolName;

    @SerializedName("school_logo")
    public String schoolLogo;

    /**
     * The JSON key is school_cover even though the field is named adCover; OauthAccountBean maps
     * the same key the same way.
     */
    @SerializedName("school_cover")
    public String adCover;

    @SerializedName("payment_info")
    public String paymentInfo; // 支付信息


    public static class UserBean {

        @SerializedName("id")
        public int id;

        @SerializedName("username")
        public String name;

        @SerializedName("phone")
        public String phone;

        @SerializedName("password")
        public String password;

        @SerializedName("wechat_id")
        public String wechat;

        @SerializedName("wechat_qrcode")
        public String wechatQrcode;

        @SerializedName("qq_id")
        public String qq;

        @SerializedName("email")
        public String email;
    }

    public static class TypeBean {

        @SerializedName("id")
        public int id;

        @SerializedName("type_code")
        public String typeCode;

        @SerializedName("type_name")
        public String typeName;
    }

    /**
     * Speaking permission is not stored separately; it is exactly the VIP check, so changing isVip
     * changes both.
     */
    public boolean allowSpoken() {
        return isVip();
    }

    /**
     * 是否vip
     *
     * @return true 是vip
     */
    public boolean isVip() {
        // Only the exact value 1 counts, so vipLevel 0 or 2 both give false.
        return vipLevel == 1;
    }
}
