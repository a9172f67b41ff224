/*
 * Receives the outcome of BaseAppActivity.requestPermissions, with each denied permission mapped
 * to its description.
 */
package com.welrinix.vanthinkteacher.v2.base;

import java.util.HashMap;

public interface PermissionCallback {
  void onPermissionsGranted(int requestCode);

  void onPermissionsDenied(HashMap<String, String> deniedMap, int requestCode);
}
