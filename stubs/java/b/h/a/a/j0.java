// Stand-in for com.google.android.exoplayer2.SimpleExoPlayer (ExoPlayer, served 2.14.2) under the obfuscated name
// b.h.a.a.j0: the served player, with the members the code calls under their obfuscated names: a/b(listener) =
// add/removeListener, a(source) = prepare(source), a(long) = seekTo, a(parameters) = setPlaybackParameters,
// c(boolean) = setPlayWhenReady, e() = getPlayWhenReady, j() and t() = getCurrentPosition, v() = stop, w() = release,
// x() = retry.
package b.h.a.a;

import android.content.Context;

import com.google.android.exoplayer2.SimpleExoPlayer;

public class j0 extends SimpleExoPlayer {
    public j0(Context context) {
        super(new SimpleExoPlayer.Builder(context));
    }

    public void a(b0.a listener) {
        addListener(listener);
    }

    public void b(b0.a listener) {
        removeListener(listener);
    }

    public void a(b.h.a.a.s0.v mediaSource) {
        setMediaSource(mediaSource.source);
        prepare();
    }

    public void a(long positionMs) {
        seekTo(positionMs);
    }

    public void a(y playbackParameters) {
        setPlaybackParameters(playbackParameters.parameters);
    }

    public void c(boolean playWhenReady) {
        setPlayWhenReady(playWhenReady);
    }

    public boolean e() {
        return getPlayWhenReady();
    }

    public long j() {
        return getCurrentPosition();
    }

    public long t() {
        return getCurrentPosition();
    }

    public void v() {
        stop();
    }

    public void w() {
        release();
    }

    public void x() {
        prepare();
    }
}
