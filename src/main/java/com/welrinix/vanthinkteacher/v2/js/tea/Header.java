/*
 * Plain data holder that Gson maps to and from JSON, with each public field bound to the
 * header-style key named in its @SerializedName, such as app-version or x-sign.
 */
package com.welrinix.vanthinkteacher.v2.js.tea;

import com.google.gson.annotations.SerializedName;

public class Header {

    @SerializedName("app-version")
    public String appVersion;

    @SerializedName("platform")
    public String platform;

    @SerializedName("device-id")
    public String deviceId;

    @SerializedName("x-sign")
    public String xSign;

    @SerializedName("terminalType")
    public String terminalType;

    @SerializedName("version")
    public String version;

    @SerializedName("Authorization")
    public String Authorization;
}
