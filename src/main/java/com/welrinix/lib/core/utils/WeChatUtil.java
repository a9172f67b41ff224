/*
 * Reads the WeChat app id from the WE_CHAT_APP_ID meta-data entry of the application manifest and
 * caches it in a static field.
 */
package com.welrinix.lib.core.utils;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

/**
 * 微信工具
 */

public class WeChatUtil {
    private static String appId;

    public static String getWeChatAppId() {
        // The lookup runs again on each call while the cached value is null or empty, and a failed
        // lookup returns null.
        if (TextUtils.isEmpty(appId)) {
            try {
                ApplicationInfo config = AppUtil.getApp().getPackageManager()
                        .getApplicationInfo(AppUtil.getApp().getPackageName(),
                                PackageManager.GET_META_DATA);
                appId = config.metaData.getString("WE_CHAT_APP_ID");
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
        }
        return appId;
    }
}
