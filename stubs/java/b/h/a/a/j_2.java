// Stand-in for com.google.android.exoplayer2.ExoPlaybackException (ExoPlayer, served 2.14.2) under the obfuscated name
// b.h.a.a.j_2: an exception with the served one's message, and the served one as its cause.
package b.h.a.a;

import com.google.android.exoplayer2.ExoPlaybackException;

public class j_2 extends Exception {
    public j_2(ExoPlaybackException error) {
        super(error.getMessage(), error);
    }
}
