// Stand-in for com.google.android.exoplayer2.ExoPlayerFactory (ExoPlayer 2.9; gone from the served 2.14.2) under the
// obfuscated name b.h.a.a.l_2: a(context) = newSimpleInstance(context), a player j0.
package b.h.a.a;

import android.content.Context;

public class l_2 {
    public static j0 a(Context context) {
        return new j0(context);
    }
}
