/*
 * A FrameLayout that plays one audio path through an ExoPlayer SimpleExoPlayer, shown by a
 * PlayerControlView whose time bar also shows cache progress and offers retry after an error. Each
 * load or loadFrom releases the previous player, builds a media source from MediaCenter's proxy
 * URL, creates a new player, attaches an internal listener and then the caller's listener, and
 * prepares it. A path MediaCenter reports as cached marks the bar fully buffered; otherwise a
 * CacheListener registered for that path updates it until release unregisters it. Detaching from
 * the window releases everything. The user_control attribute decides whether the user can seek and
 * pause, and whether play stays usable once playback is requested.
 */
package com.welrinix.lib.media.audio;

import android.content.Context;
import android.content.res.TypedArray;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.danikula.videocache.CacheListener;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.LoopingMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;

import com.google.android.exoplayer2.ui.PlayerControlView;
import com.welrinix.lib.media.MediaCenter;
import com.welrinix.lib.media.R;
import com.welrinix.lib.media.ViewIds;

/**
 * Description: 音频播放器, 封装 ExoPlayer
 */
public class AudioPlayView extends FrameLayout {

    private final PlayerControlView controlView;
    /**
     * Registered with MediaCenter only for an uncached path; release unregisters it under
     * currentPath, so currentPath must still name the registered path when release runs.
     */
    private CacheListener cacheCallback;

    /**
     * Kept so setListener can remove it from the current player before adding its replacement.
     */
    private Player.EventListener listener;
    private SimpleExoPlayer player;
    private AudioTimeBarWithControlView timeBar;

    private String currentPath;
    /**
     * Read from user_control, default true; when false the time bar ignores touch, pause is
     * disabled, and play is disabled as soon as playback is requested.
     */
    private boolean userControl = true;

    public AudioPlayView(@NonNull Context context) {
        this(context, null);
    }

    public AudioPlayView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Can run repeatedly: the player block only runs while a player exists, and the control view
     * is detached every time.
     */
    public void release() {
        if (player != null) {
            // After this, resume and pause do nothing until a new load creates a player.
            player.setPlayWhenReady(false);
            player.stop();
            player.release();
            player = null;
        }
        if (cacheCallback != null) {
            MediaCenter.unregisterListener(cacheCallback, currentPath);
        }
        controlView.setPlayer(null);
    }

    @Override
    protected void onDetachedFromWindow() {
        release();
        super.onDetachedFromWindow();
    }

    public void resume() {
        if (player != null) {
            player.setPlayWhenReady(true);
        }
    }

    public void pause() {
        if (player != null) {
            player.setPlayWhenReady(false);
        }
    }

    public void setAudio(String path) {
        load(path, null);
    }

    public void load(String path, Player.EventListener listener) {
        this.listener = listener;
        // The previous player, if any, is discarded; see preparePlayer.
        preparePlayer(path, createMediaSource(path), listener);
    }

    public void loadFrom(String path, int position, Player.EventListener listener) {
        this.listener = listener;
        MediaSource mediaSource = createMediaSource(path);
        // The int becomes the LoopingMediaSource loop count, so the source plays that many times
        // in a row; nothing seeks to it.
        preparePlayer(path, new LoopingMediaSource(mediaSource, position), listener);
    }

    public void setListener(Player.EventListener listener) {
        if (player != null) {
            // Only the current player is changed; the next load or setAudio stores its own
            // argument (null for setAudio) in place of this one.
            player.removeListener(this.listener);
            player.addListener(listener);
        }
        this.listener = listener;
    }

    public void setPauseEnabled(boolean enable) {
        // Looked up in this view's tree; does nothing if the control layout has no pause button.
        View pauseView = findViewById(ViewIds.exo_pause);
        if (pauseView != null) {
            pauseView.setEnabled(enable);
        }
    }

    public void setPlayEnabled(boolean enable) {
        View playView = findViewById(ViewIds.exo_play);
        if (playView != null) {
            playView.setEnabled(enable);
        }
    }

    public AudioPlayView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.AudioPlayView);
        userControl = a.getBoolean(R.styleable.AudioPlayView_user_control, true);
        // This view's XML attributes are handed to PlayerControlView as its playback attributes,
        // so the control layout follows the same XML.
        controlView = new PlayerControlView(context, (AttributeSet) null, 0, attrs);
        a.recycle();
        // A timeout of 0 keeps the controls from hiding on their own.
        controlView.setShowTimeoutMs(0);
        addView(controlView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
        // The control layout must contain an AudioTimeBarWithControlView under exo_progress, since
        // the calls below use it without a null check.
        timeBar =  controlView.findViewById(ViewIds.exo_progress);
        // Retry hides the retry view and retries the current player; before the first load or
        // after release it does nothing.
        timeBar.setRetryListener(v -> {
            if (player != null) {
                v.setVisibility(GONE);
                player.retry();
            }
        });
        timeBar.setTouchEnabled(userControl);
        // Play is not disabled here; the internal listener in preparePlayer disables it once
        // playWhenReady becomes true.
        setPauseEnabled(userControl);
    }

    private MediaSource createMediaSource(String path) {
        // Playback reads MediaCenter.getProxyUrl(path), not the raw path.
        Uri uri = Uri.parse(MediaCenter.getProxyUrl(path));
        // The user agent is built from the application name; the null third argument means no
        // transfer listener is attached.
        DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(MediaCenter.getAppContext(),
                Util.getUserAgent(MediaCenter.getAppContext(), getContext().getApplicationInfo().name), null);
        return new ExtractorMediaSource.Factory(dataSourceFactory).createMediaSource(uri);
    }

    private void preparePlayer(String path, MediaSource mediaSource, Player.EventListener listener) {
        // Releasing first keeps at most one player and unregisters the old cache callback while
        // currentPath still holds the old path.
        release();
        player = ExoPlayerFactory.newSimpleInstance(MediaCenter.getAppContext());
        controlView.setPlayer(player);

        // Added before the caller's listener, so it handles each event first.
        player.addListener(new Player.EventListener() {
            @Override
            public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
                // state 4: playback ended
                if (playbackState == 4) {
                    // Pausing and rewinding to 0 leaves an ended track ready to replay from the
                    // start when play is pressed.
                    player.setPlayWhenReady(false);
                    player.seekTo(0L);
                }

                // Nothing here enables play again, so with userControl off it stays disabled for
                // this player.
                if (!userControl && playWhenReady) {
                    setPlayEnabled(false);
                }
            }

            @Override
            public void onPlayerError(ExoPlaybackException error) {
                // The time bar's retry view, wired in the constructor, then lets the user call
                // player.retry.
                if (timeBar != null) {
                    timeBar.showError();
                }
            }
        });
        // Null for setAudio, in which case only the internal listener is attached.
        if (listener != null) {
            player.addListener(listener);
        }


        // Loading starts here; sound begins only once playWhenReady is true, for example after
        // resume.
        player.prepare(mediaSource);

        // Stored even for an empty path, so the next release has the path it needs.
        currentPath = path;
        // An empty or null path gets no cache tracking.
        if (TextUtils.isEmpty(path)) {
            return;
        }

        if (MediaCenter.isCached(path)) {
            // 100 is a percentage, the same unit the cache callback reports in percentsAvailable.
            timeBar.setLocalBufferedPosition(100);
        } else {
            // Each update forwards the cached share directly, e.g. 40 when 40 percent of the file
            // is cached.
            cacheCallback = (cacheFile, url, percentsAvailable) -> timeBar.setLocalBufferedPosition(percentsAvailable);
            MediaCenter.registerListener(cacheCallback, path);
        }
    }
}
