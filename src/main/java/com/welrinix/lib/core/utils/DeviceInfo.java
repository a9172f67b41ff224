package com.welrinix.lib.core.utils;

import android.provider.Settings;

/**
 * Identity of this device, for names that must differ between devices.
 */
public class DeviceInfo {

    /**
     * The system's ANDROID_ID; "" when the system has none.
     */
    public static String getDeviceId() {
        String id = Settings.Secure.getString(AppUtil.getApp().getContentResolver(),
                Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }
}
