package com.welrinix.vanthinkteacher.v2.js.tea;

import b.h.b.x.c_2;

/**
 * Annotation strings differ from field names, e.g. deviceId carries "device-id".
 */
public class Header {

    @c_2("app-version")
    public String appVersion;

    @c_2("platform")
    public String platform;

    @c_2("device-id")
    public String deviceId;

    @c_2("x-sign")
    public String xSign;

    @c_2("terminalType")
    public String terminalType;

    @c_2("version")
    public String version;

    @c_2("Authorization")
    public String Authorization;
}
