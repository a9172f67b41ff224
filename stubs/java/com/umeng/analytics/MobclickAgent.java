// Stand-in for com.umeng.analytics.MobclickAgent (Umeng analytics, not served): page and sign-in events
// (onPageStart, onPageEnd, onProfileSignIn) are only logged.
package com.umeng.analytics;

import android.util.Log;

public final class MobclickAgent {
    private static final String TAG = "Analytics";

    private MobclickAgent() {
    }

    public static void onPageStart(String page) {
        Log.d(TAG, "page start " + page);
    }

    public static void onPageEnd(String page) {
        Log.d(TAG, "page end " + page);
    }

    public static void onProfileSignIn(String user) {
        Log.d(TAG, "sign in");
    }
}
