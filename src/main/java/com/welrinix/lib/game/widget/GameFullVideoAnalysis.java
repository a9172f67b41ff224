/*
 * Plays one analysis video full screen, keeping the player and its listener in static fields so a
 * later instance reuses them. setVideo() must run before the activity is created, because
 * initPlayer reads the video address from the static videoUrl. initPlayer picks the orientation,
 * wires the controls and buttons to the player, and begins playback through a proxy address. The
 * up button closes the screen right away when the ParseBean flags show a right answer, finished
 * audio or an ended video; otherwise it asks for confirmation first. onDestroy detaches the player
 * and passes the parsed data and stop position to a GameVideoAnalysis.
 */
package com.welrinix.lib.game.widget;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;

import com.google.gson.Gson;
import com.afollestad.materialdialogs.MaterialDialog;
import com.welrinix.lib.core.base.DataBindingActivity;
import com.welrinix.lib.game.GameViewIds;
import com.welrinix.lib.game.R;
import com.welrinix.lib.game.bean.ParseBean;
import com.welrinix.lib.game.databinding.GameFullVideoAnalysisBinding;
import com.welrinix.lib.game.ui.ai.AiHomeworkPlayActivity;
import com.welrinix.lib.game.ui.homework.HomeworkPlayActivity;
import com.welrinix.lib.game.ui.homework.play.wk.WkVideoTimeBarView;
import com.welrinix.lib.media.MediaCenter;
import com.welrinix.lib.media.VideoTouchListener;
import com.welrinix.lib.media.video.VideoFullscreenUtils;

import io.reactivex.disposables.Disposable;

public class GameFullVideoAnalysis extends DataBindingActivity<GameFullVideoAnalysisBinding> {
    private Disposable disposable;
    /**
     * Holds the last playWhenReady value handled by updateControllerState, so repeated reports of
     * the same value are skipped.
     */
    private boolean controllerVisible = false;
    /**
     * Built on first use by showExitDialog and reused after that.
     */
    private MaterialDialog exitDialog;

    /**
     * Set by setVideo and read once in initPlayer; it is static, so the most recent setVideo call
     * decides what every new instance plays.
     */
    static private String videoUrl;
    /**
     * Static and reused: a second instance rewinds and pauses the existing player instead of
     * creating a new one, and onDestroy pauses it without releasing it.
     */
    public static SimpleExoPlayer player;
    /**
     * Kept static so the next initPlayer can remove the previous instance's listener before it
     * adds its own.
     */
    public static Player.EventListener playerListener;
    private AnalysisViewModel viewModel;

    /**
     * Rewinds to the start and pauses so the play button can replay the video; setting
     * ParseBean.isEnd lets the up button close the screen without the dialog.
     */
    private void onPlaybackEnded() {
        player.seekTo(0L);
        player.setPlayWhenReady(false);
        ParseBean.isEnd = true;
    }

    private void initPlayer() {
        // When either shared extra is "horizontal", the video starts in landscape and offers the
        // portrait toggle; otherwise the current orientation stays and the landscape toggle is
        // offered.
        if(HomeworkPlayActivity.spokenGrade=="horizontal"||AiHomeworkPlayActivity.extraInfo=="horizontal"){
            getBinding().portraitButton.setVisibility(View.VISIBLE);
            getBinding().landscapeButton.setVisibility(View.GONE);
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }else {
            getBinding().portraitButton.setVisibility(View.GONE);
            getBinding().landscapeButton.setVisibility(View.VISIBLE);
        }
        if (player != null) {
            player.seekTo(0L);
            player.setPlayWhenReady(false);
        } else {
            player = ExoPlayerFactory.newSimpleInstance(getApplicationContext());
        }
        // Removes the old listener so events are not also delivered to an activity that has
        // already been destroyed.
        if (playerListener != null) {
            player.removeListener(playerListener);
        }

        playerListener = new Player.EventListener() {
            @Override
            public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
                updateControllerState(playWhenReady);
                // The overlay shows whenever play is not requested, which covers both a tap-pause
                // and the pause after the video ends.
                if (!player.getPlayWhenReady()) {
                    getBinding().playButton.setVisibility(View.VISIBLE);
                }
                switch (playbackState) {
                    case 4: // ended
                        // The ended state is handled only while play is requested. onPlaybackEnded
                        // clears playWhenReady itself, so the state reports that follow do not run
                        // it again.
                        if (playWhenReady) {
                            onPlaybackEnded();
                        }
                        break;
                }
            }

            @Override
            public void onPlayerError(ExoPlaybackException error) {
                showToast("报错信息：" + error.getMessage());
                // A second, general message follows the error text one second (1000 ms) later.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        showToast("播放失败，请重新登录 App 后再尝试播放，如仍未能播放请联系客服微信公众号：在线助教");
                    }
                }, 1000);
            }
        };
        player.addListener(playerListener);
        // The toolbar becomes the action bar with an up arrow, so up presses arrive in
        // onOptionsItemSelected.
        Toolbar toolbar = findViewById(GameViewIds.analysis_common_toolbar);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (null != actionBar) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        // The controller starts hidden and never appears by itself. The listener ties the toolbar
        // and system bars to its visibility, and once shown it stays up for 10 s.
        getBinding().playerView.setControllerAutoShow(false);
        getBinding().playerView.hideController();
        getBinding().playerView.setControllerVisibilityListener(
                visibility -> setControllerVisible(visibility == View.VISIBLE));
        getBinding().playerView.setControllerShowTimeoutMs(10000);
        getBinding().playerView.setPlayer(player);

        getBinding().playButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getBinding().playButton.setVisibility(View.GONE);
                player.setPlayWhenReady(true);
            }
        });
        // onDown returns true so this listener receives the rest of the gesture. A single tap
        // pauses the video and shows the play overlay.
        getBinding().playerView.setOnTouchListener(new VideoTouchListener() {
            @Override
            public boolean onDown() {
                return true;
            }

            @Override
            public void onSingleTap() {
                if (player == null) {
                    return;
                }
                getBinding().playButton.setVisibility(View.VISIBLE);
                player.setPlayWhenReady(false);
            }
        });

        // The address is routed through MediaCenter's proxy and loaded as a single progressive
        // file.
        Uri uri = Uri.parse(MediaCenter.getProxyUrl(videoUrl));
        DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(this,
                Util.getUserAgent(this, "MyApplication"), null);
        MediaSource source = new ExtractorMediaSource.Factory(dataSourceFactory).createMediaSource(uri);
        // Because playWhenReady is set before prepare, playback starts as soon as enough is
        // buffered.
        player.setPlayWhenReady(true);
        player.prepare(source);

        // The time bar hands the end of scrubbing to viewModel, so viewModel must already exist;
        // onCreate creates it before calling initPlayer.
        WkVideoTimeBarView timeBarView = getBinding().playerView.findViewById(GameViewIds.exo_progress);
        timeBarView.setOnInterceptStopScrubbing(viewModel);

        // The two toggles swap each other's visibility and request the matching orientation.
        getBinding().portraitButton.setOnClickListener(view -> {
            getBinding().portraitButton.setVisibility(View.GONE);
            getBinding().landscapeButton.setVisibility(View.VISIBLE);
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        });

        getBinding().landscapeButton.setOnClickListener(view -> {
            getBinding().portraitButton.setVisibility(View.VISIBLE);
            getBinding().landscapeButton.setVisibility(View.GONE);
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        });

    }

    /**
     * The dialog cannot be dismissed by tapping outside; only the positive button finishes the
     * activity.
     */
    private void showExitDialog() {
        if (exitDialog == null) {
            MaterialDialog.Builder builder = new MaterialDialog.Builder(this);
            builder.title("提示")
                    .content("看完解析才能继续答题，是否仍然关闭？")
                    .cancelable(false)
                    .negativeText("取消")
                    .positiveText("确认")
                    .onPositive((dialog, which) -> finish());
            exitDialog = builder.build();
        }
        exitDialog.show();
    }

    private void cancelDisposable() {
        if (disposable != null) {
            disposeSubscription();
        }
    }

    /**
     * Clearing the field makes repeated calls do nothing.
     */
    private void disposeSubscription() {
        if (disposable != null) {
            disposable.dispose();
            disposable = null;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.game_full_video_analysis;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Dropping the saved fragment state before super.onCreate stops the support library from
        // restoring fragments from an earlier instance.
        if (savedInstanceState != null) {
            savedInstanceState.remove("android:support:fragments");
        }
        super.onCreate(savedInstanceState);
        // viewModel must exist before initPlayer, which gives it to the time bar.
        viewModel = createViewModel(AnalysisViewModel.class);
        //全屏
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        initPlayer();
    }

    @Override
    protected void onDestroy() {
        // Only the view and the listener are detached; the static player stays alive for reuse and
        // is paused at the end.
        getBinding().playerView.setPlayer(null);
        player.removeListener(playerListener);
        playerListener = null;
        super.onDestroy();
        // The stop position is passed in whole seconds; for example, 75400 ms becomes 75.
        GameVideoAnalysis analysis = new GameVideoAnalysis(this);
        analysis.setOptionData(new Gson().fromJson(getIntent().getStringExtra("data"), ParseBean.class));
        analysis.setTime(player.getCurrentPosition() / 1000);
        player.setPlayWhenReady(false);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Closing is allowed when the answer was right, the audio finished or the video ended; in
        // every other case the confirm dialog decides.
        if (ParseBean.isRight || ParseBean.isAudioPlayEnd) {
            finish();
        } else {
            if(ParseBean.isRight||ParseBean.isEnd){
                finish();
            }else {
                showExitDialog();
            }

        }
        return true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (player != null) {
            player.setPlayWhenReady(false);
        }
    }

    private void setControllerVisible(boolean visible) {
        getBinding().toolbarLayout.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
        VideoFullscreenUtils.setSystemUiVisible(this, visible);
    }

    /**
     * Returns early when the value has not changed. Both branches dispose any pending subscription
     * before the new value is stored.
     */
    private void updateControllerState(boolean isPlaying) {
        if (controllerVisible == isPlaying) {
            return;
        }
        if (isPlaying) {
            cancelDisposable();
        } else {
            disposeSubscription();
        }
        controllerVisible = isPlaying;
    }

    /**
     * Serializes the bean as JSON under "data", which onDestroy reads back, and also puts the
     * video address under "video".
     */
    public static void start(Context context, ParseBean parseBean) {
        Intent intent = new Intent(context, GameFullVideoAnalysis.class);
        intent.putExtra("data", new Gson().toJson(parseBean));
        intent.putExtra("video", parseBean.video);
        context.startActivity(intent);
    }

    /**
     * Must be called before start(), because initPlayer plays whatever address is stored here.
     */
    public static void setVideo(ParseBean parseBean) {
        videoUrl = parseBean.video;
    }
}
