// Stand-in for com.umeng.analytics.MobclickAgent (Umeng analytics, not served) under the obfuscated name com.c.a.b_2:
// page and sign-in events (a = onPageStart, b = onPageEnd, c = onProfileSignIn) are only logged.
package com.c.a;

import android.util.Log;

public final class b_2 {
    private static final String TAG = "Analytics";

    private b_2() {
    }

    public static void a(String page) {
        Log.d(TAG, "page start " + page);
    }

    public static void b(String page) {
        Log.d(TAG, "page end " + page);
    }

    public static void c(String user) {
        Log.d(TAG, "sign in");
    }
}
