/*
 * Gson model with two strings read from the share_image and share_qrcode keys.
 */
package com.welrinix.lib.core.bean.share;

import com.google.gson.annotations.SerializedName;

public class SharePicBean {

    @SerializedName("share_image")
    public String shareImage;

    @SerializedName("share_qrcode")
    public String shareQrcode;
}
