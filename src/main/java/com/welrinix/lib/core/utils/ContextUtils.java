/*
 * Hands other utilities the AppConfig singleton as their Context.
 */
package com.welrinix.lib.core.utils;

import com.welrinix.lib.core.base.AppConfig;

public class ContextUtils {

    public static AppConfig getAppContext() {
        return AppConfig.getInstance();
    }
}
