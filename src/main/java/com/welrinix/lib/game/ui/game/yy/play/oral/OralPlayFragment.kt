/*
 * Runs one spoken-English item: it shows a sentence, records the learner reading it, sends the
 * recording for scoring and shows the result. A tap on the record button starts speechRecorder
 * with recordConfig. When recording ends, its callback calls viewModel.checkAudio, and the
 * checkResult observer writes stars, the marked sentence and the next ASR tool back into
 * oralModel. One audioPlayer plays both the model audio and the learner's recording, and each play
 * releases whatever was playing before. explainState is shared by the translation toggle and the
 * result observer, and decides whether the marked sentence may replace the shown text.
 */
package com.welrinix.lib.game.ui.game.yy.play.oral

import android.content.Context
import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.Gravity
import android.view.View
import android.view.ViewTreeObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.android.exoplayer2.PlaybackParameters
import com.welrinix.lib.game.R
import com.welrinix.lib.game.StringIds
import com.welrinix.lib.game.bean.VoiceVerificationBean
import com.welrinix.lib.game.bean.yy.api.VTResult
import com.welrinix.lib.game.bean.game.GameConstant
import com.welrinix.lib.game.bean.yy.game.detail.YYOralModel
import com.welrinix.lib.game.databinding.YYOralBindingBase
import com.welrinix.lib.game.ui.game.yy.play.YYBaseGameFragment
import com.welrinix.lib.game.utils.voice.RecordHelper
import com.welrinix.lib.game.utils.voice.bindAttention
import com.welrinix.lib.game.utils.voice.fromHtml
import com.welrinix.lib.game.utils.voice.getRecordMp3Path
import com.welrinix.lib.game.utils.voice.getRecordWavPath
import com.welrinix.lib.game.utils.voice.handleNetError
import com.welrinix.lib.game.utils.voice.showToast
import com.welrinix.lib.game.widget.SoundPlayer
import com.welrinix.lib.game.widget.yy.YYRecordView

/**
 * des:英语听说
 */
class OralPlayFragment : YYBaseGameFragment<YYOralBindingBase>(), YYRecordView.RecordListener {
    override fun getLayoutId(): Int {
        return R.layout.yy_fragment_game_oral_2
    }

    /**
     * Shared by the original-audio and recording-playback buttons; playAudio releases it before
     * every play, so only one clip sounds at a time.
     */
    private val audioPlayer = OralPlayer() //原句，录音播放器
    /**
     * False means the sentence is shown and true means the translation (explain) is shown; it is
     * bound to the layout and flipped by the recordView toggle.
     */
    private val explainState = MutableLiveData<Boolean>().apply {
        value = false
    }//翻译显示状态

    /**
     * Plays the feedback sound inside the hint callback; it is released in onDetach.
     */
    private val loadingDialog: SoundPlayer by lazy { SoundPlayer() }

    private val viewModel: YYOralViewModel by lazy {
        ViewModelProvider(this).get(YYOralViewModel::class.java)
    }

    /**
     * The as-cast throws ClassCastException if the base class supplies any other model type.
     */
    private val oralModel by lazy {
        getModel() as YYOralModel
    }

    /**
     * Finish callback: an empty result means nothing usable was captured, so it shows a toast and
     * closes the recorder; otherwise it submits the result, info and the comma-joined star history
     * in checkRecord for scoring.
     */
    private val speechRecorder: RecordHelper by lazy {
        val activity = requireActivity()
        RecordHelper(activity) {
            if (it.getRecordResult() == "") {
                showToast(getString(StringIds.yy_no_voice))
                speechRecorder.hideRecord()
            } else {
                viewModel.checkAudio(
                    oralModel,
                    recordConfig,
                    oralModel.id.toString(),
                    oralModel.sentence,
                    recordConfig.getRecordResult(),
                    recordConfig.getRecordInfo(),
                    oralModel.checkRecord
                )
            }

        }
    }

    /**
     * Built on first use from the model, so its ASR tool starts as oralModel.asrTool; the result
     * observer later replaces it.
     */
    private val recordConfig by lazy {
        YYRecordView.RecordConfig().apply {
            setAsrTool(oralModel.asrTool)
            // asrTime is scaled by 1000, so a value of 8 becomes 8000.
            setRecordTime((oralModel.asrTime * 1000))
            setStartDelay(500)  // 延时多久开始说话
            setMp3Path(getRecordMp3Path(gameId))
            setWavPath(getRecordWavPath(gameId))
        }
    }


    override fun onDetach() {
        super.onDetach()
        stopAudio()
        loadingDialog.release()
    }

    /**
     * Set false as soon as a recording starts; canPlayNext needs both this flag and the model's
     * own check.
     */
    private var nextEnabled = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)

        bindAttention(viewModel)

        // Stays disabled until a scoring result with data arrives.
        binding.ibNext.isEnabled = false

        binding.ibNext.setOnClickListener {
            stopAudio()
            goToNextGame()
        }

        binding.liveData = explainState
        binding.model = oralModel
        binding.presenter = viewModel


        // Games with the FR id show the original-audio button from the start; shouldAutoPlay uses
        // the same test.
        if (oralModel.gameInfo!!.id == GameConstant.FR.ID) {
            binding.avPlayOriginal.visibility = View.VISIBLE
        }

        // INVISIBLE, unlike GONE, keeps the toggle's space, so the layout does not shift when
        // there is no translation.
        if (oralModel.explain.isEmpty()) {
            binding.recordView.visibility = View.INVISIBLE
        } else {
            binding.recordView.visibility = View.VISIBLE
        }

        binding.avPlayOriginal.setOnClickListener {
            autoPlay()
        }

        binding.avPlayRecord.setOnClickListener {
            playSentenceAudio()
        }

        // The toggle's selected state drives explainState; the translation is shown at 18 and the
        // sentence at 20, with the scored HTML markup preferred when a result exists.
        binding.recordView.setOnClickListener {
            it.isSelected = !it.isSelected
            getGameModel3().value = it.isSelected
            if (it.isSelected) {
                binding.tvSentence.textSize = 18f
                showSentence(oralModel.explain)
            } else {
                binding.tvSentence.textSize = 20f
                if (oralModel.markSentence.isEmpty()) {
                    showSentence(oralModel.sentence)
                } else {
                    binding.tvSentence.text = oralModel.markSentence.fromHtml()
                    // The HTML is converted to plain text for showSentence, because width
                    // measurement must ignore tags.
                    showSentence(oralModel.markSentence.fromHtml().toString())
                }
            }
            binding.tvSentence.scrollTo(0,0)
        }

        binding.ivRecord.setOnClickListener {
            // When the model refuses, its text (the last scoring hint) is shown instead.
            if (oralModel.canNextPlay()) {
                stopAudio()
                // Clears the previous score's stars and hides playback of the old recording before
                // the new one starts.
                binding.recordAudioStar.setItemNum(0)
                binding.recordAudioStar.setVisible(1)
                binding.avPlayRecord.visibility = View.INVISIBLE
                nextEnabled = true
                speechRecorder.startRecord(recordConfig, this@OralPlayFragment)
                nextEnabled = false
            } else {
                showToast(oralModel.text)
            }

        }

        viewModel.checkResult.observe(viewLifecycleOwner, Observer { vtResult: VTResult<VoiceVerificationBean>? ->
            vtResult?.let {
                if (this is Context) {
                    if (handleNetError(this, it)) return@Observer
                }
                // Results without data, such as a loading state, only reach the hide check below.
                it.data?.let {
                    binding.ibNext.isEnabled = true
                    // The feedback sound and the playback of the learner's recording run only
                    // after the hint for this star count is handled.
                    showGameHint(it.getStar.toInt()) {
                        loadingDialog.play2(R.raw.yy_oral_send)
                        playSentenceAudio()
                    }
                    oralModel.run {
                        // Appends to the history, e.g. "2," becomes "2,3," after a 3-star result.
                        checkRecord =
                            oralModel.checkRecord + it.getStar + ","
                        getStar = it.getStar.toInt()
                        totalStar = it.totalStar
                        // The ASR tool rotates: the current tool takes the old nextAsrTool, the
                        // server's tool becomes nextAsrTool, and recordConfig uses that server
                        // tool for the next recording.
                        asrTool = oralModel.nextAsrTool
                        nextAsrTool = it.asrTool
                        recSentence = it.recSentence  // 语音识别结果
                        mine = recordConfig.getRecordPath()  // 录音文件播放地址
                        nextCanPlay = it.nextCanPlay //评测结果是否可以进入下一句
                        text = it.text   // 评测结果提示显示内容
                        markSentence = it.markSentence //带有标记结果的语句

                        recordConfig.setAsrTool(oralModel.nextAsrTool)
                    }
                    binding.recordAudioStar.setItemNum(it.getStar.toInt())
                    binding.recordAudioStar.setVisible(0)
                    // Replaces the text only while the sentence is showing, so an open translation
                    // is not overwritten.
                    if (getGameModel3().value == false) {
                        binding.tvSentence.text = oralModel.markSentence.fromHtml()
                    }
                }
                // Keeps the recorder UI up while the result is still loading.
                if (!it.isLoading) {
                    speechRecorder.hideRecord()
                }

            }


        })


        // Lets long sentences scroll inside the fixed-size view.
        binding.tvSentence.movementMethod = ScrollingMovementMethod.getInstance()

        if (explainState.value == false) {
            showSentence(oralModel.sentence)
        } else {
            showSentence(oralModel.explain)
        }


    }

    /**
     * Only FR games autoplay the model audio.
     */
    override fun shouldAutoPlay(): Boolean = oralModel.gameInfo!!.id == GameConstant.FR.ID

    /**
     * Plays the model audio at the speed chosen by viewModel.rateIndex in RATES, animating the
     * original button while it plays.
     */
    override fun autoPlay() {
        playAudio(oralModel.audio, object : OralPlayer.PlayListener {
            override fun onPlayingChanged(isPlaying: Boolean) {
                if (isPlaying) {
                    binding.avPlayOriginal.startAnimation()
                } else {
                    binding.avPlayOriginal.stopAnimation()
                }
            }
        }, PlaybackParameters(YYOralViewModel.RATES[viewModel.rateIndex]))
    }


    fun getGameModel3(): MutableLiveData<Boolean> {
        return explainState
    }

    /**
     * Sets only gravity, not text. It waits for a layout pass so the view width is known; e.g.
     * 500px of text in a 400px view aligns to start, while 300px is centered. The listener removes
     * itself, so each call adjusts once.
     */
    private fun showSentence(sentence: String) {
        // 文字超出宽度时靠左显示，否则居中
        binding.tvSentence.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                val paint = binding.tvSentence.paint
                // Syncs the paint with the current 18/20 size so the measurement matches what is
                // drawn.
                paint.textSize = binding.tvSentence.textSize
                val rect = paint.measureText(sentence)
                if (rect > binding.tvSentence.width) {
                    binding.tvSentence.gravity = Gravity.CENTER_VERTICAL or Gravity.START
                } else {
                    binding.tvSentence.gravity = Gravity.CENTER
                }
                binding.tvSentence.scrollTo(0, 0)
                binding.tvSentence.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })
    }

    override fun canPlayNext(): Boolean = oralModel.canNextPlay() && nextEnabled

    override fun onRecordStatus(
        status: Int,
        config: YYRecordView.RecordConfig
    ) {

        // Status 4 with a non-empty result is a finished recording. Its playback button appears,
        // and the original button is hidden only for an LR game with no audio.
        if (status == 4) {
            if (config.getRecordResult() != "") {
                binding.avPlayOriginal.visibility = if (
                    oralModel.gameInfo!!.id == GameConstant.LR.ID
                    && oralModel.audio.isEmpty()
                ) View.GONE else View.VISIBLE
                binding.avPlayRecord.visibility = View.VISIBLE
            }
        }
    }

    /**
     * On any recorder error the message is shown and the recorder UI closes, so a new attempt can
     * start.
     */
    override fun onRecordError(errorType: Int, errCode: Int, errMsg: String) {
        showToast(errMsg)
        speechRecorder.hideRecord()
    }


    /**
     * Releasing first stops any current clip before the new one starts.
     */
    private fun playAudio(audio: String, listener: OralPlayer.PlayListener, rate: PlaybackParameters) {
        audioPlayer.release()
        audioPlayer.play(audio, listener, rate)
    }

    private fun playSentenceAudio() {

        // Plays the file at the recordConfig path, at the same rate as the model audio.
        playAudio(recordConfig.getRecordPath(), object : OralPlayer.PlayListener {
            override fun onPlayingChanged(isPlaying: Boolean) {
                if (isPlaying) {
                    binding.avPlayRecord.startAnimation()
                } else {
                    binding.avPlayRecord.stopAnimation()
                }
            }
        }, PlaybackParameters(YYOralViewModel.RATES[viewModel.rateIndex]))
    }


    private fun stopAudio() {
        audioPlayer.release()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
