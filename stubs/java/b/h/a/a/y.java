// Stand-in for com.google.android.exoplayer2.PlaybackParameters (ExoPlayer, served 2.14.2) under the obfuscated name
// b.h.a.a.y: new y(speed) holds the served PlaybackParameters of that speed.
package b.h.a.a;

import com.google.android.exoplayer2.PlaybackParameters;

public class y {
    public final PlaybackParameters parameters;

    public y(float speed) {
        this(new PlaybackParameters(speed));
    }

    public y(PlaybackParameters parameters) {
        this.parameters = parameters;
    }
}
