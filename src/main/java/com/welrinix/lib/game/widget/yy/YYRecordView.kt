/*
 * Records a spoken answer to a file while the SpeechEngine recognises it, driven by a status
 * field. begin starts the AudioRecordHelper, the engine and a timeout; a later tap or the timeout
 * calls stopRecord. The helper's onFinish, after writing the WAV, and the engine's onResult each
 * set one ready flag, and onPartReady goes on only when both are set while finishing.
 * cancelRecord, reached from errors, a short tap, a new config or detaching, returns to
 * STATUS_INIT, where late parts change no status. The RecordConfig is shared by every step and
 * carries the result to the check.
 */
package com.welrinix.lib.game.widget.yy

import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import app.speech.SpeechEngine
import com.welrinix.lib.game.utils.voice.getRecordMp3Path
import com.welrinix.lib.game.utils.voice.getRecordWavPath
import com.welrinix.lib.media.audio.AudioFileUtils
import com.welrinix.lib.media.audio.AudioPlayer
import com.welrinix.lib.media.audio.AudioRecordHelper
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * Record button of the speech recognition games: startRecord records the voice and hands it to the
 * recognition engine named by the config's asr tool; a tap stops it. Once both the recording and
 * the recognised text are in, the listener sees status 3 and then 4, the check callback runs, and
 * the view returns to STATUS_INIT.
 */
class YYRecordView : AppCompatImageView {

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init()
    }

    private fun init() {
        changeStatus(STATUS_INIT)
        // A click on the view runs the same toggle as a direct startRecord call.
        setOnClickListener { startRecord() }
    }

    private var config = RecordConfig()

    private var checkAudio: ((RecordConfig) -> Unit)? = null

    private var recordListener: RecordListener? = null

    /**
     * On success the value moves 0, 1, 2, 3, 4 and back to 0; cancelRecord returns it to 0 from
     * any status.
     */
    private var status = STATUS_INIT

    private var recordStartTime = 0L

    private var timer: Disposable? = null

    private var recordHelper: AudioRecordHelper? = null

    // Both halves of a finished recording must be in before the check runs.
    private var audioReady = false
    private var resultReady = false

    fun setCheckAudio(checkAudio: ((RecordConfig) -> Unit)?) {
        this.checkAudio = checkAudio
    }

    /**
     * A new config drops any recording in progress.
     */
    fun setConfig(config: RecordConfig) {
        if (status != STATUS_INIT) {
            cancelRecord()
        }
        this.config = config
    }

    fun setOnRecordListener(recordListener: RecordListener) {
        this.recordListener = recordListener
    }

    /**
     * In STATUS_INIT this starts a recording (when the listener allows it); while recording it
     * stops, or reports a too-short recording before the start delay has passed.
     */
    fun startRecord() {
        when (status) {
            STATUS_INIT -> {
                // A missing listener does not compare equal to false, so recording starts without
                // one; only an explicit false blocks it.
                if (recordListener?.canPlayNext() == false) {
                    return
                }
                begin()
            }
            STATUS_RUNNING -> {
                // With a 1000 ms start delay, a tap 600 ms in reports ERROR_LENGTH and discards
                // the recording, while a tap at 1200 ms stops it normally. A delay of 0 never
                // takes this branch.
                if (System.currentTimeMillis() - recordStartTime < config.getStartDelay()) {
                    notifyError(ERROR_LENGTH, 0, "时间太短来不及回味,超过${config.getStartDelay().toFloat() / 1000}秒好不好")
                    cancelRecord()
                } else {
                    stopRecord()
                }
            }
        }
    }

    private fun begin() {
        AudioPlayer.getInstance().stop()
        // Both ready flags and the previous recognised text are cleared, so this recording's check
        // waits for its own two parts.
        audioReady = false
        resultReady = false
        config.reset()
        recordStartTime = System.currentTimeMillis()
        // Set before the recorder and engine start, so an error they report straight away is not
        // dropped by the STATUS_INIT guard in their callbacks.
        changeStatus(STATUS_RUNNING)
        getRecordHelper().start3()
        SpeechEngine.startRecognition(config.getRecordInfo(), speechCallback)
        startTimer()
    }

    private fun stopRecord() {
        // The timer and a tap both lead here; only the first call made while RUNNING ends the
        // recording.
        if (status != STATUS_RUNNING) {
            return
        }
        // Set to FINISHING before stopping, so that onPartReady accepts the parts the stop
        // produces.
        changeStatus(STATUS_FINISHING)
        getRecordHelper().finish()
        SpeechEngine.stopRecording()
    }

    private fun cancelRecord() {
        // Undoes begin from any status; recordHelper is still null if no recording has run yet,
        // hence the safe call.
        disposeTimer()
        recordHelper?.cancel()
        SpeechEngine.cancelRecording()
        changeStatus(STATUS_INIT)
    }

    /**
     * Reaching the record time stops the recording the same way a tap does.
     */
    private fun startTimer() {
        disposeTimer()
        // getRecordTime falls back to 20000 ms when none is set; the empty error handler keeps a
        // failing timer from raising OnErrorNotImplementedException.
        timer = Observable.timer(config.getRecordTime().toLong(), TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ stopRecord() }, {})
    }

    private fun disposeTimer() {
        timer?.dispose()
        timer = null
    }

    private fun getRecordHelper(): AudioRecordHelper {
        // Built on first use, and built again after onDetachedFromWindow has released it.
        if (recordHelper == null) {
            recordHelper = AudioRecordHelper(SpeechEngine.getRecordPath(), true, audioCallback)
        }
        return recordHelper as AudioRecordHelper
    }

    private fun onPartReady() {
        // Whichever of onFinish and onResult arrives second runs the check.
        if (status != STATUS_FINISHING || !audioReady || !resultReady) {
            return
        }
        // Both changes happen in this one call: the CHECK change runs checkAudio and resets to
        // STATUS_INIT before it returns.
        changeStatus(STATUS_RECORD_FINISH)
        changeStatus(STATUS_CHECK)
    }

    private val audioCallback = object : AudioRecordHelper.AudioRecordCallback {
        override fun onVolume(db: Float) {
        }

        override fun onStart() {
        }

        override fun onFinish(file: File) {
            // The raw recording becomes a WAV at the config's record path before the flag is set,
            // so the check finds the file already written.
            AudioFileUtils.convertPcmToWav(file.absolutePath, config.getRecordPath())
            audioReady = true
            onPartReady()
        }

        override fun onCancel() {
        }

        override fun onError(throwable: Throwable) {
            // Errors that arrive after a cancel or a finished check are dropped, because the view
            // is already back in STATUS_INIT.
            if (status == STATUS_INIT) {
                return
            }
            notifyError(ERROR_RECORD, 0, throwable.message ?: "")
            cancelRecord()
        }
    }

    private val speechCallback = object : SpeechEngine.SpeechCallback {
        override fun onStart() {
        }

        override fun onVolume(volume: Float) {
        }

        override fun onError(code: Int, subCode: Int, msg: String) {
            if (status == STATUS_INIT) {
                return
            }
            notifyError(code, subCode, msg)
            cancelRecord()
        }

        override fun onResult(result: String) {
            // Stored in the config before the flag is set, so checkAudio can read it.
            config.setRecordResult(result)
            resultReady = true
            onPartReady()
        }

        override fun onRecordEnd(type: String, recordPath: String) {
        }
    }

    private fun changeStatus(status: Int) {
        // The status is stored before the animation and the listener react to it.
        this.status = status
        when (status) {
            STATUS_INIT -> {
                disposeTimer()
                val drawable = drawable
                if (drawable is AnimationDrawable) {
                    drawable.stop()
                    drawable.selectDrawable(0)
                }
            }
            STATUS_RUNNING -> {
                val drawable = drawable
                if (drawable is AnimationDrawable) {
                    drawable.start()
                }
            }
            else -> disposeTimer()
        }
        recordListener?.onRecordStatus(status, config)
        if (status == STATUS_CHECK) {
            // checkAudio runs synchronously while the status is still STATUS_CHECK; the recursive
            // change then reports 0 to the listener.
            checkAudio?.invoke(config)
            changeStatus(STATUS_INIT)
        }
    }

    private fun notifyError(errorType: Int, errCode: Int, errMsg: String) {
        recordListener?.onRecordError(errorType, errCode, errMsg)
    }

    override fun onDetachedFromWindow() {
        // A recording still in progress is cancelled before the helper is released, and the helper
        // reference is cleared so a later attach builds a new one.
        if (status != STATUS_INIT) {
            cancelRecord()
        }
        recordHelper?.release()
        recordHelper = null
        super.onDetachedFromWindow()
    }

    /**
     * Recognition engine, timing and output paths of one recording, and what it gave.
     */
    class RecordConfig {
        /**
         * Empty strings and zeros mean unset; the getters supply defaults for the time and the
         * paths.
         */
        private var asrTool = ""
        private var recordTime = 0
        private var startDelay = 0
        private var mp3Path = ""
        private var wavPath = ""
        private var recordResult = ""

        fun setAsrTool(asrTool: String): RecordConfig {
            this.asrTool = asrTool
            return this
        }

        /**
         * The engine the recording is recognised with, sent along with the check.
         */
        fun getRecordInfo(): String = asrTool

        /**
         * A value of 0 or below means 20000 ms.
         */
        fun setRecordTime(recordTime: Int): RecordConfig {
            this.recordTime = recordTime
            return this
        }

        fun getRecordTime(): Int = if (recordTime <= 0) 20 * 1000 else recordTime

        /**
         * Time in ms before a tap may end the recording.
         */
        fun setStartDelay(startDelay: Int): RecordConfig {
            this.startDelay = startDelay
            return this
        }

        fun getStartDelay(): Int = startDelay

        fun setMp3Path(mp3Path: String): RecordConfig {
            this.mp3Path = mp3Path
            return this
        }

        fun getMp3Path(): String = if (mp3Path.isEmpty()) getRecordMp3Path(0) else mp3Path

        fun setWavPath(wavPath: String): RecordConfig {
            this.wavPath = wavPath
            return this
        }

        /**
         * The WAV file of the last recording.
         */
        fun getRecordPath(): String = if (wavPath.isEmpty()) getRecordWavPath(0) else wavPath

        fun setRecordResult(recordResult: String) {
            this.recordResult = recordResult
        }

        /**
         * The recognised text; empty when nothing was recognised.
         */
        fun getRecordResult(): String = recordResult

        /**
         * Clears only the result; the engine, timing and paths carry over to the next recording.
         */
        fun reset() {
            recordResult = ""
        }
    }

    interface RecordListener {
        fun canPlayNext(): Boolean

        fun onRecordStatus(status: Int, config: RecordConfig)

        fun onRecordError(errorType: Int, errCode: Int, errMsg: String)
    }

    companion object {
        private const val STATUS_INIT = 0
        private const val STATUS_RUNNING = 1
        private const val STATUS_FINISHING = 2
        private const val STATUS_RECORD_FINISH = 3
        private const val STATUS_CHECK = 4

        /**
         * Passed as errorType with errCode 0; engine errors pass the engine's own code as
         * errorType instead.
         */
        private const val ERROR_LENGTH = -30000
        private const val ERROR_RECORD = -10000
    }
}
