/*
 * Callback that reports a permission request's outcome, tagged with its request code.
 */
package com.welrinix.lib.core.base;

import java.util.HashMap;

public interface PermissionsCallback {
    void onPermissionsGranted(int requestCode);
    void onPermissionsDenied(HashMap<String, String> denied, int requestCode);
}
