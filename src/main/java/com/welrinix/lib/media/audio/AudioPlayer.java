/*
 * Plays a queue of audio paths one after another through a single process-wide MediaPlayer,
 * holding audio focus and reporting to one AudioPlayListener. playListFrom stops whatever is
 * playing, stores the list, listener and start offset, takes focus, and creates a MediaPlayer that
 * prepares asynchronously from MediaCenter's proxy URL for the head entry. onPrepared seeks when
 * an offset was given, and onSeekComplete starts playback and a progress tick on the main looper.
 * On completion the head entry is removed and the next one starts from 0 with the same listener;
 * stop, errors and focus loss release the player, drop the listener and abandon focus. state is 1
 * once prepared, 2 once started, 3 during stop and 4 during an advance, and releasePlayer resets
 * it to 0.
 */
package com.welrinix.lib.media.audio;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import com.welrinix.lib.media.MediaCenter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class AudioPlayer implements AudioManager.OnAudioFocusChangeListener, MediaPlayer.OnPreparedListener, MediaPlayer.OnSeekCompleteListener,
        MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener {

    private static final String TAG = AudioPlayer.class.getSimpleName();

    /**
     * Bound to the main looper, so progress callbacks arrive on the main thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    private MediaPlayer mediaPlayer;
    private int state;
    /**
     * Start offset in milliseconds for the head entry only; 0 starts playback straight after
     * preparation.
     */
    private int seekPosition;

    private AudioPlayListener listener;
    private String currentPath;
    /**
     * The caller's list itself is kept and shrunk by playNext, so it must support remove(0); a
     * fixed-size list would throw UnsupportedOperationException.
     */
    private List<String> playlist;


    private Runnable progressRunnable = new Runnable() {
        @Override
        public void run() {
            notifyProgress();
            long now = SystemClock.uptimeMillis();
            // Schedules the next tick on a whole second of uptime: with now at 12345, next is
            // 12345 + (1000 - 345) = 13000.
            long next = now + (1000 - now % 1000);
            handler.postAtTime(this, next);
        }
    };


    private void playNext() {
        state = 4;
        // Must come before reset, which clears listener and currentPath.
        notifyComplete();

        playlist.remove(0);

        if (playlist.size() > 0) {
            // Saved because reset nulls the field, then handed back so the next entry reports to
            // the same listener.
            AudioPlayListener listener = this.listener;
            reset();
            // state is 0 after reset, so the stop inside playListFrom resets again, and with the
            // listener already null no pause is reported.
            playListFrom(playlist, listener, 0);
        } else {
            reset();
        }

    }

    private void stopProgressUpdates() {
        handler.removeCallbacks(progressRunnable);
    }


    public static AudioPlayer getInstance() {
        // Throws until MediaCenter is initialized; the holder class creates the instance on the
        // first call that gets past this check.
        if (!MediaCenter.isInitialized()) {
            throw new IllegalArgumentException("MediaServer uninitialized");
        }
        return InstanceHolder.instance;
    }

    /**
     * Holds the lazily created singleton instance.
     */
    private static class InstanceHolder {
        static AudioPlayer instance = new AudioPlayer();
    }

    private AudioPlayer() {

    }

    private void createPlayer() {
        try {
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setOnCompletionListener(this);
            mediaPlayer.setOnErrorListener(this);
            mediaPlayer.setOnPreparedListener(this);
            mediaPlayer.setOnSeekCompleteListener(this);
            // currentPath was set by playListFrom just before this call.
            mediaPlayer.setDataSource(MediaCenter.getProxyUrl(getPath()));
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            // Preparation continues in onPrepared or fails through onError.
            mediaPlayer.prepareAsync();
        } catch (IOException | IllegalArgumentException | SecurityException | IllegalStateException e) {
            Log.d(TAG, "create failed:", e);
            notifyError(new IllegalStateException("音频初始化出错 : " + e.getMessage(), e));
            e.printStackTrace();
            // The error is reported before stop, because stop's reset clears the listener.
            stop();
        }
    }

    public void play(@NonNull String path, AudioPlayListener listener) {
        this.playFrom(path, listener, 0);
    }

    public boolean isPlaying() {
        return mediaPlayer != null && mediaPlayer.isPlaying();
    }

    public void playFrom(@NonNull String path, AudioPlayListener listener, int position) {
        // Repeating the current path or passing an empty one is ignored, so calling again with the
        // playing path does not restart it; playList has no such check.
        if (TextUtils.equals(path, getPath()) || TextUtils.isEmpty(path)) {
            Log.e(TAG, "startPlay path is not changed or path is null");
            return;
        }
        List<String> playlist = new ArrayList<>();
        playlist.add(path);
        playListFrom(playlist, listener, position);
    }

    public void playList(List<String> playlist, AudioPlayListener listener) {
        playListFrom(playlist, listener, 0);
    }

    public void playListFrom(List<String> playlist, AudioPlayListener listener, int position) {
        if (playlist == null || playlist.size() < 1) {
            return;
        }
        // The previous listener gets onPause and the old player is released before the new fields
        // are set, since release clears them.
        stop();
        this.playlist = playlist;
        this.currentPath = playlist.get(0);
        this.listener = listener;
        seekPosition = position;
        // Full focus on the music stream; the result of the request is not checked.
        setAudioFocus(MediaCenter.getAudioManager(), true);
        createPlayer();
    }

    public interface AudioPlayListener {
        void onPrepared2(int duration);

        void onProgress(String path, int progress, int duration);

        void onError2(Exception e);

        void onPause(String url);

        void onComplete(String url);

        void onPlay(String path);
    }

    public String getPath() {
        return currentPath;
    }

    private void setAudioFocus(AudioManager audioManager, boolean hasFocus) {
        Log.d(TAG, "muteAudioFocus: " + hasFocus);
        if (hasFocus) {
            audioManager.requestAudioFocus(this, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
        } else {
            audioManager.abandonAudioFocus(this);
        }
    }

    private void notifyComplete() {
        if (listener != null) {
            listener.onComplete(getPath());
        }
    }

    private void notifyError(Exception e) {
        if (listener != null) {
            listener.onError2(e);
        }
    }

    private void notifyPrepared(MediaPlayer player) {
        if (listener != null) {
            listener.onPrepared2(player.getDuration());
        }
    }

    private void notifyProgress() {
        if (listener != null) {
            // Only reached from progressRunnable, which releasePlayer removes before nulling
            // mediaPlayer.
            listener.onProgress(getPath(), mediaPlayer.getCurrentPosition(), mediaPlayer.getDuration());
        }
    }

    private void notifyPlaying() {
        startProgressUpdates();
        if (listener != null) {
            listener.onPlay(getPath());
        }
    }

    private void notifyPause() {
        if (listener != null) {
            listener.onPause(getPath());
        }
    }

    private void reset() {
        releasePlayer();
        abandonFocus();
    }

    private void abandonFocus() {
        setAudioFocus(MediaCenter.getAudioManager(), false);
    }

    private void releasePlayer() {
        // Path, listener and offset are cleared as well, so notify calls after this report
        // nothing.
        currentPath = null;
        listener = null;
        seekPosition = 0;
        stopProgressUpdates();
        if (mediaPlayer != null) {
            try {
                // stop throws IllegalStateException in some player states, such as the error
                // state; this inner catch lets reset and release still run.
                try {
                    mediaPlayer.stop();
                } catch (IllegalStateException e) {
                    Log.e(TAG, "resetMediaPlayer: " + e);
                }
                mediaPlayer.reset();
                mediaPlayer.release();
                mediaPlayer = null;
            } catch (IllegalStateException e) {
                Log.e(TAG, "resetMediaPlayer: " + e);
            }
        }

        state = 0;
    }

    private void startProgressUpdates() {
        handler.post(progressRunnable);
    }

    public void stop() {
        // Skipped while state is 3 or 4, when a stop or an advance is already under way;
        // releasePlayer returns it to 0, so later calls run again even with nothing playing.
        if (state < 3) {
            state = 3;

            notifyPause();
            reset();
        }
    }

    @Override
    public void onAudioFocusChange(int focusChange) {
        Log.d(TAG, "onAudioFocusChange: " + focusChange);
        switch (focusChange) {
            case AudioManager.AUDIOFOCUS_GAIN:
                // Restores full volume after a duck.
                mediaPlayer.setVolume(1.0f, 1.0f);
                break;

            case AudioManager.AUDIOFOCUS_LOSS:
                // Permanent and transient loss both stop fully; nothing restarts playback when
                // focus returns.
                stop();
                break;

            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                stop();
                break;

            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
                if (mediaPlayer != null) {
                    // Ducking halves the volume on both channels.
                    mediaPlayer.setVolume(0.5f, 0.5f);
                }
                break;
        }
    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        playNext();
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        notifyError(new IllegalStateException("音频出错 : " + what));
        stop();
        // Returning true marks the error handled, so MediaPlayer does not also call onCompletion.
        return true;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        state = 1;
        notifyPrepared(mp);
        // A nonzero offset seeks first and playback starts in onSeekComplete; with 0 it starts at
        // once.
        if (seekPosition != 0) {
            mp.seekTo(seekPosition);
        } else {
            onSeekComplete(mp);
        }
    }

    @Override
    public void onSeekComplete(MediaPlayer mp) {
        // Every seek completion starts playback; the only seek issued here is the start offset.
        mp.start();
        state = 2;
        notifyPlaying();
    }
}
