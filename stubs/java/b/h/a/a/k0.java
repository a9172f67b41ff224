// Stand-in for com.google.android.exoplayer2.Timeline (ExoPlayer, served 2.14.2) under the obfuscated name
// b.h.a.a.k0: holds the served Timeline that a listener is told of.
package b.h.a.a;

import com.google.android.exoplayer2.Timeline;

public class k0 {
    public final Timeline timeline;

    public k0(Timeline timeline) {
        this.timeline = timeline;
    }
}
