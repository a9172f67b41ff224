/*
 * Static accessors that return the Android build's release version, device model, brand and SDK
 * level straight from Build constants.
 */
package com.welrinix.vanthinkteacher.library.utils;

import android.os.Build;

/**
 * 设备相关信息
 */
public class DeviceUtils {


  public static String getOsVersion() {
    return Build.VERSION.RELEASE;
  }

  public static String getModel() {
    return android.os.Build.MODEL;
  }

  public static String getBrand() {
    return android.os.Build.BRAND;
  }

  public static int getSdkVersion() {
    return Build.VERSION.SDK_INT;
  }
}
