/*
 * Reports permission request results by request code: granted, or denied with a map.
 */
package com.welrinix.lib.core.base;

import java.util.HashMap;

public interface PermissionCallback {

  void onPermissionsGranted(int requestCode);

  void onPermissionsDenied(HashMap<String, String> deniedMap, int requestCode);

}
