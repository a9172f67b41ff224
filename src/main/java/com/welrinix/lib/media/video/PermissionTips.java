/*
 * Maps an Android permission constant to a short user-facing description used as the value in the
 * denied map of BaseMediaActivity.
 */
package com.welrinix.lib.media.video;

import android.Manifest;

public class PermissionTips {
    public static String getPermissionDescription(String permission) {
        // Only four permissions are listed; any other permission falls through to the default
        // return after the switch.
        switch (permission) {
            case Manifest.permission.RECORD_AUDIO:
                return "录音权限";
            case Manifest.permission.CAMERA:
                return "使用相机权限";
            case Manifest.permission.READ_PHONE_STATE:
                return "读取手机状态权限";
            case Manifest.permission.WRITE_EXTERNAL_STORAGE:
                return "写入外部储存卡权限";
        }
        return "";
    }
}
