/*
 * Describes a device for JSON exchange. sdkVersion is an int although the sample shows it quoted;
 * Gson accepts a quoted number for an int field.
 */
package com.welrinix.vanthinkteacher.v2.bean.account;

import com.google.gson.annotations.SerializedName;

/*
{
	"sdk_version": "90",
	"device_version": "9",
	"device": "SM-G9500",
	"device_brand": "samsung"
}
 */

public class MobileInfo {
    @SerializedName("sdk_version")
    public int sdkVersion;

    @SerializedName("device_version")
    public String deviceVersion;

    @SerializedName("device")
    public String device;

    @SerializedName("device_brand")
    public String deviceBrand;
}
