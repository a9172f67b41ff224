package com.welrinix.lib.core.bean.account;

import b.f.b.x.c_2;

public class AccountBean {

    @c_2("id")
    public int id;

    @c_2("vip_level")
    public int vipLevel;

    @c_2("nickname")
    public String nickName;

    @c_2("head_url")
    public String headUrl;

    @c_2("grade_label_id")
    public int gradeLabelId;

    @c_2("grade_label_name")
    public String gradeLabelName;

    @c_2("user")
    public UserBean user;

    @c_2("allow_word")
    public boolean allowWord;

    @c_2("type")
    public TypeBean type;

    @c_2("school_name")
    public String schoolName;

    @c_2("school_logo")
    public String schoolLogo;

    /**
     * The school_cover key goes to adCover, the same as in OauthAccountBean.
     */
    @c_2("school_cover")
    public String adCover;

    @c_2("payment_info")
    public String paymentInfo; // 支付信息


    public static class UserBean {

        @c_2("id")
        public int id;

        @c_2("username")
        public String name;

        @c_2("phone")
        public String phone;

        @c_2("password")
        public String password;

        @c_2("wechat_id")
        public String wechat;

        @c_2("wechat_qrcode")
        public String wechatQrcode;

        @c_2("qq_id")
        public String qq;

        @c_2("email")
        public String email;
    }

    public static class TypeBean {

        @c_2("id")
        public int id;

        @c_2("type_code")
        public String typeCode;

        @c_2("type_name")
        public String typeName;
    }

    /**
     * Spoken practice is tied to VIP status, not to a separate server flag like allowWord.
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
        // Only level 1 counts as VIP; every other value, including higher ones, returns false.
        return vipLevel == 1;
    }
}
