/*
 * Models an account record as Gson maps it from JSON, with nested type, user and school objects.
 * The VIP logic turns two integer flags into one of three levels: isVip and isVipPaid each compare
 * their flag to 1, getLevel combines the two, and getExpiredHint turns that level into display
 * text. For paid and trial accounts that text ends with vipExpired.
 */
package com.welrinix.vanthinkteacher.v2.bean.account;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AccountBean {

    /**
     * Level codes returned by getLevel; their values 1 to 3 are not the raw vip_level or vip_paid
     * numbers they are derived from.
     */
    static final public int LEVEL_NON_VIP = 1;
    static final public int LEVEL_TRIAL = 2;
    static final public int LEVEL_VIP = 3;

    @SerializedName("id")
    public int id;
    @SerializedName("head_url")
    public String headUrl;
    @SerializedName("nickname")
    public String nickName;
    @SerializedName("type")
    public TypeBean type;
    @SerializedName("school_name")
    public String schoolName;
    @SerializedName("user")
    public UserBean user;
    @SerializedName("school")
    public SchoolBean school;
    @SerializedName("vip_paid")
    public int vipPaid;
    @SerializedName("vip_level")
    public int vipLevel;
    @SerializedName("vip_expired")
    public String vipExpired;
    @SerializedName("expired_text")
    public String expiredText;
    @SerializedName("tag_urls")
    public List<String> tagUrls;

    public String getNickName() {
        return nickName;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    /**
     * Only vip_level equal to 1 counts; 0, 2 or any other value is treated as not VIP.
     */
    public boolean isVip() {
        return vipLevel == 1;
    }

    public boolean isVipPaid() {
        return vipPaid == 1;
    }

    /**
     * Example: vipLevel 1 with vipPaid 1 gives LEVEL_VIP (3), vipLevel 1 with vipPaid 0 gives
     * LEVEL_TRIAL (2), and vipLevel 0 gives LEVEL_NON_VIP (1) whatever vipPaid holds.
     */
    public int getLevel() {
        if (isVip()) {
            if (isVipPaid()) {
                // 付费
                return LEVEL_VIP;
            } else {
                // 试用期
                return LEVEL_TRIAL;
            }
        } else {
            // 非vip
            return LEVEL_NON_VIP;
        }
    }

    public String getExpiredHint() {

        // getLevel only returns the three constants, so the default branch is not reached; string
        // concatenation renders a null vipExpired as the text null.
        switch (getLevel()) {
            case LEVEL_VIP:
                return "有效期至" + vipExpired;
            case LEVEL_TRIAL:
                return "试用期至" + vipExpired;
            case LEVEL_NON_VIP:
                return "当前使用基础版";
            default:
                return "";
        }
    }

    public static class TypeBean {
        /**
         * id : 105
         * type_name : 老师
         * type_code : teacher
         */

        @SerializedName("id")
        public int id;
        @SerializedName("type_name")
        public String typeName;
        @SerializedName("type_code")
        public String typeCode;
    }

    public static class UserBean {

        @SerializedName("id")
        public int id;
        @SerializedName("username")
        public String name;
        @SerializedName("phone")
        public String phone;
        @SerializedName("email")
        public String email;
        @SerializedName("qq_id")
        public String qqId;
        @SerializedName("wechat_id")
        public String wechatId;
        @SerializedName("wechat_qrcode")
        public String wechatQrcode;
    }

    public static class SchoolBean {

        @SerializedName("id")
        public int id;
        @SerializedName("name")
        public String name;
        @SerializedName("logo")
        public String logo;
        @SerializedName("cover")
        public String cover;
    }
}
