// Stand-in for com.google.android.exoplayer2.ui.TimeBar (ExoPlayer, served 2.14.2) under the obfuscated name
// com.google.android.exoplayer2.ui.l: a served TimeBar whose implementations write addListener as a(listener) and
// setAdGroupTimesMs as a(times, played, count), with OnScrubListener as l.a: b(bar, position) = onScrubStart,
// a(bar, position) = onScrubMove, a(bar, position, canceled) = onScrubStop.
package com.google.android.exoplayer2.ui;

import androidx.annotation.Nullable;

public interface l extends TimeBar {
    void a(a listener);

    void a(@Nullable long[] adGroupTimesMs, @Nullable boolean[] playedAdGroups, int adGroupCount);

    @Override
    default void addListener(TimeBar.OnScrubListener listener) {
        a(new a() {
            @Override
            public void b(l timeBar, long position) {
                listener.onScrubStart(timeBar, position);
            }

            @Override
            public void a(l timeBar, long position) {
                listener.onScrubMove(timeBar, position);
            }

            @Override
            public void a(l timeBar, long position, boolean canceled) {
                listener.onScrubStop(timeBar, position, canceled);
            }
        });
    }

    @Override
    default void removeListener(TimeBar.OnScrubListener listener) {
    }

    @Override
    default void setAdGroupTimesMs(@Nullable long[] adGroupTimesMs, @Nullable boolean[] playedAdGroups,
            int adGroupCount) {
        a(adGroupTimesMs, playedAdGroups, adGroupCount);
    }

    @Override
    default long getPreferredUpdateDelay() {
        return 1000;
    }

    interface a {
        void b(l timeBar, long position);

        void a(l timeBar, long position);

        void a(l timeBar, long position, boolean canceled);
    }
}
