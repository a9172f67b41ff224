package com.welrinix.vanthinkteacher.v2.js.tea;

import com.google.gson.annotations.SerializedName;

public class HeadersBean {
    @SerializedName(a = "platform")
    public String platform;
    @SerializedName(a = "terminalType")
    public String terminalType;
    @SerializedName(a = "version")
    public String version;
    @SerializedName(a = "app-version")
    public String appVersion;
    @SerializedName(a = "Authorization")
    public String authorization;
}
