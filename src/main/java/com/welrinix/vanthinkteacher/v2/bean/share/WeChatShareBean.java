/*
 * Holds WeChat share content with a private type string that is tested against three constants.
 * The type is set only through setType or by Gson, which writes private fields by reflection.
 */
package com.welrinix.vanthinkteacher.v2.bean.share;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

public class WeChatShareBean {

    /**
     * Compared case-sensitively, so a type of webpage or image in lowercase matches none of these.
     */
    public static final String TYPE_WEB_PAGE = "Webpage";
    public static final String TYPE_IMAGE = "Image";
    public static final String TYPE_TEXT = "Text";

    @SerializedName("description")
    public String description;

    @SerializedName("image_url")
    public String imageUrl;

    @SerializedName("title")
    public String title;

    @SerializedName("webpage_url")
    public String webpageUrl;

    @SerializedName("thumb_data")
    public String thumbData;

    @SerializedName("type")
    private String type;

    public boolean isWebpageType() {
        return TextUtils.equals(type, TYPE_WEB_PAGE);
    }

    public boolean isImageType() {
        return TextUtils.equals(type, TYPE_IMAGE);
    }

    public boolean isTextType() {
        return TextUtils.equals(type, TYPE_TEXT);
    }

    public void setType(String type) {
        this.type = type;
    }
}
