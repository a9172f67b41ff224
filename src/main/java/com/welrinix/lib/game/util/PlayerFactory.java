package com.welrinix.lib.game.util;

import b.h.a.a.j0;
import b.h.a.a.l_2;

import com.welrinix.lib.media.MediaCenter;

/**
 * Makes the audio player of the speaking games, on the application context, so that a player never
 * holds on to a screen.
 */
public class PlayerFactory {

    public static j0 create() {
        return l_2.a(MediaCenter.getAppContext());
    }
}
