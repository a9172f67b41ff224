package com.welrinix.vanthinkteacher.library.c;

/**
 * Playback events of AudioPlayer, each a no-op until overridden. Times are in milliseconds.
 */
public class PlaybackListenerAdapter {

    public void onStart(String path) {
    }

    public void onProgress(int currentPosition, int duration) {
    }

    /**
     * Playback of path was stopped before its end; by default this is handed to onStop2.
     */
    public void onStopped(String path) {
        onStop2(path);
    }

    public void onStop2(String path) {
    }

    public void onComplete(String path) {
    }
}
