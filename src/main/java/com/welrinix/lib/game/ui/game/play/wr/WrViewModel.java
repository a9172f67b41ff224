/*
 * Drives recording and playback for the read-aloud exercise. As RecordView's listener and commit
 * provider, it tracks recording state and, at state 3, posts RecordView.lastText as the hint that
 * WrResultObserver renders. On commit it uploads the saved recording with a timeout and writes
 * timings, the answer and the commit state to the WrModel. A single SimpleExoPlayer plays either
 * the exercise audio or the user's recording at one of three speeds. playUrl replaces the player
 * each time, and it is released when the page is hidden, on submit and when the view model is
 * cleared. WrFragment fills timeoutSeconds, imageList and imageIndex after creation.
 */
package com.welrinix.lib.game.ui.game.play.wr;

import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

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

import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.gson.JsonArray;
import com.welrinix.lib.core.upload.oss.AliUploadKt;
import com.welrinix.lib.core.utils.ContextUtils;
import com.welrinix.lib.core.utils.FileUtils;
import com.welrinix.lib.game.bean.VoiceVerificationBean;
import com.welrinix.lib.game.bean.game.WrModel;
import com.welrinix.lib.game.ui.game.play.base.BaseGameViewModel;
import com.welrinix.lib.game.ui.game.play.base.BaseProviderViewModel;
import com.welrinix.lib.game.widget.RecordView;
import com.welrinix.lib.media.audio.AudioPlayer;
import com.welrinix.lib.media.MediaCenter;

import io.reactivex.Observable;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class WrViewModel extends BaseGameViewModel implements RecordView.RecordListener, RecordView.CommitAudioProvider<VoiceVerificationBean> {
    /**
     * The last bean passed to onResult; isRecordAllowed defers to its canPlay.
     */
    public ObservableField<VoiceVerificationBean> currentBean = new ObservableField<>();
    /**
     * Playing flag for playback of the recording, handed by the fragment to its voice button.
     */
    public MutableLiveData<Boolean> playbackDone = new MutableLiveData<>();
    /**
     * True for any RecordView state other than 0. HideViewsRunnable reads it to avoid playing over
     * a new recording.
     */
    public ObservableBoolean recording = new ObservableBoolean();
    /**
     * Settings for the next recording, set in init and replaced after each result. playRecordAudio
     * plays its audio path.
     */
    public ObservableField<RecordView.RecordConfig> currentRecord = new ObservableField<>();
    /**
     * Grows by "3," after each onResult and is sent with the next commit.
     */
    private String checkHistory = "";
    private boolean firstStarted = false;
    /**
     * Cleared by onInvisible so that onResult does not auto-play the recording while the page is
     * hidden.
     */
    private boolean resumed = true;

    /**
     * 识别结果
     */
    public MutableLiveData<Boolean> resultReady = new MutableLiveData<>();
    /**
     * Upload timeout in seconds, zero until the fragment sets it.
     */
    public int timeoutSeconds;
    public JsonArray imageList;
    public int imageIndex;
    public int level;
    private SimpleExoPlayer player = null;
    /**
     * speedIndex selects one of these rates and starts at 1.0.
     */
    private static Float[] speedRates = new Float[]{0.8f, 1.0f, 1.2f};
    private int speedIndex = 1;
    public ObservableField<String> speedLabel = new ObservableField<>("x" + speedRates[speedIndex] );

    private WrModel getWrModel() {
        return getExercise().getWr();
    }

    /**
     * Does nothing when no player exists. Setting the field to null lets playUrl and cycleSpeed
     * see that there is no player.
     */
    private void releasePlayer() {
        if (player != null) {
            player.setPlayWhenReady(false);
            player.stop();
            player.release();
            player = null;
        }
    }

    /**
     * Carries the scoring result text to the fragment's WrResultObserver.
     */
    private MutableLiveData<String> hint = new MutableLiveData<>();

    public void clearMine() {
        getWrModel().setMine("");
    }

    public void recordCheck(int stars) {
        getWrModel().appendCheckRecord(String.valueOf(stars).concat(","));
    }

    public void saveScore(int score) {
        getWrModel().setScore(score);
    }

    public void savePhonics(String phonics) {
        getWrModel().setPhonics(phonics);
    }

    public void postHint(String message) {
        // setValue follows LiveData's rule that it must be called on the main thread.
        hint.setValue(message);
    }

    @Override
    protected void onCleared() {
        releasePlayer();
        super.onCleared();
    }

    @Override
    public void onError(Throwable e) {
        hideProgress();
        showHint(e.getMessage());
    }

    @Override
    public void onStart() {
        showProgress();
    }

    @Override
    public boolean canPlayAudio() {
        // Only the first call in this view model's life allows audio; later calls return false.
        if (!firstStarted) {
            firstStarted = true;
            return true;
        }
        return false;
    }

    @Override
    public void submit() {
        releasePlayer();
        super.submit();
    }

    public LiveData<String> getHint() {
        return hint;
    }

    /**
     * Nothing happens when the exercise has no audio. The loading indicator follows playback: on
     * while playing, off when idle, ended or failed.
     */
    public void playAudio() {
        if (TextUtils.isEmpty(getWrModel().audio)) {
            return;
        }
        playUrl(getWrModel().audio, new PlayStateCallback() {
            @Override
            public void onStateChanged(boolean playing) {
                setLoading(playing);
            }
        }, new PlaybackParameters(speedRates[speedIndex]));
    }

    /**
     * Without a recording config there is nothing to play. The playing flag goes to playbackDone
     * at the current speed.
     */
    public void playRecordAudio() {
        RecordView.RecordConfig rd = currentRecord.get();
        if (rd == null) {
            return;
        }
        playUrl(rd.getAudioPath(),
                new PlayStateCallback() {
                    @Override
                    public void onStateChanged(boolean playing) {
                        playbackDone.setValue(playing);
                    }
                }, new PlaybackParameters(speedRates[speedIndex]));
    }

    /**
     * Cycles the speed 0.8, 1.0, 1.2 and back to 0.8. A running player switches at once; later
     * players get the speed through playUrl.
     */
    public void cycleSpeed() {
        if (speedIndex == speedRates.length - 1) {
            speedIndex = 0;
        } else {
            speedIndex = speedIndex + 1;
        }
        speedLabel.set("x" + speedRates[speedIndex] );
        if ( player != null ) {
            player.setPlaybackParameters(new PlaybackParameters( speedRates[speedIndex]));
        }

    }

    @Override
    public void onVisible() {
        super.onVisible();
        resumed = true;
    }

    @Override
    public void onInvisible() {
        super.onInvisible();
        // Marking not resumed stops onResult from auto-playing the recording while hidden.
        releasePlayer();
        resumed = false;
    }

    @Override
    protected void init(@NonNull BaseProviderViewModel provider, long exerciseId) {
        super.init(provider, exerciseId);
        // The model's next ASR tool chooses the mode of the first recording.
        currentRecord.set(buildRecordConfig(getWrModel().getNextAsrTool()));
    }

    @Override
    public boolean isRecordAllowed() {
        // Before any result exists, recording is allowed.
        VoiceVerificationBean value = currentBean.get();
        if (value != null) {
            return value.canPlay();
        }
        return true;
    }

    @Override
    public void onStatusChanged(int state, RecordView.RecordConfig config) {
        recording.set(state != 0);
        ObjectMapper gson = new ObjectMapper();
        // State 1 stops all other audio so it does not play over the recording. State 3 posts
        // RecordView's last text as the hint and copies RecordView's start and result times into
        // the model.
        if (state == 1) {
            AudioPlayer.getInstance().stop();
            releasePlayer();
        } else if (state == 3) {
            postHint(RecordView.lastText);
            getWrModel().setStartTime(RecordView.recordStartTime);
            getWrModel().setResultTime(RecordView.lastRecordTime);
        }
    }

    private RecordView.RecordConfig buildRecordConfig(String mode) {
        RecordView.RecordConfig rc = new RecordView.RecordConfig();
        // Maximum duration comes from asrTime. The placeholder path uses the exercise id, while
        // each recording is saved to the same Record.mp3 in the audio directory, so each new one
        // replaces the last.
        rc.setMaxDuration(getWrModel().asrTime);

        rc.setMode(mode);
        rc.setPlaceholder(FileUtils.getWavRecordPath(getWrModel().id + ""));
        rc.setSavePath(FileUtils.getAudioDir() + "/Record.mp3");
        return rc;
    }

    @Override
    public void onRecordFinish(int duration, RecordView.RecordConfig config) {
        String message;
        // Reports a duration outside the allowed range. A too-short recording names the minimum,
        // for example "must be longer than 1s" when the minimum is 1; any other case names the
        // maximum.
        if (duration < config.getMinDuration()) {
            message = "录音时长必须大于 " + config.getMinDuration() + "s";
        } else {
            message = "录音时长不得超过 " + config.getMaxDuration() + "s";
        }
        showHint(message);
    }

    @Override
    public void onRecordError(int errCode, int errLevel, String msg) {
        showHint(msg);
    }

    @Override
    public Observable<VoiceVerificationBean> commit(final RecordView.RecordConfig recordConfig) {
        // Uploads the saved recording, using the exercise id and the current checkHistory.
        return uploadVoice(recordConfig.getSavePath(), String.valueOf(getWrModel().id),
                "",
                "", "", getWrModel().getNextAsrTool(), checkHistory);
    }

    public Observable<VoiceVerificationBean> uploadVoice(String path,
                                                     final String ttsid, final String trueWords,
                                                     String isl2, String l2Text, String tooltype,
                                                     String checkHistory) {
        // Marks the upload start. The result time is set on success or on timeout.
        getWrModel().setAliStartTime(System.currentTimeMillis());
        return
            Observable.just(path).map(it -> AliUploadKt.upload(path, null,
                    null, null))
                .timeout(timeoutSeconds, TimeUnit.SECONDS)
            .flatMap(mine -> {
                getWrModel().setAliResultTime(System.currentTimeMillis());
                getWrModel().nextAsrTool = "shengtong";
                getWrModel().setMine(mine);
                //执行回调
                resultReady.postValue(true);
                hideProgress();
                getWrModel().changeStateCommit();
                return Observable.empty();
            }).onErrorResumeNext(throwable -> {
                // A timeout stores " " as the answer and still commits and signals resultReady
                // before passing the error on. Any other error is passed on without touching the
                // model.
                if (throwable instanceof TimeoutException) {
                    getWrModel().setAliResultTime(System.currentTimeMillis());
                    getWrModel().setMine(" ");
                    hideProgress();
                    resultReady.postValue(true);
                    getWrModel().changeStateCommit();
                    return Observable.error(throwable);

                }
                return Observable.error(throwable);
            })
            .map(value -> new VoiceVerificationBean());

    }

    @Override
    public void onResult(VoiceVerificationBean verificationBean) {
        currentBean.set(verificationBean);
        currentRecord.set(buildRecordConfig(verificationBean.asrTool));
        checkHistory += "3" + ",";
        getWrModel().asrTool = getWrModel().getNextAsrTool();
        getWrModel().nextAsrTool = verificationBean.asrTool;
        getWrModel().setMine(verificationBean.audioUrl);
        hideProgress();
        getWrModel().changeStateCommit();
        if (resumed) {
            playRecordAudio();
        }
    }

    /**
     * Any existing player is released first, so only one player exists at a time. The rate is
     * applied before playback starts.
     */
    private void playUrl(String url, final PlayStateCallback callback, final PlaybackParameters rate) {
        if (player != null) {
            releasePlayer();
        }

        player = ExoPlayerFactory.newSimpleInstance(MediaCenter.getAppContext());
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
            public void onLoadingChanged(boolean isLoading) {
                Player.EventListener.super.onLoadingChanged(isLoading);
            }

            @Override
            public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
                // ExoPlayer's STATE_ENDED (4) and STATE_IDLE (1) report not playing; in any other
                // state, playing follows playWhenReady.
                if (playbackState == 4 || playbackState == 1) {
                    callback.onStateChanged(false);
                } else {
                    callback.onStateChanged(playWhenReady);
                }
            }

            @Override
            public void onRepeatModeChanged(int repeatMode) {
                Player.EventListener.super.onRepeatModeChanged(repeatMode);
            }

            @Override
            public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {
                Player.EventListener.super.onShuffleModeEnabledChanged(shuffleModeEnabled);
            }

            @Override
            public void onPlayerError(ExoPlaybackException error) {
                // A playback error clears the playing flag and shows the error message as a hint.
                callback.onStateChanged(false);
                showHint(error.getMessage());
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

        Uri uri = Uri.parse(url);
        // The user agent is built from the application info's name.
        DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(
                MediaCenter.getAppContext(), Util.getUserAgent(
                MediaCenter.getAppContext(), ContextUtils.getAppContext().getApplicationInfo().name), null);
        MediaSource mediaSource = new ExtractorMediaSource.Factory(dataSourceFactory).createMediaSource(uri);
        player.prepare(mediaSource);
        player.setPlaybackParameters(rate);
        player.setPlayWhenReady(true);
    }

    private interface PlayStateCallback {
        void onStateChanged(boolean playing);
    }
}
