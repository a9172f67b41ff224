/*
 * Plays one audio path at a time through a single lazily created instance, sending start,
 * progress, stop and completion events to the listener given with that path. Each play builds a
 * fresh MediaPlayer, prepares it without blocking and starts it in onPrepared. release tears down
 * the player, the progress ticks, the listener and the path together. Callbacks from a player that
 * has since been replaced are ignored, so a stale prepare or completion cannot touch the current
 * playback.
 */
package com.welrinix.vanthinkteacher.library.c;

import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;

/**
 * One shared player for the audio of the exercise pages: playing a new path stops the one before.
 */
public class AudioPlayer implements MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener,
        MediaPlayer.OnErrorListener {

    /**
     * Milliseconds between progress reports.
     */
    private static final long PROGRESS_INTERVAL = 200;

    private static AudioPlayer instance;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private MediaPlayer mediaPlayer;
    private PlaybackListenerAdapter listener;
    private String path;
    private int startPosition;
    private boolean playing;

    /**
     * Posts itself again every interval while playing; release stops it by removing callbacks and
     * clearing playing. Example: started at 1500 ms, it reports roughly 1500, 1700, 1900 and so
     * on, each with the duration.
     */
    private final Runnable progressTask = new Runnable() {
        @Override
        public void run() {
            if (playing && mediaPlayer != null) {
                if (listener != null) {
                    listener.onProgress(mediaPlayer.getCurrentPosition(), mediaPlayer.getDuration());
                }
                handler.postDelayed(this, PROGRESS_INTERVAL);
            }
        }
    };

    private AudioPlayer() {
    }

    public static synchronized AudioPlayer getInstance() {
        if (instance == null) {
            instance = new AudioPlayer();
        }
        return instance;
    }

    public void play(String path, PlaybackListenerAdapter listener) {
        play(path, listener, 0);
    }

    /**
     * Plays path from startPosition (ms), reporting to listener.
     */
    public void play(String path, PlaybackListenerAdapter listener, int startPosition) {
        // Stopping first sends onStopped to the previous listener with the previous path, before
        // the new values replace them.
        stop();
        this.path = path;
        this.listener = listener;
        this.startPosition = startPosition;
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setOnPreparedListener(this);
        mediaPlayer.setOnCompletionListener(this);
        mediaPlayer.setOnErrorListener(this);
        try {
            mediaPlayer.setDataSource(path);
            mediaPlayer.prepareAsync();
        } catch (IOException e) {
            // release has already nulled the fields, so the parameters are used to tell the caller
            // this path stopped.
            release();
            if (listener != null) {
                listener.onStopped(path);
            }
        }
    }

    /**
     * Stops what is playing; its listener hears onStopped.
     */
    public void stop() {
        if (mediaPlayer == null) {
            return;
        }
        // Copied before release clears them, so the listener hears about the path that was
        // actually stopped.
        PlaybackListenerAdapter stoppedListener = listener;
        String stoppedPath = path;
        release();
        if (stoppedListener != null) {
            stoppedListener.onStopped(stoppedPath);
        }
    }

    public boolean isPlaying() {
        return playing;
    }

    /**
     * The path last given to play, or null after a stop or the end.
     */
    public String getPath() {
        return path;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        if (mp != mediaPlayer) {
            return;
        }
        // A start position of 0 or less plays from the beginning.
        if (startPosition > 0) {
            mp.seekTo(startPosition);
        }
        mp.start();
        playing = true;
        if (listener != null) {
            listener.onStart(path);
        }
        handler.post(progressTask);
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        if (mp != mediaPlayer) {
            return;
        }
        PlaybackListenerAdapter completedListener = listener;
        String completedPath = path;
        release();
        if (completedListener != null) {
            completedListener.onComplete(completedPath);
        }
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        if (mp == mediaPlayer) {
            stop();
        }
        // Returning true marks the error as handled, so MediaPlayer does not also call
        // onCompletion.
        return true;
    }

    private void release() {
        handler.removeCallbacks(progressTask);
        playing = false;
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        listener = null;
        path = null;
    }
}
