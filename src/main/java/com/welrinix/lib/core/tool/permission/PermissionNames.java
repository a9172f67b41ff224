/*
 * Maps an Android permission constant to a Chinese label for user-facing messages. Four
 * permissions have their own labels, and any other string falls through to the generic label.
 */
package com.welrinix.lib.core.tool.permission;

import android.Manifest;

/**
 * 权限名称映射表
 * @hide
 */

public class PermissionNames {
    public static String getPermissionName(String permission) {
        switch (permission) {
            case Manifest.permission.RECORD_AUDIO:
                return "录音权限";
            case Manifest.permission.CAMERA:
                return "使用相机权限";
            case Manifest.permission.READ_PHONE_STATE:
                return "读取手机状态权限";
            case Manifest.permission.WRITE_EXTERNAL_STORAGE:
                return "写入外部储存卡权限";
            default:
        }
        // Reached through the empty default branch. A null argument never gets here, because
        // switching on a null String throws NullPointerException.
        return "权限";
    }
}
