/*
 * Checks runtime permissions against the application context. When any are missing, it hands them
 * to PermissionRequestActivity, which asks the user. It also maps four known permission names to
 * user-facing labels, which are used when denials are reported.
 */
package com.welrinix.vanthinkteacher.v2.utils;

import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import com.welrinix.vanthinkteacher.TeaApplication;

import java.util.ArrayList;

public class PermissionHelper {
    /**
     * Collects every ungranted permission and returns true only if none remain; with no arguments
     * it returns true.
     */
    public static boolean hasAllPermissions(String... permissions) {
        ArrayList<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(TeaApplication.getAppInstance(), permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        return missing.size() == 0;
    }

    /**
     * Returns the state from before asking. False means a request screen was just started, so the
     * caller must check again later rather than proceed now.
     */
    public static boolean requestIfMissing(String... permissions) {
        boolean hasAllPermissions = hasAllPermissions(permissions);
        if (!hasAllPermissions) {
            PermissionRequestActivity.start(TeaApplication.getAppInstance(), permissions);
        }
        return hasAllPermissions;
    }

    public static String getPermissionDescription(String permission) {
        int kind;
        // Each known permission maps to an internal kind, which then picks the label. Any other
        // name gives an empty string, so it adds only a newline to the denial message.
        switch (permission) {
            case "android.permission.READ_PHONE_STATE":
                kind = 1;
                break;
            case "android.permission.CAMERA":
                kind = 3;
                break;
            case "android.permission.WRITE_EXTERNAL_STORAGE":
                kind = 2;
                break;
            case "android.permission.RECORD_AUDIO":
                kind = 0;
                break;
            default:
                kind = -1;
                break;
        }
        if (kind == 0) {
            return "录音权限";
        }
        if (kind == 1) {
            return "读取手机状态权限";
        }
        if (kind == 2) {
            return "写入外部储存卡权限";
        }
        if (kind != 3) {
            return "";
        }
        return "使用相机权限";
    }
}
