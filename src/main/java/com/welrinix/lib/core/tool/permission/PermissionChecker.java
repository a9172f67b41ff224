/*
 * Checks whether every listed permission is already granted, using the AppConfig instance as
 * context. If any is missing, it launches PermissionsActivity with the whole array and returns
 * false; an empty array returns true.
 */
package com.welrinix.lib.core.tool.permission;

import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import com.welrinix.lib.core.base.AppConfig;

import java.util.ArrayList;
import java.util.List;

public class PermissionChecker {

    public static boolean checkPermissions(String[] permissions) {
        List<String> permissionList = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(AppConfig.getInstance(), permission) != PackageManager.PERMISSION_GRANTED) {
                permissionList.add(permission);
            }
        }

        if (permissionList.size() != 0) {
            PermissionsActivity.start(AppConfig.getInstance(), permissions);
            return false;
        } else {
            return true;
        }
    }

}
