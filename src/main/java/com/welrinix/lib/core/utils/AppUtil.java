package com.welrinix.lib.core.utils;

import com.welrinix.lib.core.base.AppState;

/**
 * app util
 */

public class AppUtil {

    /**
     * Single entry to the AppState instance; every util here resolves context through it.
     */
    public static AppState getApp() {
        return AppState.getInstance();
    }
}
