// Stand-in for the crash-report service's log (com.tencent.bugly.crashreport.BuglyLog): writes to the device log only.
package com.tencent.bugly.crashreport;

import android.util.Log;

public class BuglyLog {
    public static void e(String tag, String message) {
        Log.e(tag, String.valueOf(message));
    }
}
