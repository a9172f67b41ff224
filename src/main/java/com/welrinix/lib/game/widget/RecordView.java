/*
 * A record button view that drives a speech evaluation session through numbered status values. In
 * INIT, a tap checks the listener and permissions, chooses an evaluation type from the word and
 * starts the engine. During RECOGNIZE, a tap stops recording; before the minimum duration it
 * instead reports a zero-length finish and stops. Timer ticks update the clock and end the
 * recording at the maximum duration. Engine callbacks advance the status, and setStatus updates
 * the button and views, notifies the listener, and on UPLOAD commits the audio through the
 * provider before returning to INIT. Word, type, lexicon, last result, audio path and times are
 * static and shared by every instance.
 */
package com.welrinix.lib.game.widget;

import android.Manifest;
import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import b.k.a.a.SimpleObserver;
import app.speech.EvalEngine;
import app.speech.SpeechEngine;

import com.stkouyu.setting.RecordSetting;
import com.tencent.bugly.crashreport.BuglyLog;
import com.tencent.bugly.crashreport.CrashReport;
import com.welrinix.lib.core.tool.permission.PermissionChecker;
import com.welrinix.lib.core.utils.ContextUtils;
import com.welrinix.lib.core.utils.FileUtils;
import com.welrinix.lib.game.GameViewIds;
import com.welrinix.lib.game.R;
import com.welrinix.lib.game.bean.VoiceVerificationBean;
import com.welrinix.lib.game.util.ArticleUtils;
import com.welrinix.lib.game.util.CountUpTimer;
import com.welrinix.lib.game.util.TickTimer;
import com.welrinix.lib.media.audio.AudioFileUtils;
import com.welrinix.lib.media.audio.AudioRecordHelper;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.io.File;

public class RecordView extends FrameLayout {

    /**
     * Status values passed to setStatus and reported to the listener. ERROR is never reported,
     * because it drops straight to INIT; UPLOAD also returns to INIT after its commit.
     */
    public static final int STATUS_RECORD_ERROR = -1;
    public static final int STATUS_RECORD_INIT = 0;
    public static final int STATUS_RECORD_RECOGNIZE = 1;
    public static final int STATUS_RECORD_RECOGNIZE_WAITE = 2;
    public static final int STATUS_RECORD_RECOGNIZE_RESULT = 3;
    public static final int STATUS_RECORD_COMMIT_RECORD = 4;
    public static final int STATUS_RECORD_UPLOAD = 5;

    /**
     * True when the previous engine error had type -3. While it is set, the next error or result
     * posts a crash report.
     */
    private boolean hasError = false;

    private int status = STATUS_RECORD_INIT;

    private StatusFloatingActionButton recordButton;
    private TextView timeView;
    private DynamicTrendView volumeLineOne;
    private DynamicTrendView volumeLineTwo;

    private RecordConfig config;

    private RecordListener recordListener;
    private AudioRecordHelper recordHelper;
    //正在上传
    private boolean uploading = false;

    private CompositeDisposable compositeDisposable;

    private CommitAudioProvider<VoiceVerificationBean> audioProvider;

    /**
     * Cleared at the start of a recording when a minimum duration is set, and set again by the
     * tick listener once that minimum is reached.
     */
    private boolean stopAllowed = true;

    /**
     * These fields are static and shared by every RecordView. appContext holds the application
     * context of whichever view was constructed last.
     */
    private static Context appContext;
    /**
     * lastText, audioPath and lastRecordTime are filled by onRecordEnd; word, coreType and
     * customizedLexicon are read by the next startRecording in any instance.
     */
    public static String lastText = "";
    public static String word = "";
    public static String coreType = "";
    public static String audioPath = "";
    public static String customizedLexicon = "";
    public static Long recordStartTime = 0L;
    public static Long lastRecordTime = 0L;

    /**
     * On each tick, shows the elapsed time and recomputes stopAllowed. For example, with a minimum
     * of 3, tick 2 gives false and tick 3 gives true. At the maximum (20 by default), it reports
     * the finish with the tick count and stops.
     */
    private TickTimer.TickListener tickListener = new TickTimer.TickListener() {
        @Override
        public void onTick(int tick) {
            if (timeView != null) {
                timeView.setText(ArticleUtils.formatTime(tick));
            }
            stopAllowed = tick >= getConfig().getMinDuration();

            if (tick >= getConfig().getMaxDuration()) {
                notifyRecordFinish(tick, getConfig());
                stopRecording();
            }
        }
    };

    public RecordView(@NonNull Context context) {
        this(context, null);
    }

    public RecordView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecordView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // A missing record_layout_id reads as 0, which selects the default layout.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.RecordView);
        int recordLayoutId = ta.getResourceId(R.styleable.RecordView_record_layout_id, 0);
        if (recordLayoutId == 0) {
            recordLayoutId = R.layout.game_item_record_view;
        }
        ta.recycle();
        // Overwritten by every constructed instance; startRecording passes it to the engine.
        appContext = context.getApplicationContext();
        LayoutInflater.from(context).inflate(recordLayoutId, this);
        timeView = findViewById(GameViewIds.game_record_time);

        volumeLineOne = findViewById(GameViewIds.game_volume_line_one);
        volumeLineTwo = findViewById(GameViewIds.game_volume_line_two);
        recordButton = findViewById(GameViewIds.game_record_button);
        // Taps in statuses other than INIT and RECOGNIZE are ignored.
        recordButton.setOnClickListener(view -> {
            if (getStatus() == STATUS_RECORD_INIT) {
                if (!canRecord()) {
                    return;
                }
                startRecording();
            } else if (getStatus() == STATUS_RECORD_RECOGNIZE) {
                if (stopAllowed) {
                    stopRecording();
                } else {
                    //未达到最短录音时长
                    notifyRecordFinish(0, getConfig());
                    stopAndRecognize();
                }
            }
        });
        setStatus(STATUS_RECORD_INIT);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The disposable set exists from attach to detach; clearing it on detach cancels any
        // upload in progress.
        compositeDisposable = new CompositeDisposable();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Detaching stops the engine's recording, releases the record helper and stops the shared
        // timer.
        SpeechEngine.stopRecording();
        if (recordHelper != null) {
            recordHelper.release();
            recordHelper = null;
        }
        stopManager();
        compositeDisposable.clear();
        super.onDetachedFromWindow();
    }

    /**
     * Throws unless the view is in INIT and not uploading, so the config cannot change during a
     * recording or upload.
     */
    public void setConfig(RecordConfig config) {
        if (getStatus() != STATUS_RECORD_INIT) {
            throw new IllegalStateException("config must call in STATUS_RECORD_INIT !! current status : " + getStatus());
        }
        if (uploading) {
            throw new IllegalStateException("config can't call in Uploading !! current status : " + getStatus());
        }
        this.config = config;
    }

    /**
     * Creates a default config on first use, which also covers an unset config.
     */
    public RecordConfig getConfig() {
        if (config == null) {
            config = new RecordConfig();
        }
        return config;
    }

    public void setOnRecordListener(RecordListener recordListener) {
        this.recordListener = recordListener;
    }

    public void setOnCommitAudioProvider(CommitAudioProvider<VoiceVerificationBean> commitAudioProvider) {
        audioProvider = commitAudioProvider;
    }

    /**
     * Writes the shared static word that the next startRecording in any instance evaluates.
     */
    public void setWrod(String word) {
        RecordView.word = word;
    }

    /**
     * Sets the shared coreType; while it is empty, startRecording chooses the type from the word.
     */
    public void setCoreType(String coreType) {
        this.coreType = coreType;
    }

    public void setCustomizedLexicon(String customizedLexicon) {
        RecordView.customizedLexicon = customizedLexicon;
    }

    /**
     * Returns silently when the view is not in INIT or when recording or storage permission is
     * missing.
     */
    public void startRecording() {
        if (getStatus() != STATUS_RECORD_INIT) {
            return;
        }
        boolean permissionGranted = PermissionChecker.checkPermissions(new String[]{
                Manifest.permission.RECORD_AUDIO,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
        });
        if (!permissionGranted) {
            return;
        }
        uploading = false;
        setStatus(STATUS_RECORD_RECOGNIZE);

        // A word containing a space is evaluated as a sentence: "good morning" splits into 2 parts
        // and gives sent.eval, while "apple" gives word.eval. An empty word yields one part, so it
        // also gets word.eval.
        String evalModel = "sent.eval";
        String[] arr = word.split(" ");
        if (arr.length > 1) {
            evalModel = "sent.eval";
        } else {
            evalModel = "word.eval";
        }
        RecordView.recordStartTime = System.currentTimeMillis();
        RecordSetting setting = new RecordSetting();
        // When coreType is empty, the model picked from the current word is used for this
        // recording only.
        String type = coreType.equals("") ? evalModel : coreType;
        // The custom lexicon is passed only when it is non-empty.
        if (!customizedLexicon.equals("")) {
            setting.setCustomized_lexicon(customizedLexicon);
        }
        setting.setCoreType(type);
        setting.setRefText(word);
        EvalEngine.startRecord2(appContext, setting, recognizerCallback);
    }

    /**
     * Only acts during RECOGNIZE. The WAITE status stops the timer, and the evaluation is then
     * cancelled.
     */
    public void stopRecording() {
        if (getStatus() != STATUS_RECORD_RECOGNIZE) {
            return;
        }
        setStatus(STATUS_RECORD_RECOGNIZE_WAITE);
        stopRecognizer();
    }

    /**
     * Allowed in INIT, COMMIT_RECORD or UPLOAD; any other status throws. The uploading flag makes
     * a second call return while a commit is in progress. The WAV file at the audio path is
     * converted to MP3 at the save path before commit runs.
     */
    public <T> void commitAudio(CommitAudioProvider<T> commitAudioProvider) {
        if (getStatus() != STATUS_RECORD_INIT && getStatus() != STATUS_RECORD_COMMIT_RECORD && getStatus() != STATUS_RECORD_UPLOAD) {
            throw new IllegalStateException("config must call in STATUS_RECORD_INIT or STATUS_RECORD_RECOGNIZE_RESULT !!  current status : " + getStatus());
        }
        if (uploading) {
            return;
        }
        uploading = true;

        try {
            AudioFileUtils.convertWavToMp3(getConfig().getAudioPath(), getConfig().getSavePath());
        } catch (Exception e) {
            BuglyLog.e("oral", e.getMessage());
            CrashReport.postCatchedException(new Throwable("wav to map3 fail :" + e.getMessage()));
            uploading = false;
            // A conversion failure reaches the provider's onError here. An upload error reaches
            // it from the observer.
            commitAudioProvider.onError(e);
            return;
        }

        // The subscription joins the view's disposable set, so detaching cancels it. Both a value
        // and an error clear uploading before the provider is called.
        commitAudioProvider.commit(getConfig())

                .subscribe(new SimpleObserver<T>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                        commitAudioProvider.onStart();
                    }

                    @Override
                    public void onError(Throwable e) {
                        uploading = false;
                        commitAudioProvider.onError(e);
                    }

                    @Override
                    public void onNext(T t) {
                        uploading = false;
                        commitAudioProvider.onResult(t);
                    }
                });
    }

    /**
     * Recording is allowed when no listener is set.
     */
    private boolean canRecord() {
        if (recordListener != null) {
            return recordListener.isRecordAllowed();
        }
        return true;
    }

    /**
     * The mode decides whether stopAndRecognize cancels the record helper or stops the speech
     * engine.
     */
    private boolean isAudioOnly() {
        return TextUtils.equals(getConfig().mode, "only_audio");
    }

    private void stopRecognizer() {
        SpeechEngine.cancelEvaluation();
    }

    /**
     * The shared count-up timer runs only when the view has a time label to update.
     */
    private void setManagerWord() {
        if (timeView == null) {
            return;
        }
        CountUpTimer.getInstance().start(tickListener);
    }

    private void stopManager() {
        CountUpTimer.getInstance().stop();
    }

    /**
     * Created on first use; it records to the engine's record path and reports through
     * recordHelperCallback.
     */
    private AudioRecordHelper getRecordHelper() {
        if (recordHelper == null) {
            recordHelper = new AudioRecordHelper(SpeechEngine.getRecordPath(), true, recordHelperCallback);
        }
        return recordHelper;
    }


    private void notifyRecordError(int code, int subCod, String message) {
        if (recordListener != null) {
            recordListener.onRecordError(code, subCod, message);
        }
    }

    private final AudioRecordHelper.AudioRecordCallback recordHelperCallback =
            new AudioRecordHelper.AudioRecordCallback() {

                @Override
                public void onStart() {
                }

                @Override
                public void onVolume(float volume) {
                    // Shifts and scales the helper's volume: -20 maps to 0, 30 to 0.5 and 80 to
                    // 1.0.
                    updateVolume((volume + 20) / 100);
                }

                @Override
                public void onCancel() {
                    setStatus(STATUS_RECORD_INIT);
                }

                @Override
                public void onError(Throwable e) {
                    setStatus(STATUS_RECORD_ERROR);
                    notifyRecordError(-10000, 0, e.getMessage());
                }

                @Override
                public void onFinish(File file) {
                    // The recording is copied to the config's audio path before the status
                    // changes, so listeners see the file in place. RESULT and COMMIT_RECORD are
                    // then reported in that order.
                    AudioFileUtils.copyFile(file.getAbsolutePath(), getConfig().getAudioPath());
                    setStatus(STATUS_RECORD_RECOGNIZE_RESULT);
                    setStatus(STATUS_RECORD_COMMIT_RECORD);
                }
            };

    private final SpeechEngine.SpeechCallback recognizerCallback = new SpeechEngine.SpeechCallback() {
        @Override
        public void onError(int type, int arg2, String msg) {
            // A second error while the -3 flag is still set is reported as a crash before the flag
            // is recomputed.
            if (hasError) {
                CrashReport.postCatchedException(new Throwable("baidu -3 lr 错误最终结果回调 record error :  code: " + type + " subCode: " + arg2 + " msg: " + msg));
            }
            hasError = (type == -3);

            setStatus(STATUS_RECORD_ERROR);
            notifyRecordError(type, arg2, msg);
        }

        @Override
        public void onStart() {
        }

        @Override
        public void onVolume(float volume) {
            // Adds 0.1 to the engine's volume; for example, 0.4 draws at 0.5.
            updateVolume(volume + 0.1f);
        }

        @Override
        public void onRecordEnd(String result, String url) {
            // Stores the result text, file address and end time in the shared statics. The UPLOAD
            // status then commits through the provider, if one is set, and returns to INIT.
            lastText = result;
            audioPath = url;
            lastRecordTime = System.currentTimeMillis();
            config.setPlaceholder(url);
            setStatus(STATUS_RECORD_UPLOAD);
        }

        @Override
        public void onResult(String result) {
            if (hasError) {
                CrashReport.postCatchedException(new Throwable("baidu -3 lr 错误最终结果回调 正确"));
            }
            // Stores the result in the config and copies the engine's recording to the audio path,
            // then reports RESULT and COMMIT_RECORD in turn.
            getConfig().setResult(result);

            if (ContextUtils.getAppContext().isDebug())
                Toast.makeText(ContextUtils.getAppContext(), getConfig().mode + "  " + getConfig().getResult(), Toast.LENGTH_LONG).show();
            AudioFileUtils.copyFile(SpeechEngine.getRecordPath(), getConfig().getAudioPath());
            setStatus(STATUS_RECORD_RECOGNIZE_RESULT);
            setStatus(STATUS_RECORD_COMMIT_RECORD);

        }

    };

    /**
     * Each status sets the button state, the timer and which views show. Every status except ERROR
     * is then passed to the listener.
     */
    public void setStatus(int status) {
        this.status = status;
        switch (status) {
            case STATUS_RECORD_INIT:
                recordButton.setStatus(1);
                setViewsVisible(false);
                break;
            case STATUS_RECORD_RECOGNIZE:
                // stopAllowed is cleared only when a minimum is set; with a minimum of 0, the
                // first tick makes it true anyway.
                if (getConfig().getMinDuration() > 0) {
                    stopAllowed = false;
                }
                recordButton.setStatus(3);
                if (timeView != null) {
                    timeView.setText("00:00");
                }
                // The previous result is cleared so a stale one is not reported for this
                // recording.
                getConfig().clearResult();
                setManagerWord();
                setViewsVisible(true);
                break;
            case STATUS_RECORD_RECOGNIZE_WAITE:
            case STATUS_RECORD_UPLOAD:
                recordButton.setStatus(2);
                stopManager();
                setViewsVisible(false);
                break;
            case STATUS_RECORD_ERROR:
                stopManager();
                stopRecognizer();
                // Drops to INIT and returns, so the listener sees only the INIT status.
                setStatus(STATUS_RECORD_INIT);
                return;
        }
        notifyStatusChanged(status, getConfig());
        // The commit runs after the listener has seen UPLOAD, and the view then returns to INIT
        // while the upload continues.
        if (status == STATUS_RECORD_UPLOAD && audioProvider != null) {
            commitAudio(audioProvider);
        }
        if (status == STATUS_RECORD_UPLOAD) {
            setStatus(STATUS_RECORD_INIT);
        }
    }

    private void notifyRecordFinish(int duration, RecordConfig config) {
        if (recordListener != null) {
            recordListener.onRecordFinish(duration, config);
        }
    }

    private void notifyStatusChanged(int status, RecordConfig config) {
        if (recordListener != null) {
            recordListener.onStatusChanged(status, config);
        }
    }

    public int getStatus() {
        return status;
    }

    private void updateVolume(float volume) {
        if (volumeLineOne != null) {
            volumeLineOne.setPoint(volume);
        }
        if (volumeLineTwo != null) {
            volumeLineTwo.setPoint(volume);
        }
    }

    /**
     * The time label collapses with GONE, while the volume lines use INVISIBLE and keep their
     * space.
     */
    private void setViewsVisible(boolean visible) {
        if (timeView != null) {
            timeView.setVisibility(visible ? VISIBLE : GONE);
        }
        if (volumeLineOne != null) {
            volumeLineOne.setVisibility(visible ? VISIBLE : INVISIBLE);
        }
        if (volumeLineTwo != null) {
            volumeLineTwo.setVisibility(visible ? VISIBLE : INVISIBLE);
        }
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        recordButton.setEnabled(enabled);
    }

    /**
     * Sets WAITE, which stops the timer. In audio-only mode, cancelling the helper leads to its
     * onCancel and back to INIT; otherwise the engine is stopped and INIT is set directly.
     */
    public void stopAndRecognize() {
        setStatus(STATUS_RECORD_RECOGNIZE_WAITE);
        if (isAudioOnly()) {
            getRecordHelper().cancel();
        } else {
            SpeechEngine.stopEvaluation();
            setStatus(STATUS_RECORD_INIT);
        }
    }

    public interface RecordListener {
        void onStatusChanged(int status, RecordView.RecordConfig config);

        void onRecordFinish(int duration, RecordView.RecordConfig config);

        boolean isRecordAllowed();

        void onRecordError(int code, int subCode, String message);
    }

    /**
     * commit builds the upload stream from the config; commitAudio subscribes to it and calls
     * onStart, onResult or onError.
     */
    public interface CommitAudioProvider<T> {
        void onStart();

        void onResult(T t);

        void onError(Throwable throwable);

        Observable<T> commit(RecordConfig config);
    }

    /**
     * Recording settings plus the latest result; the setters return the config so calls can be
     * chained.
     */
    public static class RecordConfig {

        private String result;
        private String savePath;
        private String mode;
        private int minDuration;
        private int maxDuration;

        public RecordConfig setSavePath(String savePath) {
            this.savePath = savePath;
            return this;
        }

        void clearResult() {
            this.result = "";
        }

        public RecordConfig setPlaceholder(String placeholder) {
            return this;
        }

        void setResult(String result) {
            this.result = result;
        }

        public int getMinDuration() {
            return minDuration;
        }

        public RecordConfig setMaxDuration(int maxDuration) {
            this.maxDuration = maxDuration;
            return this;
        }

        /**
         * A value of 0 or less falls back to 20 ticks.
         */
        public int getMaxDuration() {
            return maxDuration <= 0 ? 20 : maxDuration;
        }

        /**
         * When no save path is set, the MP3 goes to Record.mp3 in the app's audio directory.
         */
        public String getSavePath() {
            if (TextUtils.isEmpty(savePath)) {
                return FileUtils.getAudioDir() + "/" + "Record" + ".mp3";
            }
            return savePath;
        }

        /**
         * Returns the shared static audioPath last set by onRecordEnd, not a per-config value.
         */
        public String getAudioPath() {
            return audioPath;
        }

        public String getResult() {
            return result;
        }

        public RecordConfig setMode(String mode) {
            this.mode = mode;
            return this;
        }
    }
}
