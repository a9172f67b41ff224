/*
 * Makes a tappable image that runs one recording at a time through a status machine. A tap in INIT
 * asks the listener and checks permissions, then starts the speech engine with a setting built
 * from the reference text. A tap during recording either stops it or, before the minimum interval
 * has passed, reports the recording as too short. An Rx timer enforces the interval and the
 * maximum duration. Callbacks from the engine or the recorder move the status to RECORD_FINISH,
 * then CHECK (where checkAudio runs), then back to INIT, and errors also end in INIT.
 */
package com.welrinix.lib.game.widget.yy

import android.Manifest
import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.text.TextUtils
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.stkouyu.setting.RecordSetting
import com.welrinix.lib.core.tool.permission.PermissionChecker
import com.welrinix.lib.game.utils.voice.getRecordMp3Path
import com.welrinix.lib.game.utils.voice.getRecordWavPath
import com.welrinix.lib.media.audio.AudioFileUtils
import com.welrinix.lib.media.audio.AudioPlayer
import com.welrinix.lib.media.audio.AudioRecordHelper
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import app.speech.EvalEngine
import app.speech.SpeechEngine
import java.io.File
import java.util.concurrent.TimeUnit

class YYWrRecordView : AppCompatImageView {

    private var currentConfig: Config? = null

    /**
     * Reading config creates a default Config on first use. Assigning one first cancels any
     * running timer and engine, then resets the status to INIT, which is reported to the listener.
     */
    var config: Config
        get() {
            if (currentConfig == null) {
                currentConfig = Config()
            }
            return currentConfig as Config
        }
        set(config) {
            if (status != STATUS_INIT) {
                cancelTimer()
                stopEngine()
            }
            changeStatus(STATUS_INIT)
            if (status != STATUS_INIT) {
                error("config must call in STATUS_RECORD_INIT !! current status : $status")
            }
            currentConfig = config
        }

    constructor(context: Context) : super(context) {
        init(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(context, attrs)
    }

    private fun init(context: Context, attrs: AttributeSet?) {
        changeStatus(STATUS_INIT)
        // A tap passes empty text, core type and lexicon, so the core type defaults to word
        // evaluation.
        setOnClickListener {
            startRecord("", "", "")
        }
    }


    /**
     * Called at STATUS_CHECK with the config, whose recordPath then points at the finished
     * recording.
     */
    var checkAudio: ((Config) -> Unit)? = null

    private var recordListener: RecordListener? = null

    private var status: Int = STATUS_INIT

    private fun startAnimation() {
        val drawable = drawable
        if (drawable is AnimationDrawable) {
            drawable.start()
        }
    }

    private fun resetAnimation() {
        val drawable = drawable
        if (drawable is AnimationDrawable) {
            drawable.stop()
            (drawable as? AnimationDrawable)?.selectDrawable(0)
        }
    }

    private var timerDisposable: Disposable? = null

    /**
     * False blocks a tap from stopping the recording normally until the timer's first tick after
     * the minimum interval.
     */
    private var readyToStop: Boolean = true

    private fun startTimer() {
       scheduleTimer()
    }

    private fun cancelTimer() {
        disposeTimer()
    }

    /**
     * The timer ticks at once and then every period. For example, with interval 1000 and
     * maxDuration 20000, tick 0 leaves readyToStop false, tick 1 at 1000 ms sets it true, and tick
     * 20 at 20000 ms reports the length and finishes. With interval 0 the period is maxDuration,
     * so tick 0 sets readyToStop true and tick 1 ends the recording.
     */
    private fun scheduleTimer() {
        if (timerDisposable != null) {
            disposeTimer()
        }

        val period = if (config.interval > 0) config.interval else config.maxDuration
        timerDisposable = Observable.interval(0, period.toLong(), TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    readyToStop = it * config.interval >= config.interval
                    if (it * period >= config.maxDuration) {
                        notifyLengthError((it * period).toInt(), config)
                        finishRecording()
                    }
                }, {})
    }

    private fun disposeTimer() {
        if (timerDisposable != null) {
            timerDisposable?.dispose()
            timerDisposable = null
        }
    }

    private fun finishRecording() {
       // Only a recording in progress can be finished; in any other status this does nothing.
       if (status != STATUS_WAIT_AUDIO) {
           return
       }
        changeStatus(STATUS_RESULT)
        SpeechEngine.stopEvaluation()
    }

    private fun startSpeechEval(refText: String?, coreType: String, lexicon: String) {
        if (status != STATUS_INIT) {
            return
        }

        AudioPlayer.getInstance().stop()

        // Without both permissions this returns with the status still INIT and reports nothing.
        if (!PermissionChecker.checkPermissions(arrayOf(Manifest.permission.RECORD_AUDIO,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE))) {
            return
        }

        changeStatus(STATUS_WAIT_AUDIO)

        recordStartTime = System.currentTimeMillis()

        // A null refText counts as one part. "" splits into one part, so the click listener's call is
        // a word evaluation, while "good morning" gives 2 parts and a sentence evaluation.
        val isSentence = (refText?.split(" ".toRegex())?.toTypedArray()?.size ?: 0) > 1
        val type = if (coreType.isNotEmpty()) {
            coreType
        } else if (isSentence) {
            "sent.eval"
        } else {
            "word.eval"
        }
        val setting = RecordSetting().apply {
            // An empty lexicon leaves the setting's customized lexicon unset.
            if (lexicon != "") {
                setCustomized_lexicon(lexicon)
            }
            setCoreType(type)
            setRefText(refText)
        }
        EvalEngine.startRecord2(context, setting, mEvalCallback)
    }

    private fun stopEngine() {
        SpeechEngine.cancelEvaluation()
    }


    fun setWrod(word: String) {
    }

    private var usingFallback: Boolean = false

    private inner class SpeechEvalCallback : SpeechEngine.SpeechCallback {
        override fun onResult(result: String) {
            // Kept where onRecordEnd keeps the engine's result, for the listener to read at
            // STATUS_RECORD_FINISH.
            YYWrRecordView.refText = result
            // Converts the engine's PCM file to WAV at config.recordPath, which falls back to the
            // default WAV path when no path was set.
            AudioFileUtils.convertPcmToWav(SpeechEngine.getRecordPath(), config.recordPath)
            changeStatus(STATUS_RECORD_FINISH)
            changeStatus(STATUS_CHECK)
        }

        override fun onError(type: Int, subType: Int, errorString: String) {
            // Error type -3 sets usingFallback and passes a fixed name to ignoreText.
            usingFallback = type == -3
            if (usingFallback) {
                ignoreText("xunfei")
            }

            // Changing to STATUS_ERROR cancels the engine and returns to INIT before notifyError
            // runs, so the listener receives INIT first and the error second.
            changeStatus(STATUS_ERROR)
            notifyError(type, subType, errorString)
        }

        override fun onRecordEnd(refText: String, path: String) {
            YYWrRecordView.refText = refText
            recordTime = System.currentTimeMillis()

            // Storing the engine's path means the listener and checkAudio read this file from
            // config.recordPath.
            currentConfig!!.withRecordPath(path)
            changeStatus(STATUS_RECORD_FINISH)
            changeStatus(STATUS_CHECK)
        }

        override fun onStart() {
        }

        override fun onVolume(volume: Float) {
        }
    }

    private val mEvalCallback = SpeechEvalCallback()

    private var recordHelper: AudioRecordHelper? = null

    private fun getRecordHelper(): AudioRecordHelper {
        if (recordHelper == null) {
            // Created on first use and reused afterwards; onDetachedFromWindow releases it.
            recordHelper = AudioRecordHelper(SpeechEngine.getRecordPath(), true, mCallback)
        }
        return recordHelper as AudioRecordHelper
    }

    private val mCallback = AudioRecordCallback()

    private inner class AudioRecordCallback : AudioRecordHelper.AudioRecordCallback {
        override fun onStart() {
        }

        override fun onFinish(file: File) {
            AudioFileUtils.convertPcmToWav(file.absolutePath, config.recordPath)
            changeStatus(STATUS_RECORD_FINISH)
            changeStatus(STATUS_CHECK)
        }

        override fun onError(throwable: Throwable) {
            changeStatus(STATUS_ERROR)
            notifyError(-10000, 0, throwable.message ?: "")
        }

        override fun onCancel() {
            changeStatus(STATUS_INIT)
        }

        override fun onVolume(db: Float) {

        }
    }

    private fun startRecordingAudio() {
        // Moving to RESULT first stops the timer; the recorder's onCancel, or the direct change to
        // INIT for the engine, then lets the next tap start again.
        changeStatus(STATUS_RESULT)
        if (isOnlyAudio()) {
            getRecordHelper().cancel()
        } else {
            SpeechEngine.stopEvaluation()
            changeStatus(STATUS_INIT)
        }
    }

    private fun isOnlyAudio(): Boolean {
        return TextUtils.equals(config.type, "only_audio")
    }


    /**
     * A tap in INIT starts recording and a tap in WAIT_AUDIO stops it; in any other status the
     * call does nothing.
     */
    fun startRecord(refText: String?, coreType: String, customizedLexicon: String) {
        if (status == STATUS_INIT) {
            if (!canStartRecord()) {
                return
            }
            startSpeechEval(refText, coreType, customizedLexicon)
        } else if (status == STATUS_WAIT_AUDIO) {
            if (readyToStop) {
                finishRecording()
            } else {
                // Here readyToStop is false only because interval is above 0, so the length 0 is
                // below it: this reports the too-short message and goes through ERROR to INIT
                // before startRecordingAudio runs.
                notifyLengthError(0, config)
                startRecordingAudio()
            }
        }
    }

    private fun canStartRecord(): Boolean {
        // With no listener, starting is always allowed.
        return recordListener?.isStartAllowed() ?: true
    }

    private fun changeStatus(status: Int) {
        this.status = status
        // Statuses above WAIT_AUDIO (RESULT, RECORD_FINISH and CHECK) all mean recording has
        // ended, so the timer stops.
        if (status > STATUS_WAIT_AUDIO) {
            cancelTimer()
        }
        when (status) {
            STATUS_INIT -> {
                resetAnimation()
                setRecording(false)
            }

            STATUS_WAIT_AUDIO -> {
                startAnimation()
                // With no interval, readyToStop keeps its value and the timer's first tick sets it
                // true.
                if (config.interval > 0) {
                    readyToStop = false
                }
                config.reset()
                startTimer()
                setRecording(true)
            }

            STATUS_RESULT -> {
                setRecording(false)
            }
        }
        // The listener is never told about ERROR itself, only about the INIT that follows it.
        if (status != STATUS_ERROR) {
            notifyStatus(status, config)
        }

        // CHECK is reported to the listener first, then checkAudio runs, then the status returns
        // to INIT, so CHECK never stays the current status.
        if (status == STATUS_CHECK) {
            checkAudio?.invoke(config)
            changeStatus(STATUS_INIT)
        } else if (status == STATUS_ERROR) {
            cancelTimer()
            stopEngine()
            changeStatus(STATUS_INIT)
        }
    }


    private fun setRecording(recording: Boolean) {
    }

    private fun notifyLengthError(i: Int, recordConfig: Config) {
        // A length below interval gives the too-short message; with interval 1500 it shows 1.5
        // seconds. Any other length gives the maximum-duration message, whose seconds are in whole
        // numbers, so 20000 shows 20.
        val msg = if (i < recordConfig.interval) {
            "时间太短来不及回味,超过${recordConfig.interval.toFloat() / 1000}秒好不好"
        } else {
            "录音时长不得超过 ${recordConfig.maxDuration / 1000}秒"
        }
        notifyError(ERROR_LENGTH_TOO_SHORT, 0, msg)
        // Only the too-short case aborts the recording; at the maximum length the caller then
        // finishes normally.
        if (i < recordConfig.interval) {
            changeStatus(STATUS_ERROR)
        }
    }

    private fun notifyStatus(status: Int, recordConfig: Config) {
        recordListener?.onStatusChange(status, recordConfig)
    }

    private fun notifyError(type: Int, subType: Int, msg: String) {
        recordListener?.onError(type, subType, msg)
    }

    override fun onDetachedFromWindow() {
        // Stops the engine, the recorder and the timer, but leaves the status unchanged.
        SpeechEngine.stopEvaluation()
        recordHelper?.release()
        cancelTimer()
        super.onDetachedFromWindow()
    }

    class Config {
        // the setter keeps the type unchanged
        var type: String = "only_audio"
            get() = if (TextUtils.isEmpty(field)) "only_audio" else field
            set(value) {}

        /**
         * When empty, this reads as the default WAV path, so the conversions always have a target
         * file.
         */
        var recordPath = ""
            get() = if (TextUtils.isEmpty(field)) getRecordWavPath(0) else field
            private set

        val lexicon = ""
            get() = if (TextUtils.isEmpty(field)) getRecordMp3Path(0) else field

        /**
         * Zero or a negative value means 20000 ms.
         */
        var maxDuration = 0
            get() = if (field <= 0) 20 * 1000 else field
            private set

        /**
         * The minimum recording length in ms; 0 disables the too-short check and makes the timer
         * period equal maxDuration.
         */
        var interval = 0
           private set

        fun withInterval(interval: Int): Config {
            this.interval = interval
            return this
        }

        fun withRecordPath(recordPathWav: String): Config {
            recordPath = recordPathWav
            return this
        }

        fun withMaxDuration(maxDuration: Int): Config {
            this.maxDuration = maxDuration
            return this
        }

        fun reset() {
        }
    }

    /**
     * isStartAllowed is checked on each tap in INIT; onStatusChange receives every status except
     * ERROR; onError receives engine, recorder and length errors.
     */
    interface RecordListener {
        fun isStartAllowed(): Boolean
        fun onStatusChange(status: Int, config: Config)
        fun onError(type: Int, subType: Int, msg: String)
    }

    /**
     * Ordering the statuses lets changeStatus treat any value above WAIT_AUDIO as finished
     * recording.
     */
    companion object {
        private const val STATUS_ERROR = -1
        private const val STATUS_INIT = 0
        private const val STATUS_WAIT_AUDIO = 1
        private const val STATUS_RESULT = 2
        private const val STATUS_RECORD_FINISH = 3
        private const val STATUS_CHECK = 4

        private const val ERROR_LENGTH_TOO_SHORT = -30000

        /**
         * Shared by all instances: recordStartTime is set when evaluation starts, recordTime when
         * the engine ends a recording, and refText holds the most recent engine result.
         */
        var recordStartTime: Long = 0L
            private set

        var recordTime: Long = 0L

        var refText = ""

        @JvmStatic
        fun ignoreText(text: String) {
        }
    }

    fun setOnRecordListener(onRecordListener: RecordListener) {
        recordListener = onRecordListener
    }
}
