package com.welrinix.lib.core.utils;

import com.welrinix.lib.core.base.AppConfig;

/**
 * app util
 */

public class AppUtil {

    /**
     * Single entry to the AppConfig instance; every util here resolves context through it.
     */
    public static AppConfig getApp() {
        return AppConfig.getInstance();
    }
}
