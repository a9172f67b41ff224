/*
 * Plays one video full screen with ExoPlayer. Callers launch it through start(), which stores the
 * path under the "video" extra; onCreate reads it back, and initPlayer turns it into a MediaCenter
 * proxy URL, builds a media source, prepares the player and starts playback at once. The player
 * field is created in initPlayer and shared by the tap handler, by onStop, which pauses it, and by
 * onDestroy, which stops and releases it. In landscape, back presses and the toolbar home item
 * toggle full screen instead of closing the screen, and the on-screen back button always toggles
 * it.
 */
package com.welrinix.lib.media.video.play;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;

import com.welrinix.lib.media.MediaCenter;
import com.welrinix.vanthinkteacher.R;
import com.welrinix.lib.media.VideoTouchListener;
import com.welrinix.lib.media.binding.ExoPlayerBinding;
import com.welrinix.lib.media.video.BaseMediaActivity;
import com.welrinix.lib.media.video.VideoFullscreenUtils;

public class ExoPlayerActivity extends BaseMediaActivity<ExoPlayerBinding> {

    /**
     * Assigned in initPlayer during onCreate; onStop and onDestroy use it without a null check, so
     * it must exist before they run.
     */
    private SimpleExoPlayer player;

    @Override
    protected int getLayoutId() {
        return R.layout.media_activity_exo_player;
    }

    /**
     * Keeps the custom overlay and the system bars in step with the player's controller. INVISIBLE
     * keeps the overlay's layout space, so nothing around it shifts; the call does nothing when
     * the binding has no controlsView.
     */
    private void setControlsVisible(boolean visible) {
        if (getBinding().controlsView == null) return;
        getBinding().controlsView.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
        VideoFullscreenUtils.setSystemUiVisible(this, visible);
    }

    @Override
    public void onBackPressed() {
        // In landscape a back press goes to VideoFullscreenUtils.toggleFullscreen and the screen
        // stays open; only in portrait does it reach the default handling.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            VideoFullscreenUtils.toggleFullscreen(this);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The keep-screen-on flag stops the display sleeping during playback, and
        // LAYOUT_FULLSCREEN lets content lay out behind the status bar; both are set before
        // super.onCreate.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        super.onCreate(savedInstanceState);
        // Unlike onBackPressed, this button toggles full screen in either orientation and never
        // closes the screen.
        getBinding().backButton.setOnClickListener(v -> VideoFullscreenUtils.toggleFullscreen(ExoPlayerActivity.this));
        initPlayer(getVideoPath());
    }

    /**
     * Null when the activity was launched without the "video" extra, that is, not through start().
     */
    private String getVideoPath() {
        return getIntent().getStringExtra("video");
    }

    @Override
    protected void onDestroy() {
        // Stop, then release the decoders and loaders; the player cannot be used after release.
        player.stop();
        player.release();
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar up arrow follows the same orientation-aware back logic.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Pauses without releasing, so when the screen returns the player is still prepared at the
        // same position but stays paused until tapped.
        player.setPlayWhenReady(false);
    }

    /**
     * Sets the "video" extra that getVideoPath reads.
     */
    public static void start(Context context, String videoPath) {
        Intent intent = new Intent(context, ExoPlayerActivity.class);
        intent.putExtra("video", videoPath);
        context.startActivity(intent);
    }

    private void initPlayer(String videoPath) {
        // Each show or hide of the player's controller also shows or hides the overlay and the
        // system bars.
        getBinding().playerView.setControllerVisibilityListener(visibility -> {
            setControlsVisible(visibility == View.VISIBLE);
        });
        getBinding().playerView.setOnTouchListener(new VideoTouchListener() {

            @Override
            public void onSingleTap() {
                // The touch listener is installed before the player is created, so a tap may
                // arrive while it is still null. Otherwise it flips play and pause: a playing
                // video (true) becomes paused (false).
                if (player == null) return;
                player.setPlayWhenReady(!player.getPlayWhenReady());
            }

            @Override
            public boolean onDown() {
                return true;
            }
        });
        player = ExoPlayerFactory.newSimpleInstance(this);
        getBinding().playerView.setPlayer(player);

        // The path goes through MediaCenter.getProxyUrl, so the player loads the returned URL
        // rather than videoPath itself.
        Uri uri = Uri.parse(MediaCenter.getProxyUrl(videoPath));
        // Util.getUserAgent builds the agent string from the fixed name "MyApplication" plus app
        // and library version details; the null argument attaches no transfer listener.
        DefaultDataSourceFactory factory = new DefaultDataSourceFactory(this, Util.getUserAgent(this, "MyApplication"), null);
        // ExtractorMediaSource plays single progressive files such as MP4, not adaptive streams.
        MediaSource mediaSource = new ExtractorMediaSource.Factory(factory).createMediaSource(uri);
        // Most callbacks only defer to the interface defaults; errors are the only event acted on.
        player.addListener(new Player.EventListener() {
            @Override
            public void onTimelineChanged(Timeline timeline, @Nullable Object manifest, int reason) {
                Player.EventListener.super.onTimelineChanged(timeline, manifest, reason);
            }

            @Override
            public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {
                Player.EventListener.super.onTracksChanged(trackGroups, trackSelections);
            }

            @Override
            public void onLoadingChanged(boolean value) {
                Player.EventListener.super.onLoadingChanged(value);
            }

            // State changes are ignored, so buffering or reaching the end produces no UI reaction
            // here.
            @Override
            public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {

            }

            @Override
            public void onRepeatModeChanged(int repeatMode) {
                Player.EventListener.super.onRepeatModeChanged(repeatMode);
            }

            @Override
            public void onShuffleModeEnabledChanged(boolean value) {
                Player.EventListener.super.onShuffleModeEnabledChanged(value);
            }

            @Override
            public void onPlayerError(ExoPlaybackException error) {
                // Shows a toast with a fixed prefix and the exception message; the player itself
                // is left as is.
                showToast("播放失败: " + error.getMessage());
            }

            @Override
            public void onPositionDiscontinuity(int reason) {
                Player.EventListener.super.onPositionDiscontinuity(reason);
            }

            @Override
            public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
                Player.EventListener.super.onPlaybackParametersChanged(playbackParameters);
            }

            @Override
            public void onSeekProcessed() {
                Player.EventListener.super.onSeekProcessed();
            }
        });
        // prepare starts loading, and setPlayWhenReady(true) makes playback begin as soon as
        // enough is buffered.
        player.prepare(mediaSource);
        player.setPlayWhenReady(true);
    }

}
