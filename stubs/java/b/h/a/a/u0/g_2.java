// Stand-in for com.google.android.exoplayer2.trackselection.TrackSelectionArray (ExoPlayer, served 2.14.2) under the
// obfuscated name b.h.a.a.u0.g_2: holds the served TrackSelectionArray that a listener is told of.
package b.h.a.a.u0;

import com.google.android.exoplayer2.trackselection.TrackSelectionArray;

public class g_2 {
    public final TrackSelectionArray trackSelections;

    public g_2(TrackSelectionArray trackSelections) {
        this.trackSelections = trackSelections;
    }
}
