/*
 * Describes a share request from JSON. The type string picks between the web page content in web
 * and the image content in img, and canShare decides whether sharing is allowed. The remaining
 * fields carry a scene, a WeChat id, a mini-program type, an activity title, a user name and a
 * universal link. The type checks use TextUtils.equals, so a null type matches neither type and
 * throws nothing.
 */
package com.welrinix.vanthinkteacher.v2.bean.share;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

public class ShareBean {

    public static class WebBean {

        @SerializedName("description")
        public String des;
        @SerializedName("title")
        public String title;
        @SerializedName("webpage_url")
        public String url;
        @SerializedName("thumb_data")
        public String thumbData;

        @SerializedName("share_content")
        public String shareContent;

        @SerializedName("share_type")
        public String shareType;

        /**
         * Omits shareContent and shareType from the output.
         */
        @Override
        public String toString() {
            return "WebBean{" +
                    "des='" + des + '\'' +
                    ", title='" + title + '\'' +
                    ", url='" + url + '\'' +
                    ", thumbData='" + thumbData + '\'' +
                    '}';
        }
    }

    public static class ImageBean {

        @SerializedName("share_content")
        public String shareContent;

        @SerializedName("share_id")
        public String shareId;

        @SerializedName("share_type")
        public String shareType;

        @SerializedName("image_url")
        public String imageUrl;

        @SerializedName("unsave_local")
        public int unsaveLocal;

        /**
         * True only when unsave_local is 0; 1 or any other nonzero value returns false.
         */
        public boolean showSaveLogo(){
            return unsaveLocal == 0;
        }
    }

    @SerializedName("web")
    public WebBean web;
    @SerializedName("can_share")
    public int canShare;
    @SerializedName("share_text")
    public String shareText;
    @SerializedName("type")
    public String type;
    @SerializedName("image")
    public ImageBean img;

    @SerializedName("scene")
    public int scene;

    @SerializedName("wechat_id")
    public String wechatId;

    @SerializedName("miniProgramType")
    public int miniProgramType;

    @SerializedName("activity_title")
    public String activityTitle;

    @SerializedName("userName")
    public String userName;

    @SerializedName("universal_link")
    public String universalLink;

    /**
     * Only can_share equal to 1 permits sharing; 0 or any other value returns false.
     */
    public boolean canShare() {
        return canShare == 1;
    }

    public boolean isImageType() {
        // Matches exactly the lowercase text image; a different case, such as Image, does not
        // match.
        return TextUtils.equals(type, "image");
    }

    public boolean isWebPageType() {
        return TextUtils.equals(type, "web");
    }

    /**
     * Lists only type, canShare, shareText, web and img, and leaves out scene, the WeChat and
     * mini-program fields and the link.
     */
    @Override
    public String toString() {
        return "ShareBean{" +
                "type='" + type + '\'' +
                ", canShare=" + canShare +
                ", shareText='" + shareText + '\'' +
                ", web=" + web +
                ", img=" + img +
                '}';
    }
}
