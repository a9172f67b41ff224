/*
 * Holds one public, mutable flag recording whether play is active.
 */
package com.welrinix.lib.game.ui.game.play.pl;

public class PlPlayStateEvent {

    public boolean playing;

    public PlPlayStateEvent(boolean playing) {
        this.playing = playing;
    }
}
