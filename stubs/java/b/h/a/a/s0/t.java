// Stand-in for com.google.android.exoplayer2.source.LoopingMediaSource (ExoPlayer, served 2.14.2) under the obfuscated
// name b.h.a.a.s0.t: new t(source, loopCount) is a media source v holding the served LoopingMediaSource.
package b.h.a.a.s0;

import com.google.android.exoplayer2.source.LoopingMediaSource;

public class t extends v {
    public t(v source, int loopCount) {
        super(new LoopingMediaSource(source.source, loopCount));
    }
}
