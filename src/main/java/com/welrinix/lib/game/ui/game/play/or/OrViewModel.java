/*
 * Runs a read-aloud exercise: the user records a sentence, the server checks the recording, and
 * the score, recognised text and next recogniser are written back into the OralModel. Local
 * exercises record an AMR file directly. Others stream to a speech recogniser, keep its text and a
 * WAV copy of the audio, and convert the WAV to MP3 before upload. A count-up timer stops
 * recording at the model's time limit. A single ExoPlayer plays either the sample audio or the
 * user's recording, at a speed the user can change.
 */
package com.welrinix.lib.game.ui.game.play.or;

import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableFloat;
import androidx.lifecycle.MutableLiveData;

import b.k.a.a.SimpleObserver;
import app.speech.AudioRecorder;
import app.speech.SpeechEngine;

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
import com.welrinix.lib.game.ui.game.play.base.BaseGameViewModel;
import com.welrinix.lib.game.ui.game.play.base.BaseProviderViewModel;
import com.welrinix.lib.game.util.ArticleUtils;
import com.welrinix.lib.game.util.CountUpTimer;
import com.welrinix.lib.game.util.PlayerFactory;
import com.welrinix.lib.game.util.TickTimer;
import com.welrinix.lib.media.MediaCenter;
import com.welrinix.lib.media.audio.AudioFileUtils;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

/**
 * 跟读
 */

public class OrViewModel extends BaseGameViewModel implements PermissionCallback {

    /**
     * Per instance: true when the latest recognition error had code -3, and only used to tag crash
     * reports.
     */
    private boolean useFallbackAsr = false;
    /**
     * Static, so once set it overrides the model's recogniser for every later recording in the
     * process, in any instance.
     */
    private static String fallbackEngine;
    /**
     * Set in onCleared, and late recogniser callbacks check it and return without acting.
     */
    private boolean released = false;
    /**
     * wavPath depends on the exercise id and is set in init, while the AMR and MP3 paths are fixed
     * files in the audio directory that every recording reuses.
     */
    private String wavPath;
    private String amrPath;
    private String mp3Path;

    public ObservableField<String> timeText = new ObservableField<>("00:00");
    public ObservableFloat volume = new ObservableFloat(0f);
    public ObservableField<VoiceVerificationBean> verification = new ObservableField<>();
    /**
     * Carries the playing flag of the user's recording, as reported by preparePlayer's listener.
     */
    private MutableLiveData<Boolean> speakResult = new MutableLiveData<>();

    private FinishListener finishListener;

    private SimpleExoPlayer player = null;
    /**
     * Speeds cycled by switchSpeed; index 1 is normal speed, shown as "x1.0" because the Float
     * prints with one decimal.
     */
    private static Float[] playbackSpeeds = new Float[]{0.8f, 1f, 1.2f};
    private int speedIndex = 1;
    public ObservableField<String> speedText = new ObservableField<>("x" + playbackSpeeds[speedIndex]);
    public ObservableField<Boolean> showResult = new ObservableField<>(false);

    private TickTimer.TickListener timerListener = new TickTimer.TickListener() {
        @Override
        public void onTick(int second) {
            // Once elapsed seconds reach the model's asrTime, the recording is toggled off, and
            // the time text still updates for that tick.
            if (second >= getOral().asrTime) {
                showHint("超过限时");
                toggleRecord();
            }
            timeText.set(ArticleUtils.formatTime(second));
        }
    };

    private final SpeechEngine.SpeechCallback asrCallback = new SpeechEngine.SpeechCallback() {
        @Override
        public void onStart() {

        }

        @Override
        public void onResult(String result) {
            if (released) {
                return;
            }
            if (useFallbackAsr) {
                CrashReport.postCatchedException(new Throwable("baidu -3 lr 错误最终结果回调 正确"));
            }
            // The recognised text becomes the answer, and commitState needs it non-empty and
            // uploads the WAV that is copied next.
            getOral().setMine(result);
            if (ContextUtils.getAppContext().isDebug()) {
                postEventWithData("long_hint", getOral().getNextAsrTool() + "  " + getOral().getMine());
            }
            AudioFileUtils.copyFile(SpeechEngine.getRecordPath(), wavPath);
            setRecording(false);
            commitState();
        }

        @Override
        public void onVolume(float volume) {
            // Recogniser volume is passed on unchanged, unlike the recorder's below.
            OrViewModel.this.volume.set(volume);
        }

        @Override
        public void onRecordEnd(String first, String second) {
            System.out.println(first);
            System.out.println(second);
        }

        @Override
        public void onError(int code, int subCode, String message) {
            if (released) {
                return;
            }
            if (useFallbackAsr) {
                CrashReport.postCatchedException(new Throwable("baidu -3 lr 错误最终结果回调 record error :  code: " + code + " subCode: " + subCode + " msg: " + message));
            }

            // error -3 switches all later recognitions to the fallback engine
            useFallbackAsr = -3 == code;
            // A later error with another code clears useFallbackAsr, but fallbackEngine stays set.
            if (useFallbackAsr) {
                fallbackEngine = "xunfei";
            }
            // An error ends recording without committing, so nothing is verified for this attempt.
            showHint(message);
            stopRecording();
            setRecording(false);
        }
    };

    private final AudioRecorder.RecordCallback recordCallback = new AudioRecorder.RecordCallback() {

        @Override
        public void onVolume(float volume) {
            // Recorder volume is divided by 100, e.g. 50 becomes 0.5.
            OrViewModel.this.volume.set(volume / 100);
        }

        @Override
        public void onError(String result) {
            // For a local exercise stopRecording commits, so whatever was recorded is still
            // verified.
            stopRecording();
            showHint(result);
        }
    };

    private OralModel getOral() {
        return getExercise().getOral();
    }

    private String getRecordPath() {
        // Local exercises use the AMR file and others the WAV, which playback uses even after
        // commitState has made an MP3 for upload.
        return isLocal2() ? amrPath : wavPath;
    }

    private boolean isLocal2() {
        return getOral().isLocal();
    }


    public OrViewModel() {
        amrPath = FileUtils.getAudioDir() + "/Record.amr";
        mp3Path = FileUtils.getAudioDir() + "/Record.mp3";
    }

    private void releasePlayer() {
        // The field is nulled after release, so preparePlayer and switchSpeed see no player.
        if (player != null) {
            player.setPlayWhenReady(false);
            player.stop();
            player.release();
            player = null;
        }
    }

    private void startRecording() {
        // The answer is cleared first, so a previous attempt's text cannot be verified again.
        getOral().setMine("");
        if (isLocal2()) {
            AudioRecorder.getInstance().start(amrPath, recordCallback, true);
        } else {
            // The static fallback engine, when set, takes priority over the model's next
            // recogniser.
            SpeechEngine.startRecognition(TextUtils.isEmpty(fallbackEngine) ? getOral().getNextAsrTool() : fallbackEngine, asrCallback);
        }
        CountUpTimer.getInstance().start(timerListener);
        setRecording(true);
        getOral().setRecordStart(true);
    }

    private void stopRecording() {
        // A local recording finishes right here, so it commits at once. Remote recognition is
        // cancelled with record state 2 and is not committed here.
        if (isLocal2()) {
            AudioRecorder.getInstance().stop();
            setRecording(false);
            commitState();
        } else {
            getOral().setRecordState(2);
            SpeechEngine.cancelRecording();
        }
        CountUpTimer.getInstance().stop();
        getOral().setRecordStart(false);
    }

    /**
     * When not recording, this only resets and notifies finishListener. In this class
     * startRecording is reached only through onPermissionsGranted.
     */
    public void toggleRecord() {
        if (getOral().isRecordStart()) {
            stopRecording();
        } else {
            getOral().reset();
            timeText.set("00:00");
            releasePlayer();

            if (finishListener != null) {
                finishListener.onFinish(OrViewModel.this);
            }
        }
    }

    @Override
    public void commitState() {
        // Local answers send the AMR file with no text check. Remote answers need recognised text,
        // and the WAV is converted and the MP3 sent. If conversion throws, the error is logged,
        // reported and shown, and the WAV path is sent instead.
        String speech = getRecordPath();
        if (!isLocal2()) {
            if (TextUtils.isEmpty(getOral().getMine())) {
                showHint("没有声音，试试大声读出来。");
                return;
            }
            try {
                AudioFileUtils.convertWavToMp3(wavPath, mp3Path);
                speech = mp3Path;
            } catch (Exception e) {
                BuglyLog.e("oral", e.getMessage());
                CrashReport.postCatchedException(new Throwable("wav to map3 fail :" + (e.getMessage())));
                showHint(e.getMessage());
            }
        }
        verifyAnswer(speech, getOral().sentence, getOral().getMine(), getOral().originSentence, getOral().getNextAsrTool());

    }

    @Override
    protected void onCleared() {
        // The flag is set first, so recogniser callbacks that arrive during shutdown are ignored.
        released = true;
        SpeechEngine.stopRecording();
        super.onCleared();
    }

    @Override
    public void submit() {
        // Playback stops before the base submit runs.
        releasePlayer();
        super.submit();
    }

    MutableLiveData<Boolean> getSpeakResult() {
        return speakResult;
    }

    public void playSample() {
        // Nothing plays when the model has no sample audio, and the loading state follows the
        // player.
        if (TextUtils.isEmpty(getOral().audio)) {
            return;
        }
        preparePlayer(getOral().audio, (isLoading) -> setLoading(isLoading), new PlaybackParameters(playbackSpeeds[speedIndex].floatValue()));
    }

    public void playRecording() {

        if (!AppConfig.getInstance().isSilentMode()) {
            // The hint is skipped in silent mode. The local recording file is played, not the
            // audio URL that verification stores as the answer.
            showHint("播放录音");
        }

        preparePlayer(getRecordPath(), (isLoading) -> speakResult.setValue(isLoading), new PlaybackParameters(playbackSpeeds[speedIndex].floatValue()));
    }

    public void switchSpeed() {
        // Cycles 0.8, 1, 1.2 and back to 0.8. A live player changes speed at once; otherwise the
        // new speed applies to the next preparePlayer.
        speedIndex = speedIndex == playbackSpeeds.length - 1 ? 0 : speedIndex + 1;
        speedText.set("x" + playbackSpeeds[speedIndex]);
        if (player != null) {
            player.setPlaybackParameters(new PlaybackParameters(playbackSpeeds[speedIndex].floatValue()));
        }
    }

    @Override
    public void onInvisible() {
        super.onInvisible();
        releasePlayer();
        // Leaving the screen stops playback. It also stops a recording still running below state
        // 3, which commits for local exercises.
        if (getOral().getState() < 3 && getOral().isRecordStart()) {
            stopRecording();
        }
    }

    private void setRecording(boolean isRecording) {
        getOral().setRecordStart(isRecording);
        // Record state is 3 while recording and 1 otherwise. The result panel shows only when
        // there is sample audio, no recording is running and the model state is 3 or above.
        getOral().setRecordState(isRecording ? 3 : 1);

        boolean isShowingAnswer = !TextUtils.isEmpty(getOral().audio)
                && !isRecording
                && getOral().getState() >= 3;
        showResult.set(isShowingAnswer);
    }


    @Override
    protected void init(@NonNull BaseProviderViewModel viewModel,
                        long oral_id) {
        super.init(viewModel, oral_id);
        // The WAV path is built from the oral id, so it is set after super.init.
        wavPath = FileUtils.getWavRecordPath(String.valueOf(getOral().id));
    }

    @Override
    public void onVisible() {
        super.onVisible();
    }

    @Override
    public void onPermissionsGranted(int requestCode) {
        // Any request code starts recording.
        startRecording();
    }

    @Override
    public void onPermissionsDenied(HashMap<String, String> denyPermissions, int requestCode) {
        StringBuilder sb = new StringBuilder();
        sb.append("没有下列权限:");
        // Lists the display names from the map's values, each followed by a space.
        for (String permissionName : denyPermissions.values()) {
            sb.append(permissionName.concat(" "));
        }
        sb.append("\n请在手机设置中开启权限");
        showHint(sb.toString());
    }

    /**
     * 语音比对.
     */
    private void verifyAnswer(String url, String word, String example, String originSentence, String oldAsrTool) {

        // Sends the audio path, exercise id, expected sentence, recognised text, original
        // sentence, recogniser used and check history string. Progress hides when the stream
        // terminates.
        showProgressMessage("正在比对...");

        GameRepository.getInstance().checkVoice(
                url,
                String.valueOf(getOral().id),
                word,
                example,
                originSentence,
                oldAsrTool,
                getOral().getCheckRecord().toString()).doOnTerminate(() ->

                hideProgress())
                .subscribe(new SimpleObserver<VoiceVerificationBean>() {
                    @Override
                    public void onError(Throwable e) {
                        hideProgress();
                        showHint(e.getMessage());
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(VoiceVerificationBean voice) {

                        //显示服务器返回结果
                        getOral().appendCheckRecord(voice.getStar+ ",");
                        // Each result appends its star value and a comma to the check history sent
                        // with the next check, e.g. "2,3," after two checks. The answer is then
                        // replaced by the server's audio URL and the score fields are copied.
                        getOral().setMine(voice.audioUrl);
                        getOral().isMobile = voice.isMobile;
                        getOral().recSentence = voice.recSentence;
                        getOral().getStar = voice.getStar;
                        getOral().totalStar = voice.totalStar;
                        // Order matters: the recogniser just used is saved as asrTool before
                        // nextAsrTool takes the server's choice. The next startRecording uses that
                        // choice unless the fallback engine is set.
                        getOral().asrTool = getOral().getNextAsrTool();
                        getOral().nextAsrTool = voice.asrTool;

                        verification.set(voice);
                        showResult.set(true);
                        // The user's own recording plays back automatically, and then the model's
                        // state is committed.
                        playRecording();
                        getOral().changeStateCommit();

                        hideProgress();
                    }
                });

    }

    private void preparePlayer(String url, ResultCallback resultHandler, PlaybackParameters speed) {
        // Only one player exists, and any earlier one is released first, so starting the sample
        // stops playback of the recording and vice versa.
        if (player != null) {
            releasePlayer();
        }
        player = PlayerFactory.create();
        player.addListener(new Player.EventListener() {

            @Override
            public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
                // states 4 and 1 mean playback ended or player idle
                if (playbackState == 4 || playbackState == 1) {
                    resultHandler.onResult(false);
                } else {
                    resultHandler.onResult(playWhenReady);
                }
            }

            @Override
            public void onPlayerError(ExoPlaybackException error) {
                resultHandler.onResult(false);
                showHint(error.getMessage());
            }
        });

        // The URL or file path goes through MediaCenter's proxy before ExoPlayer loads it.
        Uri uri = Uri.parse(MediaCenter.getProxyUrl(url));
        DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(MediaCenter.getAppContext(),
                Util.getUserAgent(MediaCenter.getAppContext(), ContextUtils.getAppContext().getApplicationInfo().name), null);
        player.prepare(new ExtractorMediaSource.Factory(dataSourceFactory)
                .createMediaSource(uri));
        player.setPlaybackParameters(speed);
        // Playback begins as soon as the player is ready, at the given speed.
        player.setPlayWhenReady(true);
    }

    /**
     * toggleRecord calls this listener when it is not recording, after the model has been reset.
     */
    void setFinishListener(FinishListener finishListener) {
        this.finishListener = finishListener;
    }

    private interface ResultCallback {
        void onResult(boolean result);
    }

    public interface FinishListener {
        void onFinish(OrViewModel viewModel);
    }
}
