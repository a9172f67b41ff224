package com.welrinix.vanthinkteacher.v2.utils;

import androidx.core.content.ContextCompat;

import com.welrinix.vanthinkteacher.TeaApplication;

import java.util.ArrayList;

public class PermissionHelper {
    /**
     * True when every permission is granted, and also when none are passed.
     */
    public static boolean hasAllPermissions(String... strArr) {
        ArrayList arrayList = new ArrayList();
        for (String str : strArr) {
            if (ContextCompat.checkSelfPermission(TeaApplication.getAppInstance(), str) != 0) {
                arrayList.add(str);
            }
        }
        return arrayList.size() == 0;
    }

    /**
     * Returns the state before any request. False means a request screen was launched and the
     * answer comes later, so the caller must check again.
     */
    public static boolean requestIfMissing(String... strArr) {
        boolean hasAllPermissions = hasAllPermissions(strArr);
        if (!hasAllPermissions) {
            PermissionRequestActivity.start(TeaApplication.getAppInstance(), strArr);
        }
        return hasAllPermissions;
    }

    /**
     * Gives a user-facing label for four known permissions and an empty string for any other.
     */
    public static String getPermissionDescription(String str) {
        int c2;
        switch (str) {
            case "android.permission.READ_PHONE_STATE":
                c2 = 1;
                break;
            case "android.permission.CAMERA":
                c2 = 3;
                break;
            case "android.permission.WRITE_EXTERNAL_STORAGE":
                c2 = 2;
                break;
            case "android.permission.RECORD_AUDIO":
                c2 = 0;
                break;
            default:
                c2 = -1;
                break;
        }
        if (c2 == 0) {
            return "录音权限";
        }
        if (c2 == 1) {
            return "读取手机状态权限";
        }
        if (c2 == 2) {
            return "写入外部储存卡权限";
        }
        if (c2 != 3) {
            return "";
        }
        return "使用相机权限";
    }
}
