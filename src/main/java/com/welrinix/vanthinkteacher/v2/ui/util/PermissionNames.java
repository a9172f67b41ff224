/*
 * Maps four Android permission constants to readable display names for prompts, and returns an
 * empty string for any other permission.
 */
package com.welrinix.vanthinkteacher.v2.ui.util;

import android.Manifest;

public class PermissionNames {
    public static String getPermissionName(String permission) {
        // A null argument throws NullPointerException, because Java does that when switching on a
        // null String.
        switch (permission) {
            case Manifest.permission.RECORD_AUDIO:
                return "录音权限";
            case Manifest.permission.READ_PHONE_STATE:
                return "读取手机状态权限";
            case Manifest.permission.WRITE_EXTERNAL_STORAGE:
                return "写入外部储存卡权限";
            case Manifest.permission.CAMERA:
                return "使用相机权限";
            default:
                return "";
        }
    }
}
