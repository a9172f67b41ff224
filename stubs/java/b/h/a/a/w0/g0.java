// Stand-in for com.google.android.exoplayer2.util.Util (ExoPlayer, served 2.14.2) under the obfuscated name
// b.h.a.a.w0.g0: a(context, applicationName) = getUserAgent.
package b.h.a.a.w0;

import android.content.Context;

import com.google.android.exoplayer2.util.Util;

public class g0 {
    public static String a(Context context, String applicationName) {
        return Util.getUserAgent(context, applicationName);
    }
}
