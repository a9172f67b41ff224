/*
 * Turns an image view into a record button driven by a small status machine. A click calls
 * startRecord, which from INIT asks the listener and starts an evaluation through EvalEngine.
 * EvalCallback and RecordCallback move to PENDING and PENDING_FINISH when a recording ends, or to
 * ERROR on failure. setStatus is the hub: it starts or stops the animation and the duration timer,
 * notifies the listener, and turns ERROR and PENDING_FINISH back into INIT, so each cycle ends
 * ready for the next tap.
 */
package com.welrinix.lib.game.widget.yy

import android.Manifest
import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.text.TextUtils
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import app.speech.EvalEngine
import app.speech.SpeechEngine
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
import io.reactivex.functions.Consumer
import java.io.File
import java.util.concurrent.TimeUnit

class YYOralStRecordView : AppCompatImageView {
  private var silentTimeout: Boolean = false

  private var checkAudioCallback: ((Config) -> Unit)? = null

  fun getCheckAudio(): ((Config) -> Unit)? {
    return checkAudioCallback
  }

  fun setCheckAudio(checkAudioCallback: ((Config) -> Unit)?) {
    this.checkAudioCallback = checkAudioCallback
  }


  private var recordConfig: Config? = null
  /**
   * The getter creates a default Config on first use. Because setStatus reads it during
   * construction, recordConfig is non-null from then on. The setter resets to INIT before storing,
   * which stops the animation and notifies the listener.
   */
  var config: Config
    get() {
      if (null == recordConfig) {
        recordConfig = Config()
      }
      return recordConfig as Config
    }
    set(config) {
      setStatus(STATUS_INIT)
      if (status != STATUS_INIT) {
        throw IllegalStateException("config must call in STATUS_RECORD_INIT !! current status : $status")
      }
      recordConfig = config
    }

  interface OnRecordListener2 {
    fun canStartRecord(): Boolean

    fun onStatusChanged(status: Int, config: Config)

    fun onError(errorCode: Int, score: Int, errorMessage: String)
  }

  private var status: Int = STATUS_INIT
  private var recordHelper: AudioRecordHelper? = null
  private var recordListener: OnRecordListener2? = null

  private fun initView(context: Context, attrs: AttributeSet?) {
    setStatus(STATUS_INIT)
    setOnClickListener { startRecord("","","")}
  }

  constructor(context: Context) : super(context) {
    initView(context, null)
  }

  constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
    initView(context, attrs)
  }

  constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
    initView(context, attrs)

  }

  fun setOnRecordListener(onRecordListener: OnRecordListener2) {
    this.recordListener = onRecordListener
  }

  inner class EvalCallback : SpeechEngine.SpeechCallback {
    override fun onStart() {
    }

    override fun onVolume(volume: Float) {
    }

    /**
     * Copies the engine's recording to the config path. It then passes through PENDING to
     * PENDING_FINISH, which hands the config to the checkAudio callback and returns to INIT.
     */
    override fun onResult(result: String) {
      config.coreType = result
      AudioFileUtils.copyFile(SpeechEngine.getRecordPath(), config.getRecordPath())
      setStatus(STATUS_PENDING)
      setStatus(STATUS_PENDING_FINISH)
    }

    /**
     * setStatus(ERROR) has already reset to INIT before notifyError runs, so the listener sees
     * INIT before onError.
     */
    override fun onError(errorCode: Int, score: Int, errorString: String) {
      silentTimeout = errorCode == -3
      if (silentTimeout) {
        logEngine("xunfei")
      }
      setStatus(STATUS_ERROR)
      notifyError(errorCode, score, errorString)
    }

    override fun onRecordEnd(s: String, path: String) {
      refText = s
      recordDuration = System.currentTimeMillis()
      // Non-null because the config getter created it during construction.
      recordConfig!!.setRecordPath(path)
      setStatus(STATUS_PENDING)
      setStatus(STATUS_PENDING_FINISH)
    }
  }

  override fun onDetachedFromWindow() {
    SpeechEngine.stopRecording()
    recordHelper?.release()
    disposeTimer()
    super.onDetachedFromWindow()
  }

  /**
   * While this is false, a tap during RUNNING goes through reportDurationErrorOf and finishRecord
   * instead of stopRecord.
   */
  private var tapToStop = true

  inner class RecordCallback : AudioRecordHelper.AudioRecordCallback {
    override fun onVolume(db: Float) {

    }

    override fun onStart() {
    }

    override fun onFinish(file: File) {
      AudioFileUtils.copyFile(file.absolutePath, config.getRecordPath())
      setStatus(STATUS_PENDING)
      setStatus(STATUS_PENDING_FINISH)

    }

    override fun onCancel() {
      setStatus(STATUS_INIT)
    }

    override fun onError(throwable: Throwable) {
      setStatus(STATUS_ERROR)
      notifyError(VINK_ERROR_RECORD, 0, throwable.message ?: "")
    }

  }


  private fun startEvaluation(refText: String?,coreType: String,customizedLexicon : String) {
    if (isEnd()) {
      return
    }
    AudioPlayer.getInstance().stop()
    // Without both permissions the method returns with the status still INIT, and nothing is
    // reported.
    if (!PermissionChecker.checkPermissions(arrayOf(Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE))) {
      return
    }
    var core = coreType
    setStatus(STATUS_RUNNING)
    recordStartTime = System.currentTimeMillis()
    // Words are split on single spaces. When coreType is empty, "good morning" (2 parts) gives
    // sent.eval, and "apple" or a null text gives word.eval.
    var strArr = refText?.split(" ".toRegex())?.toTypedArray()
    var typeSenE = false
    typeSenE = (strArr?.size ?: 0) > 1
    if(core == ""){
      core = if (typeSenE) "sent.eval" else "word.eval"
    }
    var setting = RecordSetting()
    if(customizedLexicon != ""){
      setting.setCustomized_lexicon(customizedLexicon)
    }
    setting.setCoreType(core)
    setting.setRefText(refText)
    EvalEngine.startRecord2(context,setting, evalCallback)
  }

  /**
   * Recording settings: tick interval, maximum duration, audio mode and output paths.
   */
  class Config {

    var coreType: String = ""
      get() {
        if (TextUtils.isEmpty(field)) {
          return getRecordMp3Path(0)
        }
        return field
      }
      // assigned values are not kept
      set(value) {
      }

    fun prepare() {
    }

    private var tickInterval: Int = 0

    fun getTickInterval(): Int {
      return tickInterval
    }

    /**
     * Setters return this so calls can be chained. A tick interval of 0 or less makes the timer
     * fire once at the maximum duration.
     */
    fun setTickInterval(tickInterval: Int): Config {
      this.tickInterval = tickInterval
      return this
    }

    fun getMaxDuration(): Int {
      return if (maxDuration <= 0) {
        20 * 1000
      } else maxDuration
    }

    fun setMaxDuration(maxDuration: Int): Config {
      this.maxDuration = maxDuration
      return this
    }

    private var maxDuration: Int = 0

    var audioMode: String = ONLY_AUDIO
      get() {
        return if (TextUtils.isEmpty(field)) {
          ONLY_AUDIO
        } else field
      }

    private var recordPath: String = ""

    /**
     * An empty path falls back to getRecordWavPath(0); onRecordEnd replaces it with the engine's
     * path.
     */
    fun getRecordPath(): String {
      return if (TextUtils.isEmpty(recordPath)) {
        getRecordWavPath(0)
      } else recordPath
    }

    fun setRecordPath(recordPathWav: String): Config {
      this.recordPath = recordPathWav
      return this
    }
  }

  /**
   * Used as the error handler of the timer subscriptions, so timer errors are dropped rather than
   * passed to RxJava's global handler.
   */
  private object IgnoreErrorConsumer : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
      //ignore
    }
  }

  private val evalCallback = EvalCallback()

  private val recordCallback = RecordCallback()

  /**
   * Acts on the current status. INIT starts an evaluation if the listener allows it, RUNNING ends
   * the current one, and other statuses ignore the call.
   */
  fun startRecord(refText: String?,coreType: String,customizedLexicon : String) {
    when (status) {
      STATUS_INIT -> {
        if (!isActionAllowed()) {
          return
        }
        startEvaluation(refText,coreType,customizedLexicon)
      }
      STATUS_RUNNING -> {
        if (tapToStop) {
          stopRecord()
        } else {
          // A duration of 0 is below any positive tick interval, so the listener gets the message
          // that names the tick interval.
          reportDurationErrorOf(0, config)
          finishRecord()
        }
      }
    }
  }
  fun setWrod(word :String){
  }

  private fun isActionAllowed(): Boolean {
    // With no listener, starting is always allowed.
    return recordListener?.canStartRecord() ?: true
  }

  /**
   * In audio-only mode the recorder helper is cancelled; otherwise the engine is stopped and the
   * status reset here.
   */
  private fun finishRecord() {
    setStatus(STATUS_FINISHING)
    if (isOnlyAudio) {
      getRecordHelper().cancel()
    } else {

      SpeechEngine.stopEvaluation()
      setStatus(STATUS_INIT)
    }
  }

  private val isOnlyAudio: Boolean
    get() {
      return TextUtils.equals(config.audioMode, ONLY_AUDIO)
    }

  private fun startAnimation() {
    val drawable = drawable
    if (drawable is AnimationDrawable) {
      drawable.start()
    }
  }

  /**
   * Built once with the engine's record path and recordCallback; later calls reuse that instance.
   */
  private fun getRecordHelper(): AudioRecordHelper {
    if (null == recordHelper) {
      recordHelper = AudioRecordHelper(SpeechEngine.getRecordPath(), true, recordCallback)
    }
    return recordHelper as AudioRecordHelper
  }

  private fun isEnd(): Boolean {
    return status != STATUS_INIT
  }

  private var timer: Disposable? = null

  private fun startTimer() {
    scheduleProgressTicks()
  }


  /**
   * Disposes any previous subscription first, so at most one timer runs. Emissions arrive on the
   * main thread, where setStatus and the listener run.
   */
  private fun scheduleProgressTicks() {
    if (timer != null) {
      disposeTimerSubscription()
    }
    if (config.getTickInterval() <= 0) {
      timer = Observable.timer(config.getMaxDuration().toLong(), TimeUnit.MILLISECONDS)
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe({
            // reportDurationErrorOf has already reset to INIT through ERROR, so the following
            // stopRecord finds no RUNNING status and returns.
            reportDurationErrorOf(config.getMaxDuration(), config)
            stopRecord()
          }, IgnoreErrorConsumer)
      return
    }
    // Elapsed time is tick × interval. With an interval of 500 and a maximum of 20 000, tick 0
    // leaves tapToStop false, tick 1 sets it true, and tick 40 reaches 20 000 and ends the
    // recording.
    timer = Observable.interval(0, config.getTickInterval().toLong(), TimeUnit.MILLISECONDS)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe({ tick ->
          tapToStop = tick * config.getTickInterval() >= config.getTickInterval()
          if (tick * config.getTickInterval() >= config.getMaxDuration()) {
            reportDurationErrorOf((tick * config.getTickInterval()).toInt(), config)
            stopRecord()
          }
        }, IgnoreErrorConsumer)
  }


  private fun cancelRecordEngine() {
    SpeechEngine.cancelEvaluation()
  }

  /**
   * Below the tick interval, the message states the interval in seconds (1500 gives "1.5").
   * Otherwise it states the maximum in whole seconds (20 000 gives 20). The status then goes
   * through ERROR back to INIT.
   */
  private fun reportDurationErrorOf(duration: Int, config: Config) {
    notifyError(VINK_ERROR_NO_VOICE, 0,
        if (duration < config.getTickInterval()) "时间太短来不及回味," +
            "超过" + (config.getTickInterval().toFloat() / 1000).toString() + "秒好不好"
        else "录音时长不得超过 " + config.getMaxDuration() / 1000 + "秒"
    )

    setStatus(STATUS_ERROR)
  }

  private fun stopAnimation() {
    val drawable = drawable
    if (drawable is AnimationDrawable) {
      drawable.stop()
      drawable.selectDrawable(0)
    }
  }

  /**
   * Only RUNNING can be stopped.
   */
  private fun stopRecord() {
    if (status != STATUS_RUNNING) {
      return
    }
    setStatus(STATUS_FINISHING)
    cancelRecordEngine()
  }

  private fun disposeTimer() {
    disposeTimerSubscription()
  }

  /**
   * Clears the reference after disposing, so a repeated call from setStatus or
   * onDetachedFromWindow does nothing.
   */
  private fun disposeTimerSubscription() {
    if (timer != null) {
      timer!!.dispose()
      timer = null
    }
  }

  private fun onRecordingChanged(isRecording: Boolean) {

  }

  /**
   * Statuses above FINISHING dispose the timer. ERROR cancels the timer and engine, then recurses
   * to INIT without notifying ERROR. PENDING_FINISH notifies, calls checkAudioCallback and
   * recurses to INIT, so the listener sees PENDING_FINISH followed by INIT.
   */
  private fun setStatus(status: Int) {
    this.status = status
    if (status > STATUS_FINISHING) {
      disposeTimer()
    }
    when (status) {
      STATUS_ERROR -> {
        disposeTimer()
        cancelRecordEngine()
        setStatus(STATUS_INIT)
        return
      }
      STATUS_FINISHING -> {
        onRecordingChanged(false)
      }

      STATUS_INIT -> {
        stopAnimation()
        onRecordingChanged(false)
      }

      STATUS_RUNNING -> {
        startAnimation()
        // With a positive tick interval, a tap does not stop the recording until the timer's
        // second tick.
        if (config.getTickInterval() > 0) {
          tapToStop = false
        }
        config.prepare()
        startTimer()
        onRecordingChanged(true)
      }
      else -> {
      }
    }
    notifyStatusChanged(status, config)
    if (status == STATUS_PENDING_FINISH) {
      checkAudioCallback?.invoke(config)
      setStatus(STATUS_INIT)
    }
  }

  private fun notifyError(errorCode: Int, score: Int, message: String) {
    if (null != recordListener) {
      recordListener!!.onError(errorCode, score, message)
    }
  }

  private fun notifyStatusChanged(status: Int, config: Config) {
    if (null != recordListener) {
      recordListener!!.onStatusChanged(status, config)
    }
  }

  companion object {
    /**
     * Companion fields are shared by every instance. onRecordEnd writes refText and
     * recordDuration, and startEvaluation writes recordStartTime.
     */
    var refText: String = ""
    var recordStartTime: Long = 0
      private set
    var recordDuration: Long = 0

    fun logEngine(action: String) {
    }

    /**
     * The order matters, because setStatus treats values above STATUS_FINISHING as post-recording
     * states.
     */
    private val STATUS_ERROR = -1
    private val STATUS_INIT = 0
    private val STATUS_RUNNING = 1
    private val STATUS_FINISHING = 2
    private val STATUS_PENDING = 3
    private val STATUS_PENDING_FINISH = 4

    private val ONLY_AUDIO = "only_audio"

    private val VINK_ERROR_NO_VOICE = -30000
    private val VINK_ERROR_RECORD = -10000
  }

}
