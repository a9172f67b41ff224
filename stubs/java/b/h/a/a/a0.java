// Stand-in for com.google.android.exoplayer2.Player$EventListener$-CC (ExoPlayer; the bodies of the listener's default
// methods, as desugaring names them) under the obfuscated name b.h.a.a.a0: the listener's overrides call them, and
// like the defaults they do nothing.
package b.h.a.a;

public class a0 {
    public static void a(b0.a listener) {
    }

    public static void a(b0.a listener, k0 timeline, Object manifest, int reason) {
    }

    public static void a(b0.a listener, b.h.a.a.s0.e0 trackGroups, b.h.a.a.u0.g_2 trackSelections) {
    }

    public static void a(b0.a listener, boolean value) {
    }

    public static void a(b0.a listener, y playbackParameters) {
    }

    public static void a(b0.a listener, int reason) {
    }

    public static void b(b0.a listener, int repeatMode) {
    }

    public static void b(b0.a listener, boolean value) {
    }
}
