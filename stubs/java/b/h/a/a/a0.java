// Stand-in for com.google.android.exoplayer2.Player$EventListener$-CC (ExoPlayer; the bodies of the listener's default
// methods, as desugaring names them) under the obfuscated name b.h.a.a.a0: the overrides of a served Player.EventListener
// call them, and like the defaults they do nothing.
package b.h.a.a;

import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;

public class a0 {
    public static void a(Player.EventListener listener) {
    }

    public static void a(Player.EventListener listener, Timeline timeline, Object manifest, int reason) {
    }

    public static void a(Player.EventListener listener, TrackGroupArray trackGroups,
            TrackSelectionArray trackSelections) {
    }

    public static void a(Player.EventListener listener, boolean value) {
    }

    public static void a(Player.EventListener listener, PlaybackParameters playbackParameters) {
    }

    public static void a(Player.EventListener listener, int reason) {
    }

    public static void b(Player.EventListener listener, int repeatMode) {
    }

    public static void b(Player.EventListener listener, boolean value) {
    }
}
