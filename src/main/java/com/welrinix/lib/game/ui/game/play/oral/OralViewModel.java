/*
 * Runs one oral exercise: it records the learner either locally to an AMR file or through the
 * speech engine, sends the recording for scoring, and plays back the original or recorded audio. A
 * resetSession call notifies the fragment, whose permission grant calls startRecord. The recording
 * then ends through a recognition result, an error, the time limit, or stopRecord. commitState
 * submits the audio, and a successful reply updates the shared OralModel and plays the recording.
 * Recording state lives on the OralModel, while the static cachedAsrTool and showWifiHint are
 * shared across instances.
 */
package com.welrinix.lib.game.ui.game.play.oral;

import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableFloat;
import androidx.lifecycle.MutableLiveData;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;

import com.tencent.bugly.crashreport.BuglyLog;
import com.tencent.bugly.crashreport.CrashReport;
import com.welrinix.lib.core.base.AppConfig;
import com.welrinix.lib.core.base.PermissionCallback;
import com.welrinix.lib.core.utils.ContextUtils;
import com.welrinix.lib.core.utils.FileUtils;
import com.welrinix.lib.game.bean.VoiceVerificationBean;
import com.welrinix.lib.game.bean.game.OralModel;
import com.welrinix.lib.game.data.GameRepository;
import com.welrinix.lib.game.util.ArticleUtils;
import com.welrinix.lib.game.util.CountUpTimer;
import com.welrinix.lib.game.util.PlayerFactory;
import com.welrinix.lib.game.util.TickTimer;
import com.welrinix.lib.game.ui.game.play.base.BaseGameViewModel;
import com.welrinix.lib.game.ui.game.play.base.BaseProviderViewModel;
import com.welrinix.lib.media.MediaCenter;
import com.welrinix.lib.media.audio.AudioFileUtils;

import app.speech.AudioRecorder;
import app.speech.SpeechEngine;

import b.k.a.a.SimpleObserver;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public class OralViewModel extends BaseGameViewModel implements PermissionCallback {

    /**
     * speedIndex indexes this array; the default index 1 gives 1x, which speedText renders as
     * "1.0".
     */
    private static Float[] PLAYBACK_SPEEDS = {0.8f, 1f, 1.2f};
    public static boolean showWifiHint = true;

    private boolean asrDenied = false;  // set when recognition failed with error code -3
    /**
     * Set in onCleared so late speech-engine callbacks return without touching the model.
     */
    private boolean cleared = false;

    public ObservableField<String> timeText = new ObservableField<>("00:00");
    public ObservableBoolean expanded = new ObservableBoolean(false);
    public ObservableFloat volume = new ObservableFloat(0);

    /**
     * True only until the first onVisible, so the original audio auto-plays at most once per view
     * model.
     */
    private boolean autoPlay = true;
    public ObservableField<VoiceVerificationBean> verificationResult = new ObservableField<>();

    private String recordFilePath;
    /**
     * Receives the player's playing flag while the learner's recording plays; the fragment binds
     * it to the explain button.
     */
    private MutableLiveData<Boolean> playFinished = new MutableLiveData<>();

    /**
     * Only one player exists at a time; startPlayback releases any previous one.
     */
    private SimpleExoPlayer player = null;
    // ASR tool used instead of the model's next one when not empty; cleared after sdk error -3
    private static String cachedAsrTool;

    private int speedIndex = 1;
    public ObservableField<String> speedText = new ObservableField<>(PLAYBACK_SPEEDS[speedIndex] + "");
    /**
     * True only when there is original audio and no recording is running, extra gated for game 20,
     * or after a successful submit.
     */
    public ObservableField<Boolean> recordEnabled = new ObservableField<>(false);

    /**
     * Ticks from the shared CountUpTimer. For example, with asrTime 30, the tick at 30 seconds
     * calls resetSession, which stops the running recording.
     */
    private TickTimer.TickListener onRecordTick = seconds -> {
        if (seconds >= getOralModel().asrTime) {
            // time limit reached
            showHint("");
            resetSession();
        }
        timeText.set(ArticleUtils.formatTime(seconds));
    };


    private final SpeechEngine.SpeechCallback asrCallback = new SpeechEngine.SpeechCallback() {
        @Override
        public void onStart() {
        }

        @Override
        public void onResult(String text) {
            if (cleared) return;

            if (asrDenied) {
                // CRASH 相关
                CrashReport.postCatchedException(new Throwable(""));
            }

            // The recognized text must be stored before commitState, which refuses to submit when
            // it is empty.
            getOralModel().setMine(text);
            if (ContextUtils.getAppContext().isDebug()) {
                postEventWithData("long_hint", getOralModel().getNextAsrTool() + "  " + getOralModel().getMine());
            }
            // copy tmp record file to a original file
            AudioFileUtils.copyFile(SpeechEngine.getRecordPath(), recordFilePath);
            updateRecordState(false);
            commitState();
        }


        @Override
        public void onRecordEnd(String type, String recordPath) {

        }

        @Override
        public void onError(int errorCode, int subCode, String message) {
            if (cleared) return;

            if (asrDenied) {
                // CRASH 相关
                CrashReport.postCatchedException(new Throwable("" + errorCode + " subCode: " + subCode + " msg: " + message));
            }
            // error -3 clears the cached ASR tool
            asrDenied = errorCode == -3;
            if (asrDenied) {
                // With the cache emptied, startRecord falls back to the model's next ASR tool.
                cachedAsrTool = "";
            }
            showHint(message);
            stopRecord();
            // Runs after stopRecord, so the record state ends at 1 rather than the 2 set while
            // cancelling.
            updateRecordState(false);
        }

        @Override
        public void onVolume(float volume) {
            // Engine volume is used as-is, unlike the recorder's value below.
            OralViewModel.this.volume.set(volume);
        }
    };

    private final AudioRecorder.RecordCallback recordCallback = new AudioRecorder.RecordCallback() {

        @Override
        public void onError(String message) {
            stopRecord();
            showHint(message);
        }

        @Override
        public void onVolume(float volume) {
            // The recorder's level is scaled down by 100; for example, 50 becomes 0.5.
            OralViewModel.this.volume.set(volume / 100);
        }
    };

    /**
     * Fixed file names, so each local recording or MP3 conversion overwrites the previous one.
     */
    private String amrPath = FileUtils.getAudioDir() + "/Record.amr";
    private String mp3Path = FileUtils.getAudioDir() + "/Record.mp3";

    private String getAudioPath() {
        // Local mode plays and submits the AMR file; otherwise it uses the WAV path set in init.
        return isLocalRecord() ? amrPath : recordFilePath;
    }

    private boolean isLocalRecord() {
        return getOralModel().isLocal();
    }

    private void releasePlayer() {
        if (player != null) {
            player.setPlayWhenReady(false);
            player.stop();
            player.release();
            // Nulling the field makes repeated calls harmless and lets changePlaybackRate skip the
            // player.
            player = null;
        }
    }


    private void startRecord() {
        // Clearing the previous text makes commitState's empty check reflect only this attempt.
        getOralModel().setMine("");

        if (isLocalRecord()) {
            AudioRecorder.getInstance().start(amrPath, recordCallback, true);
        } else {
            // A non-empty cachedAsrTool overrides the model's next tool.
            SpeechEngine.startRecognition(TextUtils.isEmpty(cachedAsrTool) ? getOralModel().getNextAsrTool() : cachedAsrTool, asrCallback);
        }

        CountUpTimer.getInstance().start(onRecordTick);
        updateRecordState(true);
    }

    private void stopRecord() {
        // Local recording commits as soon as it stops. For recognition, stopping only cancels;
        // commits happen in onResult.
        if (isLocalRecord()) {
            AudioRecorder.getInstance().stop();
            updateRecordState(false);
            commitState();
        } else {
            getOralModel().setRecordState(2);
            SpeechEngine.cancelRecording();
        }

        CountUpTimer.getInstance().stop();
        getOralModel().setRecordStart(false);

    }

    /**
     * Record state is 3 while recording and 1 otherwise. For example, game 20 with state 2 stays
     * disabled even when audio exists.
     */
    private void updateRecordState(boolean isStart) {
        getOralModel().setRecordStart(isStart);
        getOralModel().setRecordState(isStart ? 3 : 1);
        boolean isCommitState = !TextUtils.isEmpty(getOralModel().audio) && !isStart;
        if (getOralModel().gameInfo.id == 20) {
            isCommitState = isCommitState && getOralModel().getState() >= 3;
        }
        recordEnabled.set(isCommitState);
    }

    @Override
    public boolean canPlayAudio() {
        // Auto-play happens only for game id 19 and only before the first onVisible.
        return getOralModel().gameInfo.id == 19 && autoPlay;
    }

    @Override
    protected void onCleared() {
        // Set before stopping the engine so callbacks fired by the stop are ignored.
        cleared = true;
        SpeechEngine.stopRecording();
        releasePlayer();
        super.onCleared();
    }

    @Override
    protected void init(@NonNull BaseProviderViewModel providerViewModel, long gameId) {
        super.init(providerViewModel, gameId);
        // Needs the exercise loaded by super.init, because the WAV path is keyed by the model id.
        recordFilePath = FileUtils.getWavRecordPath(String.valueOf(getOralModel().id));
        updateRecordState(false);
    }

    @Override
    public void onVisible() {
        if (canPlayAudio()) {
            playOriginalAudio();
        }
        autoPlay = false;
    }

    @Override
    public void onPermissionsGranted(int requestCode) {
        startRecord();
    }

    @Override
    public void onPermissionsDenied(HashMap<String, String> deniedPermissions, int requestCode) {
        // Lists each denied permission's value followed by a space, then asks the user to enable
        // them in settings.
        StringBuilder message = new StringBuilder("没有下列权限:");
        for (String s : deniedPermissions.values()) {
            message.append(s.concat(" "));
        }
        showHint(message + "\n请在手机设置中开启权限");
    }

    @Override
    public void submit() {
        releasePlayer();
        super.submit();
    }

    @Override
    public void commitState() {
        // In recognition mode a successful conversion swaps in the MP3 path. If conversion fails,
        // the hint is shown and the WAV path is still submitted.
        String path = getAudioPath();
        if (!isLocalRecord()) {
            if (TextUtils.isEmpty(getOralModel().getMine())) {
                showHint("没有声音，试试大声读出来。");
                return;
            }

            try {
                AudioFileUtils.convertWavToMp3(recordFilePath, mp3Path);
                path = mp3Path;
            } catch (Exception e) {
                BuglyLog.e("oral", e.getMessage());
                CrashReport.postCatchedException(new Throwable("wav to map3 fail :" + e.getMessage()));
                showHint(e.getMessage());
            }
        }

        submitRecording(path, getOralModel().sentence, getOralModel().getMine(), getOralModel().originSentence, getOralModel().getNextAsrTool());
    }

    /**
     * Package-private so the fragment can observe it.
     */
    MutableLiveData<Boolean> getPlayFinished() {
        return playFinished;
    }

    private OralModel getOralModel() {
        return getExercise().getOral();
    }

    public void playOriginalAudio() {
        if (TextUtils.isEmpty(getOralModel().audio)) return;
        // The player's playing flag is forwarded to setLoading at the current speed.
        startPlayback(getOralModel().audio, result -> setLoading(result), new PlaybackParameters(PLAYBACK_SPEEDS[speedIndex]));
    }

    public void toggleExpanded() {
        expanded.set(!expanded.get());
    }

    public void playRecording() {
        // The hint is only informational; playback proceeds either way.
        if (!AppConfig.getInstance().isWifiConnected()) {
            showHint("");
        }
        startPlayback(getAudioPath(), result -> playFinished.setValue(result), new PlaybackParameters(PLAYBACK_SPEEDS[speedIndex]));
    }

    @Override
    public void onInvisible() {
        super.onInvisible();
        releasePlayer();
        // A recording is stopped on hide only while the model's state is below 3.
        if (getOralModel().getState() < 3 && getOralModel().isRecordStart()) {
            stopRecord();
        }
    }

    /**
     * Acts as a stop button while recording. Otherwise it clears the model, timer text and player,
     * then asks the listener to start a new attempt.
     */
    public void resetSession() {
        if (getOralModel().isRecordStart()) {
            stopRecord();
        } else {
            getOralModel().reset();
            timeText.set("00:00");
            releasePlayer();
            if (resetListener != null) {
                resetListener.onReset(this);
            }
        }
    }

    public void changePlaybackRate() {
        // Cycles 0.8 → 1 → 1.2 → 0.8, applying the new rate to any current player at once.
        if (speedIndex == PLAYBACK_SPEEDS.length - 1) {
            speedIndex = 0;
        } else {
            speedIndex++;
        }
        speedText.set(PLAYBACK_SPEEDS[speedIndex] + "");
        if (player != null) {
            player.setPlaybackParameters(new PlaybackParameters(PLAYBACK_SPEEDS[speedIndex]));
        }
    }

    private void submitRecording(String path, String sentence, String mine, String originSentence, String asrTool) {
        showProgressMessage("");
        // The check record is sent as text; each result appends its star count and a comma, so it
        // grows like "2,3,".
        GameRepository.getInstance().checkVoice(path, String.valueOf(getOralModel().id), sentence, mine, originSentence, asrTool, getOralModel().getCheckRecord().toString())
                .subscribe(new SimpleObserver<VoiceVerificationBean>() {
                    @Override
                    public void onNext(VoiceVerificationBean voiceVerificationBean) {
                        // save verification result.
                        getOralModel().appendCheckRecord(voiceVerificationBean.getStar + ",");
                        getOralModel().setMine(voiceVerificationBean.audioUrl);
                        getOralModel().isMobile = voiceVerificationBean.isMobile;
                        getOralModel().recSentence = voiceVerificationBean.recSentence;
                        getOralModel().getStar = voiceVerificationBean.getStar;
                        getOralModel().totalStar = voiceVerificationBean.totalStar;
                        // Rotates the tools: the one just used becomes asrTool and the server's
                        // reply supplies the next one.
                        getOralModel().asrTool = getOralModel().getNextAsrTool();
                        getOralModel().nextAsrTool = voiceVerificationBean.asrTool;

                        verificationResult.set(voiceVerificationBean);
                        recordEnabled.set(true);
                        // Plays the learner's recording back after scoring.
                        playRecording();
                        getOralModel().changeStateCommit();
                        hideProgress();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        hideProgress();
                        showHint(throwable.getMessage());
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registered with the view model so the request is tracked with its other
                        // subscriptions.
                        addDisposable(d);
                    }
                });
    }


    private void startPlayback(String audio, ResultCallback callback, PlaybackParameters rate) {
        // Starting any playback stops the one in progress, whether original or recording.
        if (player != null) {
            releasePlayer();
        }
        player = PlayerFactory.create();
        player.addListener(new Player.EventListener() {

            @Override
            public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
                // 4: ended, 1: idle
                if (playbackState != 4 && playbackState != 1) {
                    // Reports playing only while the player is neither ended nor idle, passing
                    // playWhenReady through.
                    callback.onResult(playWhenReady);
                } else {
                    callback.onResult(false);
                }
            }

            @Override
            public void onPlayerError(ExoPlaybackException error) {
                callback.onResult(false);
                showHint(error.getMessage());
            }

        });

        // Both remote URLs and local file paths go through the media proxy URL.
        Uri uri = Uri.parse(MediaCenter.getProxyUrl(audio));
        DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(MediaCenter.getAppContext()
                , Util.getUserAgent(MediaCenter.getAppContext()
                , ContextUtils.getAppContext().getApplicationInfo().name)
                , null);
        player.prepare(new ExtractorMediaSource.Factory(dataSourceFactory)
                .createMediaSource(uri));
        // Speed is set before playback begins so the first audio plays at the chosen rate.
        player.setPlaybackParameters(rate);
        player.setPlayWhenReady(true);
    }


    /**
     * Null until the fragment registers itself, and resetSession checks for that.
     */
    private ResetListener resetListener;

    public interface ResetListener {
        void onReset(OralViewModel viewModel);
    }

    void setResetListener(ResetListener resetListener) {
        this.resetListener = resetListener;
    }

    /**
     * Receives whether audio is currently playing.
     */
    private interface ResultCallback {
        void onResult(boolean playing);
    }
}
