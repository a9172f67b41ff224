// Stand-in for com.google.android.exoplayer2.ExoPlayerFactory (ExoPlayer 2.9; gone from the served 2.14.2):
// newSimpleInstance(context) builds a served SimpleExoPlayer.
package com.google.android.exoplayer2;

import android.content.Context;

public final class ExoPlayerFactory {
    private ExoPlayerFactory() {
    }

    public static SimpleExoPlayer newSimpleInstance(Context context) {
        return new SimpleExoPlayer.Builder(context).build();
    }
}
