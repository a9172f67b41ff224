/*
 * Holds the header values given to page script. Gson writes them under the exact names in the
 * annotations, including the hyphenated app-version and capitalised Authorization.
 */
package com.welrinix.vanthinkteacher.v2.js.tea;

import com.google.gson.annotations.SerializedName;

public class HeadersBean {
    @SerializedName("platform")
    public String platform;
    @SerializedName("terminalType")
    public String terminalType;
    @SerializedName("version")
    public String version;
    @SerializedName("app-version")
    public String appVersion;
    @SerializedName("Authorization")
    public String authorization;
}
