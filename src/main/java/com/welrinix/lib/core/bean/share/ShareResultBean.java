/*
 * Result passed to share callbacks: WxShareHelper sets code 0 with an empty error, or code 1 with
 * a message.
 */
package com.welrinix.lib.core.bean.share;

import com.google.gson.annotations.SerializedName;

public class ShareResultBean {

    @SerializedName("errcode")
    public int code; // 0 成功 其他错误

    @SerializedName("errstr")
    public String error; // 错误信息
}
