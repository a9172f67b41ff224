// Stand-in for com.google.android.exoplayer2.Player (ExoPlayer, served 2.14.2) under the obfuscated name b.h.a.a.b0:
// its EventListener (written against 2.9) as b0.a. a is a served Player.EventListener whose callbacks reach the
// obfuscated names the code overrides: a(timeline, manifest, reason) = onTimelineChanged, a(groups, selections) =
// onTracksChanged, a(boolean) = onLoadingChanged, a(boolean, int) = onPlayerStateChanged, b(boolean) =
// onShuffleModeEnabledChanged, a(error) = onPlayerError, b(int) = onPositionDiscontinuity, a(parameters) =
// onPlaybackParametersChanged, a() = onSeekProcessed (onRepeatModeChanged keeps its name).
package b.h.a.a;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;

public interface b0 {

    interface a extends Player.EventListener {
        default void a(k0 timeline, @Nullable Object manifest, int reason) {
        }

        default void a(b.h.a.a.s0.e0 trackGroups, b.h.a.a.u0.g_2 trackSelections) {
        }

        default void a(boolean isLoading) {
        }

        default void a(boolean playWhenReady, int playbackState) {
        }

        default void b(boolean shuffleModeEnabled) {
        }

        default void a(j_2 error) {
        }

        default void b(int reason) {
        }

        default void a(y playbackParameters) {
        }

        default void a() {
        }

        @Override
        default void onTimelineChanged(Timeline timeline, @Nullable Object manifest, int reason) {
            a(new k0(timeline), manifest, reason);
        }

        @Override
        default void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {
            a(new b.h.a.a.s0.e0(trackGroups), new b.h.a.a.u0.g_2(trackSelections));
        }

        @Override
        default void onLoadingChanged(boolean isLoading) {
            a(isLoading);
        }

        @Override
        default void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
            a(playWhenReady, playbackState);
        }

        @Override
        default void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {
            b(shuffleModeEnabled);
        }

        @Override
        default void onPlayerError(ExoPlaybackException error) {
            a(new j_2(error));
        }

        @Override
        default void onPositionDiscontinuity(int reason) {
            b(reason);
        }

        @Override
        default void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
            a(new y(playbackParameters));
        }

        @Override
        default void onSeekProcessed() {
            a();
        }
    }
}
