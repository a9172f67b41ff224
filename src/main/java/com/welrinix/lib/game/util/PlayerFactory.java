package com.welrinix.lib.game.util;

import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.SimpleExoPlayer;

import com.welrinix.lib.media.MediaCenter;

/**
 * Makes the audio player of the speaking games, on the application context, so that a player never
 * holds on to a screen.
 */
public class PlayerFactory {

    public static SimpleExoPlayer create() {
        return ExoPlayerFactory.newSimpleInstance(MediaCenter.getAppContext());
    }
}
