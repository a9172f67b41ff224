/*
 * Gson model of what to share and how. WxShareHelper reads it: the type string picks image or web
 * sharing, scene becomes the WeChat request scene, and web or img supplies the content. canShare
 * and the two type checks turn raw fields into booleans.
 */
package com.welrinix.lib.core.bean.share;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

public class ShareBean {

    /**
     * The checks below compare against the strings "image" and "web", not the numbers in the note;
     * null or any other value makes both checks false.
     */
    @SerializedName("type")
    public String type; // 1. web 2. image

    /**
     * A raw int flag; canShare() treats only 1 as true, so 0, 2 or a missing key mean sharing is
     * off.
     */
    @SerializedName("can_share")
    public int canShare;

    /**
     * Copied unchanged into SendMessageToWX.Req.scene for both web and image shares.
     */
    @SerializedName("scene")
    public int scene; // 微信分享场景

    @SerializedName("share_text")
    public String shareText;

    @SerializedName("activity_title")
    public String activityTitle;

    @SerializedName("web")
    public WebBean web;

    @SerializedName("image")
    public ImageBean img;

    public boolean canShare() {
        return canShare == 1;
    }

    public static class WebBean {

        @SerializedName("title")
        public String title;

        @SerializedName("description")
        public String des;

        @SerializedName("webpage_url")
        public String url;

        /**
         * WxShareHelper uses this value as a download URL for the thumbnail, not as inline bytes.
         */
        @SerializedName("thumb_data")
        public String thumbData;

        @SerializedName("share_type")
        public String shareType;

        @SerializedName("share_content")
        public String shareContent;

        /**
         * Leaves out shareType and shareContent, so log output does not show them.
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

        @SerializedName("image_url")
        public String imageUrl;

        @SerializedName("share_type")
        public String shareType;

        @SerializedName("share_id")
        public String shareId;

        @SerializedName("share_content")
        public String shareContent;
    }

    /**
     * TextUtils.equals handles a null type without throwing and just returns false.
     */
    public boolean isImageType() {
        return TextUtils.equals(type, "image");
    }

    public boolean isWebPageType() {
        return TextUtils.equals(type, "web");
    }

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
