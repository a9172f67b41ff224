/*
 * Backs an oral-practice exercise. It plays the prompt audio and the learner's recording through a
 * single ExoPlayer, follows recording status reported by RecordView, and uploads a finished
 * recording through AliUploadKt. init builds the record configuration and applies the initial
 * state. RecordView then calls onStatusChanged, commit and onResult, which write into the
 * OralModel taken from the current exercise. The player is rebuilt on every playUrl and released
 * when status 1 arrives, when the screen becomes invisible, on submit and when the view model is
 * cleared. LiveData fields report playback end, upload completion and phonics text to the view.
 */
package com.welrinix.lib.game.ui.game.play.oral;

import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.gson.JsonArray;
import com.welrinix.lib.core.upload.oss.AliUploadKt;
import com.welrinix.lib.core.utils.ContextUtils;
import com.welrinix.lib.core.utils.FileUtils;
import com.welrinix.lib.game.bean.VoiceVerificationBean;
import com.welrinix.lib.game.bean.game.OralModel;
import com.welrinix.lib.game.ui.game.play.base.BaseGameViewModel;
import com.welrinix.lib.game.ui.game.play.base.BaseProviderViewModel;
import com.welrinix.lib.game.widget.RecordView;
import com.welrinix.lib.media.MediaCenter;
import com.welrinix.lib.media.audio.AudioPlayer;

import io.reactivex.Observable;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class OralStViewModel extends BaseGameViewModel
        implements RecordView.RecordListener, RecordView.CommitAudioProvider<VoiceVerificationBean> {
    public JsonArray parser;
    public ObservableField<VoiceVerificationBean> verificationBean = new ObservableField<>();
    /**
     * Set to false each time playback reaches its end, and exposed read-only through
     * getHintLiveData.
     */
    private MutableLiveData<Boolean> recordDone = new MutableLiveData<>();
    public MutableLiveData<Boolean> recordingState = new MutableLiveData<>();
    public ObservableBoolean isRecording = new ObservableBoolean();
    public ObservableField<RecordView.RecordConfig> recordItem = new ObservableField<>();
    public ObservableBoolean expanded = new ObservableBoolean(false);
    public ObservableField<Boolean> canSubmit = new ObservableField<>(false);

    /**
     * Timeout in seconds for the upload stream built in requestAsr.
     */
    public int asrTimeoutSeconds;
    /**
     * Grows by one entry for each ASR result in onResult and is passed to requestAsr on every
     * commit.
     */
    private String recordSequence = "";

    /**
     * False while the screen is invisible. onResult only autoplays the recording while this is
     * true.
     */
    private boolean active = true;

    public int recordIndex;

    public MutableLiveData<Boolean> uploadDone = new MutableLiveData<>();

    /**
     * The single live player. playUrl replaces it and releasePlayer sets it to null, so every use
     * checks for null first.
     */
    private SimpleExoPlayer player = null;

    /**
     * speedIndex starts at 1, so playback begins at 1.0 and speedText reads x1.0.
     */
    private static Float[] PLAYBACK_SPEEDS = {0.8F, 1.0F, 1.2F};
    private int speedIndex = 1;
    public ObservableField<String> speedText = new ObservableField<>("x" + PLAYBACK_SPEEDS[speedIndex]);

    private MutableLiveData<String> phonicsData = new MutableLiveData<>();


    /**
     * The maximum duration comes from the oral model's asrTime, and the placeholder path is keyed
     * by the oral model id. Every config shares the same Record.mp3 save path in the audio
     * directory.
     */
    private RecordView.RecordConfig createRecordItem(String recordMode) {
        RecordView.RecordConfig recordItem = new RecordView.RecordConfig();
        recordItem.setMaxDuration(getOralModel().asrTime);
        recordItem.setMode(recordMode);
        recordItem.setPlaceholder(FileUtils.getWavRecordPath(String.valueOf(getOralModel().id)));
        recordItem.setSavePath(FileUtils.getAudioDir() + "/Record.mp3");
        return recordItem;
    }

    public void playRecord() {
        RecordView.RecordConfig recordItem = this.recordItem.get();
        if (recordItem == null) {
            return;
        }

        // Plays at the current speed and pushes the playing flag into recordingState, so the view
        // can show whether the recording is playing.
        playUrl(recordItem.getAudioPath(), playing -> {
            recordingState.setValue(playing);
        }, new PlaybackParameters(PLAYBACK_SPEEDS[speedIndex]));
    }

    public void cycleSpeed() {
        // Wraps around the three speeds: index 1 goes to 2 (x1.2), then 2 goes back to 0 (x0.8). A
        // live player changes rate at once; otherwise the new speed takes effect at the next
        // playUrl.
        if (speedIndex == PLAYBACK_SPEEDS.length - 1) {
            speedIndex = 0;
        } else {
            speedIndex += 1;
        }
        speedText.set("x"+PLAYBACK_SPEEDS[speedIndex]);
        if (player != null) {
            player.setPlaybackParameters(new PlaybackParameters(PLAYBACK_SPEEDS[speedIndex]));
        }
    }

    public void releasePlayer() {
        // Stops the player before releasing it. Setting the field to null makes later calls do
        // nothing and makes playUrl build a fresh player.
        if (player != null) {
            player.setPlayWhenReady(false);
            player.stop();
            player.release();
            player = null;
        }
    }

    public void clearMine() {
        getOralModel().setMine("");
    }

    @Override
    public void onStatusChanged(int status, RecordView.RecordConfig config) {
        isRecording.set(status != 0);
        new ObjectMapper();
        // Any nonzero status sets isRecording. Status 1 stops both the shared AudioPlayer and this
        // player, so neither is still sounding.
        if (status == 1) {
            AudioPlayer.getInstance().stop();
            releasePlayer();
        } else if (status == 3) {
            //设置星值
            publishPhonics(RecordView.lastText);
            // The times come from RecordView's static fields, so they reflect its most recent
            // recording. starCount must already be set when status 3 arrives, and totalStar is
            // fixed at 3.
            getOralModel().setStartTime(RecordView.recordStartTime);
            getOralModel().setResultTime(RecordView.lastRecordTime);
            getOralModel().getStar = starCount;
            getOralModel().totalStar = 3;
            canSubmit.set(true);
        }

    }

    //设置星级
    public int starCount;

    public void appendCheckRecord2(int starValue) {
        // Appends the value with a trailing comma, so calling with 2 and then 3 adds "2,3," to the
        // check record.
        getOralModel().appendCheckRecord(String.valueOf(starValue) + ",");
    }

    //设置得分
    public void setScoreValue(int score) {
        getOralModel().setScore(score);
    }

    public void savePhonics(String phonics) {
        getOralModel().setPhonics(phonics);
    }

    public void publishPhonics(String phonics) {
        this.phonicsData.setValue(phonics);
    }

    @Override
    public void onRecordError(int errorType, int errorNum, String errorMsg) {
        showHint(errorMsg);
    }

    @Override
    public void onRecordFinish(int duration, RecordView.RecordConfig config) {
        // One callback covers both limits. A duration below the config minimum gets the message
        // built with the minimum; any other duration gets the message built with the maximum.
        showHint(duration < config.getMinDuration()
                ? "\u5f55\u97f3\u65f6\u957f\u5fc5\u987b\u5927\u4e8e " + config.getMinDuration() + "s"
                : "\u5f55\u97f3\u65f6\u957f\u4e0d\u5f97\u8d85\u8fc7 " + config.getMaxDuration() + "s");
    }

    @Override
    protected void onCleared() {
        // Releases the player before base cleanup so it does not outlive the view model.
        releasePlayer();
        super.onCleared();
    }

    @Override
    public void onError(Throwable error) {
        // Hides the progress indicator shown by onStart before showing the error message.
        hideProgress();
        showHint(error.getMessage());
    }

    @Override
    public void onStart() {
        showProgress();
    }

    @Override
    public Observable<VoiceVerificationBean> commit(RecordView.RecordConfig recordItem) {
        // Uploads the file at the config's save path. The record id is the oral model id and the
        // mode is the oral model's next ASR tool.
        return requestAsr(recordItem.getSavePath(), String.valueOf(getOralModel().id), "", "", "", getOralModel().getNextAsrTool(), recordSequence);
    }

    @Override
    protected void init(@NonNull BaseProviderViewModel providerModel, long exerciseId) {
        super.init(providerModel, exerciseId);

        // The first config uses the oral model's next ASR tool as its mode.
        recordItem.set(createRecordItem(getOralModel().getNextAsrTool()));

        applyRecordState(false);
    }

    @Override
    public void submit() {
        releasePlayer();
        super.submit();
    }

    public LiveData<Boolean> getHintLiveData() {
        return recordDone;
    }

    public LiveData<String> getPhonicsLiveData() {
        return phonicsData;
    }

    @Override
    public boolean isRecordAllowed() {
        // Recording is allowed until a verification result exists; after that, the result's
        // canPlay decides.
        VoiceVerificationBean verificationBean = this.verificationBean.get();
        if (verificationBean != null) {
            return verificationBean.canPlay();
        } else {
            return true;
        }
    }

    public void playAudio() {
        // Exercises without prompt audio play nothing. The loading state follows the playing flag.
        if (TextUtils.isEmpty(getOralModel().audio)) {
            return;
        }
        playUrl(getOralModel().audio, playing -> {
            setLoading(playing);
        }, new PlaybackParameters(PLAYBACK_SPEEDS[speedIndex]));
    }

    public void toggleExpanded() {
        expanded.set(!expanded.get());
    }

    @Override
    public void onVisible() {
        super.onVisible();
        // onResult reads this flag, so a result that arrives while the screen is hidden updates
        // the model but starts no playback.
        active = true;
    }

    @Override
    public void onInvisible() {
        super.onInvisible();
        releasePlayer();
        active = false;
    }

    private OralModel getOralModel() {
        return getExercise().getOral();
    }

    private void applyRecordState(boolean started) {
        // Passing false gives record state 1, and true gives 3. Submission needs prompt audio and
        // no started recording. For game ids 20 and 24 it also needs the oral state to be at least
        // 3, isRecording is forced on and nothing autoplays. Other games start the prompt audio
        // here.
        getOralModel().setRecordStart(started);
        getOralModel().setRecordState(started ? 3 : 1);

        boolean enable = !TextUtils.isEmpty(getOralModel().audio) && !started;
        if (getOralModel().gameInfo.id == 20 || getOralModel().gameInfo.id == 24) {
            enable = enable && (getOralModel().getState() >= 3);
            isRecording.set(true);
        } else {
            playAudio();
        }
        canSubmit.set(enable);
    }


    @Override
    public void onResult(VoiceVerificationBean voiceVerificationBean) {
        verificationBean.set(voiceVerificationBean);
        // The new config takes the tool returned by the result. The old next tool becomes asrTool
        // before nextAsrTool is replaced, so the two values shift by one result each time.
        recordItem.set(createRecordItem(voiceVerificationBean.asrTool));

        // For example, after two results the sequence reads "3,3,".
        recordSequence += "3,";

        getOralModel().asrTool = getOralModel().getNextAsrTool();
        getOralModel().nextAsrTool = voiceVerificationBean.asrTool;
        getOralModel().setMine(voiceVerificationBean.audioUrl);

        hideProgress();

        getOralModel().changeStateCommit();

        // A hidden screen keeps the result without playing it.
        if (active) {
            playRecord();
        }

    }

    private interface BooleanCallback {
        void onResult(boolean playing);
    }

    /**
     * 通过url播放音频
     */
    private void playUrl(String url, BooleanCallback playCallback, PlaybackParameters speed) {
        // Any current player is released first, so only one source is ever loaded.
        if (player != null) {
            releasePlayer();
        }

        player = ExoPlayerFactory.newSimpleInstance(MediaCenter.getAppContext());
        player.addListener(new Player.EventListener() {
            @Override
            public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
                // 4: playback ended
                if (playbackState == 4) {
                    // Reaching the end posts false to recordDone and reports not playing. Other
                    // states report playWhenReady, so a paused player reports false.
                    recordDone.postValue(false);
                    playCallback.onResult(false);
                } else {
                    playCallback.onResult(playWhenReady);
                }
            }

            @Override
            public void onPlayerError(ExoPlaybackException error) {
                // On an error the player reports not playing and shows the error message.
                playCallback.onResult(false);
                showHint(error.getMessage());
            }

        });

        // The URL is parsed into a Uri and wrapped in an extractor source over a default data
        // source that uses the app's user agent.
        Uri audioUri = Uri.parse(url);
        MediaSource mediaSource = new ExtractorMediaSource.Factory(new DefaultDataSourceFactory(
                MediaCenter.getAppContext(), Util.getUserAgent(MediaCenter.getAppContext(),
                ContextUtils.getAppContext().getApplicationInfo().name), null))
                .createMediaSource(audioUri);
        player.prepare(mediaSource);
        // Speed is set before playWhenReady, so playback starts at the chosen rate.
        player.setPlaybackParameters(speed);
        player.setPlayWhenReady(true);
    }

    public Observable<VoiceVerificationBean> requestAsr(String path, String recordId, String recordServer, String sentence_id, String frontAsrResult, String recordMode, String recordSequence) {
        //阿里上传startTime
        getOralModel().setAliStartTime(System.currentTimeMillis());
        // Only path is used here. The upload runs inside map when the stream is subscribed, and
        // its duration counts against asrTimeoutSeconds.
        return Observable.just(path)
                .map(v -> AliUploadKt.upload(path, null, null, null))
                .timeout(asrTimeoutSeconds, TimeUnit.SECONDS)
                .flatMap(uploadResult -> {
                    //阿里上传ResultTime
                    getOralModel().setAliResultTime(System.currentTimeMillis());
                    // On success the upload result becomes mine and the next tool becomes
                    // shengtong. Returning an empty Observable means the stream completes without
                    // emitting, so the final map builds no VoiceVerificationBean.
                    getOralModel().nextAsrTool = "shengtong";
                    getOralModel().setMine(uploadResult);
                    uploadDone.postValue(true);
                    hideProgress();
                    getOralModel().changeStateCommit();
                    return Observable.empty();
                })
                .onErrorResumeNext(throwable -> {
                    // A timeout still records the end time, stores a single space as mine, marks
                    // the upload done and then passes the error on. Other errors pass through
                    // unchanged.
                    if (throwable instanceof TimeoutException) {
                        //阿里上传ResultTime
                        getOralModel().setAliResultTime(System.currentTimeMillis());
                        getOralModel().setMine(" ");
                        uploadDone.postValue(true);
                        hideProgress();
                        getOralModel().changeStateCommit();
                        return Observable.error(throwable);
                    } else {
                        return Observable.error(throwable);
                    }
                })
                .map(v -> new VoiceVerificationBean());
    }


}
