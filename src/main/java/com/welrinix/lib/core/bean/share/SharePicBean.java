package com.welrinix.lib.core.bean.share;

import b.f.b.x.c_2;

public class SharePicBean {

    /**
     * ShareActivity copies shareImage into img.imageUrl when the image had no URL.
     */
    @c_2("share_image")
    public String shareImage;

    @c_2("share_qrcode")
    public String shareQrcode;
}
