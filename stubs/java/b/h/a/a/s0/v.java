// Stand-in for com.google.android.exoplayer2.source.MediaSource (ExoPlayer, served 2.14.2) under the obfuscated name
// b.h.a.a.s0.v: holds the served MediaSource that the player j0 plays.
package b.h.a.a.s0;

import com.google.android.exoplayer2.source.MediaSource;

public class v {
    public final MediaSource source;

    public v(MediaSource source) {
        this.source = source;
    }
}
