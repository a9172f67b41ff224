// Stand-in for the crash-report service's SDK (com.tencent.bugly.crashreport.CrashReport): a remote service that is
// not rebuilt. Nothing leaves the machine; caught exceptions go to the log, uncaught ones stay with the runtime.
package com.tencent.bugly.crashreport;

import android.content.Context;
import android.util.Log;
import android.webkit.WebView;

public class CrashReport {
    private static final String TAG = "CrashReport";

    public static void initCrashReport(Context context, String appId, boolean debug) {
    }

    public static void setIsDevelopmentDevice(Context context, boolean development) {
    }

    public static void setUserId(String userId) {
    }

    public static void postCatchedException(Throwable throwable) {
        Log.w(TAG, "caught", throwable);
    }

    public static boolean setJavascriptMonitor(WebView webView, boolean autoInject) {
        return false;
    }
}
