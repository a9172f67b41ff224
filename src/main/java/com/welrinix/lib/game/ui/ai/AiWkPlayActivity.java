/*
 * Plays the video of the loaded homework's first exercise with ExoPlayer and stops it at timed
 * questions. While playWhenReady is true, a 100 ms timer feeds the player position to
 * AiWkPlayViewModel. When a second with options is reached, the view model posts true to its
 * finish LiveData, and the activity pauses and puts AiWkPlayFragment in the answer panel. When the
 * view model posts false, the panel hides and playback resumes. At the end of playback the video
 * is rewound and paused, and a dialog asks whether to submit; accepting submits through the view
 * model and makes back close the screen directly.
 */
package com.welrinix.lib.game.ui.ai;

import android.app.Dialog;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;
import com.afollestad.materialdialogs.MaterialDialog;

import com.welrinix.lib.game.GameViewIds;
import com.welrinix.lib.game.R;
import com.welrinix.lib.game.bean.game.WkModel;
import com.welrinix.lib.game.databinding.AiWkPlayBinding;
import com.welrinix.lib.game.ui.homework.play.wk.AiWkPlayFragment;
import com.welrinix.lib.game.ui.homework.play.wk.WkVideoTimeBarView;
import com.welrinix.lib.media.MediaCenter;
import com.welrinix.lib.media.VideoTouchListener;
import com.welrinix.lib.media.video.VideoFullscreenUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public class AiWkPlayActivity extends BaseAiPlayActivity<AiWkPlayBinding> {

    private AiWkPlayViewModel viewModel;
    /**
     * Created in setupPlayer once homework arrives, so it stays null until then; this is why the
     * lifecycle methods check it for null.
     */
    private SimpleExoPlayer player;
    /**
     * The last playWhenReady value seen by handlePlayingChanged, so the timer only starts or stops
     * on a real change.
     */
    private boolean playing = false;
    /**
     * Set once the user accepts the submit dialog; from then on back calls finish() instead of the
     * default handling.
     */
    private boolean finished = false;
    /**
     * When set, a false value from the finish LiveData runs the rewind-and-submit path instead of
     * only resuming; showRetryDialog clears it.
     */
    private boolean pendingEnd = false;
    /**
     * The most recent submit prompt; it is dismissed before a new one is built and on destroy, so
     * this activity keeps at most one open.
     */
    private Dialog submitDialog = null;
    /**
     * True between an ACTION_DOWN and ACTION_UP seen while the answer panel is visible.
     */
    private boolean touching = false;
    private Disposable progressTimer;

    /**
     * Disposes any running interval first so two timers never tick at once; ticks are delivered on
     * the main thread, where the player and views are touched, and interval errors are ignored.
     */
    private void startProgressTimer() {
        if (progressTimer != null) {
            stopProgressTimer();
        }

        progressTimer = Observable.interval(100L, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(aLong -> {
            showExitDialog();
        }, throwable -> {
        });

    }

    private void stopProgressTimer() {
        if (progressTimer != null) {
            progressTimer.dispose();
            progressTimer = null;
        }
    }

    /**
     * Called on every timer tick. It passes player.getCurrentPosition() to the view model as progressMs and hides
     * the play button.
     */
    private void showExitDialog() {
        viewModel.onPlaybackProgress(player.getCurrentPosition());
        getBinding().playButton.setVisibility(View.GONE);
    }

    /**
     * Rewinds to 0 and pauses before asking, so cancelling the dialog leaves the video stopped at
     * its start. The pause also reaches handlePlayingChanged through the player listener, which
     * stops the timer.
     */
    private void showRetryDialog() {
        pendingEnd = false;
        player.seekTo(0L);
        player.setPlayWhenReady(false);
        showSubmitDialog();
    }

    /**
     * The dialog cannot be dismissed by back or an outside tap and asks whether to submit and move
     * to the next question. Only the positive button has an action: it submits through the view
     * model and marks the activity finished. The negative button just closes the dialog.
     */
    private void showSubmitDialog() {

        if (submitDialog != null) {
            submitDialog.dismiss();
        }

        MaterialDialog.Builder builder = new MaterialDialog.Builder(this);
        builder.title("提示");
        builder.content("是否提交,进入下一题");
        builder.cancelable(false);
        builder.negativeText("取消");
        builder.positiveText("提交");
        builder.onPositive((dialog, which) -> {
            viewModel.submitHomework();
            finished = true;
        });

        submitDialog = builder.build();
        submitDialog.show();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // While the answer panel is shown, only gestures that started after it appeared reach the views
        if (getBinding().answerLayout.getVisibility() == View.VISIBLE) {
            // Example: a finger put down before the panel appeared sends MOVE events that are
            // consumed here without reaching any view. Its UP is turned into CANCEL, so no view
            // treats it as a click.
            switch (ev.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    touching = true;
                    break;
                case MotionEvent.ACTION_MOVE:
                    if(!touching) {
                        return true;
                    }
                    break;
                case MotionEvent.ACTION_UP:
                    if (!touching) {
                        ev.setAction(MotionEvent.ACTION_CANCEL);
                    }
                    touching = false;
                    break;
                default:
                    break;
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.game_activity_ai_wk_play;
    }

    @Override
    public void onBackPressed() {
        // Pauses first so the video does not keep playing while the activity closes.
        if (player != null) {
            player.setPlayWhenReady(false);
        }

        if (finished) {
            finish();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Drops the support library's saved fragment state, so no answer fragment is recreated
        // before the view model asks for one.
        if (savedInstanceState != null) {
            savedInstanceState.remove("android:support:fragments");
        }
        // Set before super.onCreate so the layout is drawn behind the status bar from the start.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        super.onCreate(savedInstanceState);

        viewModel = getViewModel();
        // The view model posts true from onLoadError and false when homework loads, so true here
        // shows the error layout.
        viewModel.videoReady.observe(this, ready -> {
            if (ready != null && ready) {
                getBinding().errorLayout.setVisibility(View.VISIBLE);
            } else {
                getBinding().errorLayout.setVisibility(View.GONE);
            }
        });

        getBinding().backButton.setOnClickListener(v -> finish());
        // Only the first exercise's video is used; an empty exercise list leaves the player
        // uncreated.
        viewModel.getHomeworkLiveData().observe(this, homeworkItemBean -> {
            if (homeworkItemBean != null && homeworkItemBean.exercises.size() > 0) {
                setupPlayer(homeworkItemBean.exercises.get(0).getWk());
            }
        });
        // True means playback reached a question second, so the answer fragment is loaded and the
        // video paused. False means all questions for that second are finished, so the video
        // resumes. commitAllowingStateLoss lets the replace run even after state has been saved.
        viewModel.getFinishLiveData().observe(this, aBoolean -> {
            if (aBoolean != null) {
                if (aBoolean) {
                    getSupportFragmentManager().beginTransaction().replace(GameViewIds.answer_content, new AiWkPlayFragment()).commitAllowingStateLoss();
                    setPlaybackState(true);
                } else {
                    setPlaybackState(false);
                    if (pendingEnd) {
                        showRetryDialog();
                    }
                }
            }
        });

        // Retry repeats the same load that onCreate starts.
        getBinding().statusLayout.setOnRetryClickListener(view -> loadData());

        loadData();
    }

    @Override
    protected void onDestroy() {

        // Stop before release; the dialog is dismissed as well so its window does not outlive the
        // activity.
        if (player != null) {
            player.stop();
            player.release();
        }

        if (submitDialog != null) {
            submitDialog.dismiss();
        }
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (player != null) {
            player.setPlayWhenReady(false);
        }
    }

    /**
     * Receives playWhenReady rather than whether frames are moving, so the timer also runs while
     * buffering. Example: false to true starts the timer, and a repeated true is ignored because
     * playing already matches.
     */
    private void handlePlayingChanged(boolean isPlaying) {
        if (playing == isPlaying) {
            return;
        }
        if (isPlaying) {
            startProgressTimer();
        } else {
            stopProgressTimer();
        }
        playing = isPlaying;
    }

    @Override
    protected AiWkPlayViewModel getViewModel() {
        return createViewModel(AiWkPlayViewModel.class);
    }

    /**
     * True enters question mode: pause, show the controller and show the answer panel. False hides
     * the panel and resumes.
     */
    private void setPlaybackState(boolean enabled) {
        if (enabled) {
            player.setPlayWhenReady(false);

            getBinding().playerView.showController();
            getBinding().answerLayout.setVisibility(View.VISIBLE);
        } else {
            player.setPlayWhenReady(true);
            getBinding().answerLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Follows the controller's visibility; INVISIBLE keeps the top bar's space in the layout so
     * the video does not shift.
     */
    private void setControlsVisible(boolean visible) {
        getBinding().topBar.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
        VideoFullscreenUtils.setSystemUiVisible(this, visible);
    }

    private void setupPlayer(WkModel model) {

        getBinding().portraitButton.setVisibility(View.VISIBLE);
        getBinding().landscapeButton.setVisibility(View.GONE);

        // Auto-show is off and the controller hidden so the video starts without controls; once
        // shown, the controller hides after 10 s.
        getBinding().playerView.setControllerAutoShow(false);
        getBinding().playerView.hideController();
        getBinding().playerView.setControllerVisibilityListener(visibility -> setControlsVisible(visibility == View.VISIBLE));
        player = ExoPlayerFactory.newSimpleInstance(this);
        getBinding().playerView.setControllerShowTimeoutMs(10 * 1000);
        getBinding().playerView.setPlayer(player);
        getBinding().playButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getBinding().playButton.setVisibility(View.GONE);
                player.setPlayWhenReady(true);
            }
        });
        // onDown returns true so the listener keeps receiving the gesture. A single tap pauses and
        // shows the play button, and tapping that button resumes playback.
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

        // Plays the address returned by MediaCenter.getProxyUrl for the model's video, not the
        // model's address itself.
        Uri uri = Uri.parse(MediaCenter.getProxyUrl(model.video.video));
        DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(this, Util.getUserAgent(this, "MyApplication"), null);
        MediaSource mediaSource = new ExtractorMediaSource.Factory(dataSourceFactory).createMediaSource(uri);
        player.setPlayWhenReady(true);
        player.addListener(new Player.EventListener() {

            @Override
            public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
                // The play button is shown whenever the player is paused, whatever caused the
                // pause.
                handlePlayingChanged(playWhenReady);
                if (!player.getPlayWhenReady()) {
                    getBinding().playButton.setVisibility(View.VISIBLE);
                }
                // 4: playback ended
                if (playbackState == 4) {
                    showRetryDialog();
                }
            }

            @Override
            public void onPlayerError(ExoPlaybackException error) {
                showToast("播放失败: " + error.getMessage());
            }
        });
        player.prepare(mediaSource);

        player.setPlayWhenReady(true);

        // The view model decides whether a drag on this time bar may seek, which keeps the user
        // from jumping past the furthest point already watched.
        WkVideoTimeBarView timeBarView = getBinding().playerView.findViewById(GameViewIds.exo_progress);

        timeBarView.setOnInterceptStopScrubbing(viewModel);

        // Only the portrait button is visible at first; each button hides itself and shows the
        // other, so exactly one is visible.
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
}
