/*
 * Gson model of device details: SDK level as an int, and device name, version and brand as
 * strings.
 */
package com.welrinix.lib.core.bean.account;

import com.google.gson.annotations.SerializedName;

public class MobileInfo {

    @SerializedName("sdk_version")
    public int sdkVersion;

    @SerializedName("device")
    public String device;

    @SerializedName("device_version")
    public String deviceVersion;

    @SerializedName("device_brand")
    public String deviceBrand;
}
