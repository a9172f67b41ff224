// Stand-in for com.google.android.exoplayer2.Player (ExoPlayer, served 2.14.2) under the obfuscated name
// com.google.android.exoplayer2.z: its EventListener as z.a_2, a served Player.EventListener whose
// onPlayerStateChanged and onPlayerError reach a(playWhenReady, state) and a(error).
package com.google.android.exoplayer2;

public interface z {

    interface a_2 extends Player.EventListener {
        default void a(boolean playWhenReady, int playbackState) {
        }

        default void a(ExoPlaybackException error) {
        }

        @Override
        default void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
            a(playWhenReady, playbackState);
        }

        @Override
        default void onPlayerError(ExoPlaybackException error) {
            a(error);
        }
    }
}
