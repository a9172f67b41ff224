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

import b.h.a.a.a0;
import b.h.a.a.b0;
import b.h.a.a.j0;
import b.h.a.a.j_2;
import b.h.a.a.k0;
import b.h.a.a.l_2;
import b.h.a.a.s0.e0;
import b.h.a.a.s0.r;
import b.h.a.a.u0.g_2;
import b.h.a.a.v0.q;
import b.h.a.a.w0.g0;
import b.h.a.a.y;

import com.welrinix.lib.media.MediaCenter;
import com.welrinix.vanthinkteacher.R;
import com.welrinix.lib.media.VideoTouchListener;
import com.welrinix.lib.media.binding.ExoPlayerBinding;
import com.welrinix.lib.media.video.BaseMediaActivity;
import com.welrinix.lib.media.video.VideoFullscreenUtils;

/**
 * Full-screen video player for the path passed in the "video" extra. start() builds the intent for
 * it.
 */
public class ExoPlayerActivity extends BaseMediaActivity<ExoPlayerBinding> {

    private j0 player;

    @Override
    protected int getLayoutId() {
        return R.layout.media_activity_exo_player;
    }

    private void setControlsVisible(boolean visible) {
        // Without a controls view the method returns early, so the system bars are left untouched
        // as well.
        if (getBinding().controlsView == null) return;
        getBinding().controlsView.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
        // The system bars follow the overlay controls: they are shown and hidden together.
        VideoFullscreenUtils.setSystemUiVisible(this, visible);
    }

    @Override
    public void onBackPressed() {
        // In landscape, back leaves fullscreen through toggleFullscreen instead of closing the
        // activity. Only portrait falls through to the default back handling.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            VideoFullscreenUtils.toggleFullscreen(this);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Keeps the screen on while the activity is shown and lets the layout extend under the
        // status bar. Both are set on the window before super.onCreate runs.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        super.onCreate(savedInstanceState);
        // The on-screen back button always toggles fullscreen, unlike the system back key, which
        // closes the activity in portrait.
        getBinding().backButton.setOnClickListener(v -> VideoFullscreenUtils.toggleFullscreen(ExoPlayerActivity.this));
        initPlayer(getVideoPath());
    }

    private String getVideoPath() {
        // This is null when the activity was started without the "video" extra.
        return getIntent().getStringExtra("video");
    }

    @Override
    protected void onDestroy() {
        player.v();
        player.w();
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The toolbar home arrow follows the same rule as the back key.
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onStop() {
        super.onStop();
        player.c(false);
    }

    public static void start(Context context, String videoPath) {
        Intent intent = new Intent(context, ExoPlayerActivity.class);
        intent.putExtra("video", videoPath);
        context.startActivity(intent);
    }

    private void initPlayer(String videoPath) {
        // The overlay controls and the system bars track the player view's controller visibility.
        getBinding().playerView.setControllerVisibilityListener(visibility -> {
            setControlsVisible(visibility == View.VISIBLE);
        });
        getBinding().playerView.setOnTouchListener(new VideoTouchListener() {

            @Override
            public void onSingleTap() {
                // The touch listener is attached before player is assigned further down, so the
                // tap handler checks for null.
                if (player == null) return;
                player.c(!player.e());
            }

            @Override
            public boolean onDown() {
                return true;
            }
        });
        player = l_2.a(this);
        getBinding().playerView.setPlayer(player);

        // Playback goes through the URL returned by MediaCenter.getProxyUrl, not the raw path.
        Uri uri = Uri.parse(MediaCenter.getProxyUrl(videoPath));
        q factory = new q(this, g0.a(this, "MyApplication"), null);
        r mediaSource = new r.b_2(factory).a(uri);
        player.a(new b0.a() {
            @Override
            public void a(k0 timeline, @Nullable Object manifest, int reason) {
                a0.a(this, timeline, manifest, reason);
            }

            @Override
            public void a(e0 trackGroups, g_2 trackSelections) {
                a0.a(this, trackGroups, trackSelections);
            }

            @Override
            public void a(boolean value) {
                a0.a(this, value);
            }

            @Override
            public void a(boolean playWhenReady, int playbackState) {

            }

            @Override
            public void onRepeatModeChanged(int repeatMode) {
                a0.b(this, repeatMode);
            }

            @Override
            public void b(boolean value) {
                a0.b(this, value);
            }

            @Override
            public void a(j_2 error) {
                // A playback error is only shown as a toast. The activity stays open.
                showToast("播放失败: " + error.getMessage());
            }

            @Override
            public void b(int reason) {
                a0.a(this, reason);
            }

            @Override
            public void a(y playbackParameters) {
                a0.a(this, playbackParameters);
            }

            @Override
            public void a() {
                a0.a(this);
            }
        });
        player.a(mediaSource);
        player.c(true);
    }

}
