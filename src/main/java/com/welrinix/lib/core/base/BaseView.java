/*
 * Contract for shared UI services: toasts, progress dialogs and permission requests answered
 * through a PermissionCallback.
 */
package com.welrinix.lib.core.base;

import androidx.annotation.NonNull;

public interface BaseView {


    void showToast(@NonNull String msg);

    void requestPermissions(@NonNull String[] perms, int requestCode, @NonNull PermissionCallback callback);

    void dismissProgress();

    void showProgressMessage(@NonNull String msg);

    void showProgress();

}
