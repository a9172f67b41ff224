/*
 * Implements a press-and-hold record button in which touch events drive a RecordStatus state
 * machine through setStatus. Each state change updates the hint popup, the button's text and
 * background, and starts, finishes or cancels an AudioRecordHelper, then notifies the listener.
 * The recorder reports back through callbacks: onStart runs a 60-second timer that confirms the
 * recording on its own, onVolume feeds the hint, and onFinish converts the output to WAV and then
 * MP3 before moving to SUCCESS. The recorder and hint are created on first use, and detaching
 * stops the timers and releases the recorder.
 */
package com.welrinix.teacher.ui.chat.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatTextView
import app.ui.binding.touchInside
import com.welrinix.lib.media.audio.AudioPlayer
import com.welrinix.lib.media.audio.AudioRecordHelper
import com.welrinix.teacher.utils.CacheDirs
import com.welrinix.teacher.utils.MediaUtils
import com.welrinix.vanthinkteacher.R
import com.welrinix.vanthinkteacher.v2.utils.PermissionHelper
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.io.File
import java.util.concurrent.TimeUnit

class ChatRecordView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) :
    AppCompatTextView(context, attrs, defStyleAttr), AudioRecordHelper.AudioRecordCallback {
    enum class RecordStatus {
        INIT,
        START_RECORD,
        MOVE_START,
        MOVE_CANCEL,
        CANCEL,
        CONFIRM,
        SUCCESS,
        FAIL,
    }

    /**
     * Whole seconds counted by the progress timer, 1 to 60; it keeps its last value after the
     * timer stops.
     */
    var duration = 0
        private set
    /**
     * Raised on each finished recording so every MP3 gets a fresh name through resultPath.
     */
    private var fileIndex = 0
    /**
     * Set on a permitted ACTION_DOWN and compared on release against a 1000 ms minimum.
     */
    private var recordStartTime = 0L

    private var statusListener: ((RecordStatus) -> Unit)? = null

    private var recordHint: RecordHintView? = null
    private var progressTimer: Disposable? = null
    private var dismissTimer: Disposable? = null
    private var recorder: AudioRecordHelper? = null
    /**
     * setStatus ignores a repeat of this value, so each state's side effects run once per change.
     */
    private var status = RecordStatus.INIT

    var errorMessage: String = ""
        private set

    init {
        // Registering a listener makes the view clickable, so super.onTouchEvent returns true and
        // the view keeps getting MOVE and UP after DOWN.
        setOnClickListener { }
    }

    private fun recordHintOf(): RecordHintView {
        if (recordHint == null) {
            recordHint = RecordHintView(context)
        }
        return recordHint!!
    }

    /**
     * The recorder's output file is converted to WAV at wavFilePath and then to MP3 at resultPath;
     * an exception from either step becomes FAIL carrying its message.
     */
    override fun onFinish(file: File) {
        try {
            stopProgressTimer()
            val wavPath = file.absolutePath
            MediaUtils.convertPcmToWav(wavPath, wavFilePath)
            // Incremented before resultPath is read, so the first success writes chatAudio1.mp3.
            fileIndex++
            MediaUtils.convertWavToMp3(wavFilePath, resultPath)
            setStatus(RecordStatus.SUCCESS)
        } catch (e: Exception) {
            errorMessage = e.message.orEmpty()
            setStatus(RecordStatus.FAIL)
        }
    }

    override fun onError(throwable: Throwable) {
        stopProgressTimer()
        errorMessage = throwable.message.orEmpty()
        setStatus(RecordStatus.FAIL)
    }

    override fun onCancel() {
        stopProgressTimer()
    }

    /**
     * The timer starts when the recorder reports it has started, not when the finger goes down.
     */
    override fun onStart() {
        startProgressTimer()
    }

    /**
     * The recorder is nulled after release, so the next press builds a new one in startRecording.
     */
    override fun onDetachedFromWindow() {
        stopProgressTimer()
        cancelDismiss()
        recordHint?.dismiss()
        recorder?.release()
        recorder = null
        super.onDetachedFromWindow()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        val inside = touchInside(event)
        // Once in FAIL, SUCCESS or CANCEL, only a new ACTION_DOWN restarts the flow; leftover
        // events of the finished gesture go straight to default handling.
        if (status == RecordStatus.FAIL || status == RecordStatus.SUCCESS || status == RecordStatus.CANCEL) {
            if (event.action != MotionEvent.ACTION_DOWN) {
                return super.onTouchEvent(event)
            }
        }
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // When requestIfMissing returns false, the press goes to CANCEL instead of
                // recording.
                if (PermissionHelper.requestIfMissing(android.Manifest.permission.RECORD_AUDIO)) {
                    setStatus(RecordStatus.START_RECORD)
                    recordStartTime = System.currentTimeMillis()
                } else {
                    setStatus(RecordStatus.CANCEL)
                }
            }
            MotionEvent.ACTION_MOVE -> {
                if (inside) {
                    setStatus(RecordStatus.MOVE_START)
                } else {
                    setStatus(RecordStatus.MOVE_CANCEL)
                }
            }
            // A cancelled gesture is handled exactly like ACTION_UP.
            MotionEvent.ACTION_CANCEL -> {
                if (inside) {
                    // A release 800 ms after the press fails as too short: the hint shows its
                    // error look, and FAIL cancels the recording and hides the hint 2 s later.
                    if (System.currentTimeMillis() - recordStartTime < 1000) {
                        errorMessage = "录音时间太短"
                        recordHintOf().setStatus("error")
                        setStatus(RecordStatus.FAIL)
                    } else {
                        setStatus(RecordStatus.CONFIRM)
                    }
                } else {
                    setStatus(RecordStatus.CANCEL)
                }
            }
            MotionEvent.ACTION_UP -> {
                if (inside) {
                    if (System.currentTimeMillis() - recordStartTime < 1000) {
                        errorMessage = "录音时间太短"
                        recordHintOf().setStatus("error")
                        setStatus(RecordStatus.FAIL)
                    } else {
                        setStatus(RecordStatus.CONFIRM)
                    }
                } else {
                    setStatus(RecordStatus.CANCEL)
                }
            }
        }

        return super.onTouchEvent(event)
    }

    var onStatusChangerListener: ((RecordStatus) -> Unit)?
        get() = statusListener
        set(value) {
            statusListener = value
        }

    /**
     * Side effects run before the listener is called, and the recorder callbacks can call this
     * later with SUCCESS or FAIL.
     */
    private fun setStatus(newStatus: RecordStatus) {
        if (status != newStatus) {
            status = newStatus
            val record = recordHintOf()
            when (status) {
                RecordStatus.INIT -> {

                }
                RecordStatus.START_RECORD -> {
                    record.show()
                    record.setStatus("start")
                    startRecording()
                    // Stops a hide still pending from an earlier FAIL, which would otherwise close
                    // the hint shown for this press.
                    cancelDismiss()
                    text = "松开 结束"
                    setBackgroundResource(R.drawable.shape_chat_record_background_pressed)
                }
                RecordStatus.MOVE_START -> {
                    record.setStatus("start")
                    text = "松开 结束"
                }
                RecordStatus.MOVE_CANCEL -> {
                    record.setStatus("cancel")
                    text = "松开手指，取消发送"
                }
                RecordStatus.CANCEL -> {
                    cancelRecording()
                    record.dismiss()
                    text = "按住 录音"
                    setBackgroundResource(R.drawable.shape_chat_record_background)
                }
                RecordStatus.CONFIRM -> {
                    // The outcome comes back through onFinish or onError, which move on to SUCCESS
                    // or FAIL.
                    stopRecording()
                    record.dismiss()
                    text = "按住 录音"
                    setBackgroundResource(R.drawable.shape_chat_record_background)
                }
                RecordStatus.SUCCESS -> {

                }
                RecordStatus.FAIL -> {
                    cancelRecording()
                    // Unlike CANCEL and CONFIRM, the hint stays up so the error can be seen, then
                    // scheduleDismiss hides it.
                    scheduleDismiss()
                    text = "按住 录音"
                    setBackgroundResource(R.drawable.shape_chat_record_background)
                }
            }
            statusListener?.invoke(status)
        }
    }

    private fun startRecording() {
        AudioPlayer.getInstance().stop()
        if (recorder == null) {
            // Built once with the fixed PCM path and reused for every press until detach.
            recorder = AudioRecordHelper(pcmFilePath, true, this)
        }
        recorder?.start3()
    }

    private fun stopRecording() {
        recorder?.finish()
    }

    private fun cancelRecording() {
        recorder?.cancel()
    }

    override fun onVolume(volume: Float) {
        // Maps the reported volume to a ratio, e.g. 40 gives (40 + 10) / 100 = 0.5.
        recordHintOf().setVolumeRatio((volume + 10) / 100)
    }

    private fun startProgressTimer() {
        // Disposing first keeps at most one timer running.
        progressTimer?.dispose()
        // Emits 1 to 60, one per second starting after one second; from tick 50 the hint gets the
        // remaining seconds as a level, 10 down to 0 at tick 60.
        progressTimer = Flowable
            .intervalRange(1, 60, 1, 1, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext {
                duration = it.toInt()
                if (it >= 50) {
                    val volumeLevel = (60L - it).toInt()
                    recordHintOf().setVolumeLevel(volumeLevel)
                }
            }
            .doOnComplete {
                // After the 60th tick the recording is finished as if the finger had been lifted
                // inside.
                setStatus(RecordStatus.CONFIRM)
            }
            .subscribe { }
    }

    private fun stopProgressTimer() {
        progressTimer?.dispose()
    }

    private fun scheduleDismiss() {
        cancelDismiss()
        dismissTimer = Observable
            .timer(2, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                recordHintOf().dismiss()
            }
    }

    private fun cancelDismiss() {
        dismissTimer?.dispose()
    }

    val resultPath: String
        get() = CacheDirs.getAudioDownloadPath("chatAudio" + fileIndex + ".mp3")

    /**
     * The PCM and WAV names are fixed and overwritten by each recording; only the MP3 name carries
     * fileIndex.
     */
    private val pcmFilePath: String by lazy {
        CacheDirs.getAudioDownloadPath("chatAudio.pcm")
    }
    private val wavFilePath: String by lazy {
        CacheDirs.getAudioDownloadPath("chatAudio.wav")
    }
}
