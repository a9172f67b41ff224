package com.welrinix.lib.media.video;

import java.util.HashMap;

/**
 * requestCode is the one passed to requestPermissionsAndCallback. onAllGranted can be called
 * during that call when nothing needs requesting.
 */
public interface PermissionCallback {
    /**
     * 授权通过回调
     *
     * @param requestCode 请求码
     */
    void onAllGranted(int requestCode);

    /**
     * 授权未通过回调
     *
     * @param denied      未通过权限列表 key为被禁权限, value为需要的功能描述
     * @param requestCode 请求码
     */
    void onPermissionDenied(HashMap<String, String> denied, int requestCode);
}
