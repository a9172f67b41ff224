package com.welrinix.lib.core.bean.share;

import android.text.TextUtils;

import b.f.b.x.c_2;

public class ShareBean {

    /**
     * isImageType and isWebPageType compare against the strings "image" and "web". Any other value
     * is neither.
     */
    @c_2("type")
    public String type; // 1. web 2. image

    @c_2("can_share")
    public int canShare;

    /**
     * ShareActivity overwrites this with 0 or 1 before each share, and it is passed unchanged as
     * the request scene.
     */
    @c_2("scene")
    public int scene; // 微信分享场景

    @c_2("share_text")
    public String shareText;

    @c_2("activity_title")
    public String activityTitle;

    @c_2("web")
    public WebBean web;

    @c_2("image")
    public ImageBean img;

    /**
     * Only exactly 1 allows sharing. Otherwise ShareActivity.start shows shareText instead.
     */
    public boolean canShare() {
        return canShare == 1;
    }

    public static class WebBean {

        @c_2("title")
        public String title;

        @c_2("description")
        public String des;

        @c_2("webpage_url")
        public String url;

        /**
         * Holds a thumbnail address that WxShareHelper downloads, not the bytes themselves.
         */
        @c_2("thumb_data")
        public String thumbData;

        @c_2("share_type")
        public String shareType;

        @c_2("share_content")
        public String shareContent;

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

        @c_2("image_url")
        public String imageUrl;

        @c_2("share_type")
        public String shareType;

        @c_2("share_id")
        public String shareId;

        @c_2("share_content")
        public String shareContent;
    }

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
