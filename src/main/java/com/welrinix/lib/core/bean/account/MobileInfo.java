package com.welrinix.lib.core.bean.account;

import b.f.b.x.c_2;

/**
 * Device details; sdkVersion is numeric while the other fields are strings.
 */
public class MobileInfo {

    @c_2("sdk_version")
    public int sdkVersion;

    @c_2("device")
    public String device;

    @c_2("device_version")
    public String deviceVersion;

    @c_2("device_brand")
    public String deviceBrand;
}
