// Stand-in for com.google.android.exoplayer2.source.TrackGroupArray (ExoPlayer, served 2.14.2) under the obfuscated
// name b.h.a.a.s0.e0: holds the served TrackGroupArray that a listener is told of.
package b.h.a.a.s0;

import com.google.android.exoplayer2.source.TrackGroupArray;

public class e0 {
    public final TrackGroupArray trackGroups;

    public e0(TrackGroupArray trackGroups) {
        this.trackGroups = trackGroups;
    }
}
