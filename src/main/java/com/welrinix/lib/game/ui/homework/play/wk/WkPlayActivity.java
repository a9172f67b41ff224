/*
 * Plays the video of a homework loaded by the testbank and homework ids in the launching intent,
 * and stops it for questions at set seconds. While play is requested, a 100 ms timer passes the
 * player position to WkPlayViewModel, which sets allowContinue to true at a second that has
 * options. This activity then pauses the video and shows the question panel, and resumes when the
 * value turns false. When the video ends it is rewound, a report is submitted and ended is set,
 * after which back leaves without the exit dialog. The player view and its buttons drive
 * orientation, controller visibility and the play button.
 */
package com.welrinix.lib.game.ui.homework.play.wk;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.afollestad.materialdialogs.MaterialDialog;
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

import com.welrinix.lib.core.base.DataBindingActivity;
import com.welrinix.lib.game.bean.game.WkModel;
import com.welrinix.lib.game.bean.homework.HomeworkItemBean;
import com.welrinix.lib.game.GameViewIds;
import com.welrinix.lib.game.R;
import com.welrinix.lib.game.databinding.ActivityWkPlayBinding;
import com.welrinix.lib.media.MediaCenter;
import com.welrinix.lib.media.VideoTouchListener;
import com.welrinix.lib.media.video.VideoFullscreenUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

/**
 * Plays the video of the first exercise. When playback reaches a second that has options, a
 * WkPlayFragment is shown over the player until the ViewModel sets allowContinue to false. player
 * and playerListener are static; onDestroy releases them.
 */
public class WkPlayActivity extends DataBindingActivity<ActivityWkPlayBinding> {

    /**
     * Intent extra keys, read back by getHomeworkId and getTestbankId.
     */
    private static final String KEY_HOMEWORK_ID = "key_homework_id";
    private static final String KEY_TESTBANK_ID = "key_testbank_id";

    /**
     * Mirrors whether the position timer is live, so setTimerRunning can skip repeated requests
     * for the same state.
     */
    private boolean timerRunning = false;
    private Disposable timerDisposable;
    /**
     * Set by onPlaybackEnded once the report has been requested; onBackPressed then finishes
     * directly instead of asking.
     */
    private boolean ended = false;
    /**
     * When true, the end handling runs as soon as the question panel closes (allowContinue turns
     * false).
     */
    private boolean pendingEnd = false;

    private WkPlayViewModel viewModel;
    private MaterialDialog exitDialog;

    /**
     * Shared through this static field; initPlayer reuses an existing instance rather than
     * building a new one.
     */
    public static SimpleExoPlayer player;
    public static Player.EventListener playerListener;
    /**
     * Whether the current gesture's down arrived while the question panel was visible;
     * dispatchTouchEvent uses it to filter moves and ups.
     */
    private boolean touchDown = false;

    @Override
    protected int getLayoutId() {
        return R.layout.game_activity_wk_play;
    }

    /**
     * Only the two ids go into the intent and no isStarted extra is added, so getIsStarted returns
     * its default of 1 for activities started here.
     */
    public static void start(Context context, String testbankId, String homeworkId) {
        Intent intent = new Intent(context, WkPlayActivity.class);
        intent.putExtra(KEY_TESTBANK_ID, testbankId);
        intent.putExtra(KEY_HOMEWORK_ID, homeworkId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Dropping the saved fragment state before super.onCreate stops the framework from
        // restoring a WkPlayFragment; the panel is added again only when allowContinue turns true.
        if (savedInstanceState != null) {
            savedInstanceState.remove("android:support:fragments");
        }
        // Lets the layout extend under the status bar; the flag is set before super.onCreate.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        super.onCreate(savedInstanceState);
        viewModel = createViewModel(WkPlayViewModel.class);
        // Each non-empty homework value starts the player, or restarts it, with the first
        // exercise's video; a null value or an empty exercise list is ignored.
        viewModel.getHomework().observe(this, new Observer<HomeworkItemBean>() {
            @Override
            public void onChanged(HomeworkItemBean homeworkItemBean) {
                if (homeworkItemBean == null || homeworkItemBean.exercises.size() <= 0) {
                    return;
                }
                initPlayer(homeworkItemBean.exercises.get(0).getWk());
            }
        });
        // true adds the question fragment and pauses, false hides the panel and resumes; a null
        // value is ignored.
        viewModel.getAllowContinue().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean == null) {
                    return;
                }
                if (aBoolean) {
                    // Every true value replaces the container's fragment, so a new WkPlayFragment
                    // is built for each option second reached.
                    getSupportFragmentManager()
                            .beginTransaction()
                            .replace(GameViewIds.answer_content, new WkPlayFragment())
                            .commitAllowingStateLoss();
                    setPlaying(true);
                } else {
                    setPlaying(false);
                    // The deferred end handling runs only after the panel has closed and playback
                    // has been resumed.
                    if (pendingEnd) {
                        onPlaybackEnded();
                    }
                }
            }
        });
        // Retry runs the same load again with the intent ids.
        getBinding().retryView.setOnRetryClickListener(view -> loadHomework());
        loadHomework();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // While the question panel is shown, ignore moves and ups whose down was not received
        if (getBinding().playingLayout.getVisibility() == View.VISIBLE) {
            switch (ev.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    touchDown = true;
                    break;
                case MotionEvent.ACTION_UP:
                    // An up with no recorded down is delivered as a cancel, so views still receive
                    // it but do not treat it as a tap.
                    if (!touchDown) {
                        ev.setAction(MotionEvent.ACTION_CANCEL);
                    }
                    touchDown = false;
                    break;
                case MotionEvent.ACTION_MOVE:
                    if (!touchDown) {
                        // Returning true consumes the move without passing it to any view.
                        return true;
                    }
                    break;
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    private String getHomeworkId() {
        return getIntent().getStringExtra(KEY_HOMEWORK_ID);
    }

    private String getTestbankId() {
        return getIntent().getStringExtra(KEY_TESTBANK_ID);
    }

    private void loadHomework() {
        viewModel.loadHomework(getTestbankId(), getHomeworkId());
    }

    @Override
    public void onBackPressed() {
        // Pausing comes first, so the video stays paused on both branches, including while the
        // dialog is open and after it is cancelled.
        if (player != null) {
            player.setPlayWhenReady(false);
        }
        if (ended) {
            System.out.println("end1");
            super.onBackPressed();
        } else {
            System.out.println("end2");
            showExitDialog();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Only pauses; the player is kept for when the screen returns, and the play button's click
        // resumes it.
        if (player != null) {
            player.setPlayWhenReady(false);
        }
    }

    @Override
    protected void onDestroy() {
        // Dismissing before super.onDestroy keeps the dialog window from outliving the activity.
        if (exitDialog != null) {
            exitDialog.dismiss();
        }
        super.onDestroy();

        // player is static, and it and its listener hold this instance: both are released here,
        // so the next instance builds its own.
        if (player != null) {
            player.setPlayWhenReady(false);
            player.removeListener(playerListener);
            player.release();
            player = null;
            playerListener = null;
        }
    }

    private int getIsStarted() {
        // Read into viewModel.seekMode; an absent extra gives 1, which allows free seeking.
        return getIntent().getIntExtra("isStarted", 1);
    }

    private void initPlayer(WkModel wkModel) {

        // A player left from an earlier homework value is rewound and paused rather than rebuilt.
        if (player != null) {
            player.seekTo(0L);
            player.setPlayWhenReady(false);
        } else {
            player = ExoPlayerFactory.newSimpleInstance(this);
        }
        // Removing the previous listener first keeps each event from reaching both the old
        // listener and the new one.
        if (playerListener != null) {
            player.removeListener(playerListener);
        }
        playerListener = new Player.EventListener() {
            @Override
            public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
                // The position timer runs exactly while play is requested, so any pause, including
                // one from setPlaying, stops position updates.
                setTimerRunning(playWhenReady);
                if (!player.getPlayWhenReady()) {
                    getBinding().playButton.setVisibility(View.VISIBLE);
                }
                // state 4: playback ended
                if (playbackState == 4 && playWhenReady) {
                    // onPlaybackEnded sets playWhenReady to false, so the callback it causes fails
                    // this test and the end is handled once.
                    onPlaybackEnded();
                }
            }

            @Override
            public void onPlayerError(ExoPlaybackException error) {
                showToast("报错信息：" + error.getMessage());
                // The second toast follows the error text by 1000 ms; Handler() is bound to the
                // calling thread's looper.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        showToast("播放失败，请重新登录 App 后再尝试播放，如仍未能播放请联系客服微信公众号：示例服务号");
                    }
                }, 1000);
            }

            @Override
            public void onSeekProcessed() {
                // This and the overrides below only forward to the interface defaults.
                Player.EventListener.super.onSeekProcessed();
            }

            @Override
            public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
                Player.EventListener.super.onPlaybackParametersChanged(playbackParameters);
            }

            @Override
            public void onLoadingChanged(boolean z) {
                Player.EventListener.super.onLoadingChanged(z);
            }

            @Override
            public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {
                Player.EventListener.super.onTracksChanged(trackGroups, trackSelections);
            }

            @Override
            public void onTimelineChanged(Timeline timeline, @Nullable Object manifest, int reason) {
                Player.EventListener.super.onTimelineChanged(timeline, manifest, reason);
            }

            @Override
            public void onPositionDiscontinuity(int reason) {
                Player.EventListener.super.onPositionDiscontinuity(reason);
            }

            @Override
            public void onShuffleModeEnabledChanged(boolean isLooping) {
                Player.EventListener.super.onShuffleModeEnabledChanged(isLooping);
            }

            @Override
            public void onRepeatModeChanged(int repeatMode) {
                Player.EventListener.super.onRepeatModeChanged(repeatMode);
            }
        };
        player.addListener(playerListener);
        getBinding().fullscreenButton.setVisibility(View.VISIBLE);
        getBinding().exitFullscreenButton.setVisibility(View.GONE);

        // Sets whether scrubbing past the furthest reached position is blocked, per the intent's
        // isStarted extra.
        viewModel.seekMode = getIsStarted();
        // The controller stays hidden until the user touches the view or setPlaying shows it.
        getBinding().playerView.setControllerAutoShow(false);
        getBinding().playerView.hideController();
        // Controller visibility doubles as the fullscreen switch: a shown controller shows
        // controlsBar and the system bars, a hidden one hides them.
        getBinding().playerView.setControllerVisibilityListener(visibility -> setFullscreen(visibility == View.VISIBLE));
        getBinding().playerView.setControllerShowTimeoutMs(10000);
        getBinding().playerView.setPlayer(player);

        getBinding().playButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getBinding().playButton.setVisibility(View.GONE);
                player.setPlayWhenReady(true);
            }
        });

        // A single tap pauses and shows the play button; the button's click hides it again and
        // resumes.
        getBinding().playerView.setOnTouchListener(new VideoTouchListener() {
            @Override
            public void onSingleTap() {
                if (player == null) {
                    return;
                }
                getBinding().playButton.setVisibility(View.VISIBLE);
                player.setPlayWhenReady(false);
            }

            @Override
            public boolean onDown() {
                return true;
            }
        });
        // The video URL is routed through MediaCenter's proxy before being parsed.
        Uri contentUri = Uri.parse(MediaCenter.getProxyUrl(wkModel.video.video));
        DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(
                this, Util.getUserAgent(this, "MyApplication"), null);
        MediaSource mediaSource = new ExtractorMediaSource.Factory(dataSourceFactory).createMediaSource(contentUri);
        // Setting playWhenReady before prepare makes playback begin as soon as the source is
        // ready.
        player.setPlayWhenReady(true);
        player.prepare(mediaSource);
        WkVideoTimeBarView timeBarView = getBinding().playerView.findViewById(GameViewIds.exo_progress);
        // When a scrub ends on the progress bar, the view model decides whether to refuse it,
        // which it does only for forward seeks when seekMode is not 1.
        timeBarView.setOnInterceptStopScrubbing(viewModel);
        // The fullscreen buttons only swap which of them is visible and fix the orientation; they
        // leave controller state alone.
        getBinding().fullscreenButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getBinding().fullscreenButton.setVisibility(View.GONE);
                getBinding().exitFullscreenButton.setVisibility(View.VISIBLE);
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            }
        });

        getBinding().exitFullscreenButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getBinding().fullscreenButton.setVisibility(View.VISIBLE);
                getBinding().exitFullscreenButton.setVisibility(View.GONE);
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }
        });
    }

    /**
     * Rewinds and pauses before submitting; submitReport also resets the view model's furthest
     * position to 0, so a replay starts with seeking limited again.
     */
    private void onPlaybackEnded() {
        System.out.println("end");
        pendingEnd = false;
        player.seekTo(0L);
        player.setPlayWhenReady(false);
        viewModel.submitReport(getHomeworkId());
        ended = true;
    }

    /**
     * Example: two state callbacks with playWhenReady true start one timer, and a later false
     * disposes it.
     */
    private void setTimerRunning(boolean running) {
        if (timerRunning == running) {
            return;
        }
        if (running) {
            startTimer();
        } else {
            disposeTimer();
        }
        timerRunning = running;
    }

    private void disposeTimer() {
        if (timerDisposable != null) {
            timerDisposable.dispose();
            timerDisposable = null;
        }
    }

    /**
     * true pauses, shows the controller and shows the question panel; false hides the panel and
     * resumes. The pause or resume triggers onPlayerStateChanged, which stops or starts the timer.
     */
    private void setPlaying(boolean playing) {
        if (playing) {
            player.setPlayWhenReady(false);
            getBinding().playerView.showController();
            getBinding().playingLayout.setVisibility(View.VISIBLE);
        } else {
            player.setPlayWhenReady(true);
            getBinding().playingLayout.setVisibility(View.GONE);
        }
    }

    private void setFullscreen(boolean fullscreen) {
        // INVISIBLE rather than GONE keeps controlsBar's space in the layout while it is hidden.
        getBinding().controlsBar.setVisibility(fullscreen ? View.VISIBLE : View.INVISIBLE);
        VideoFullscreenUtils.setSystemUiVisible(this, fullscreen);
    }

    private void showExitDialog() {
        // Built once and reused; it is not cancelable, so only its buttons close it, and only the
        // positive one finishes the activity.
        if (exitDialog == null) {
            MaterialDialog.Builder builder = new MaterialDialog.Builder(this);
            builder.title("提示");
            builder.content("退出后将不保存做题记录,确定继续退出吗");
            builder.cancelable(false);
            builder.negativeText("取消");
            builder.positiveText("确认");
            builder.onPositive((dialog, which) -> finish());
            exitDialog = builder.build();
        }
        exitDialog.show();
    }

    private void startTimer() {
        // Disposing any earlier subscription keeps at most one timer ticking.
        if (timerDisposable != null) {
            disposeTimer();
        }
        // Polls the playback position every 100 ms on the main thread
        timerDisposable = io.reactivex.Observable.interval(100L, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(tick -> onTimerTick(), throwable -> {
                });

    }

    private void onTimerTick() {
        // Runs on the main thread; hiding the play button on each tick keeps it off while the
        // video plays.
        viewModel.updatePosition(player.getCurrentPosition());
        getBinding().playButton.setVisibility(View.GONE);
    }
}
