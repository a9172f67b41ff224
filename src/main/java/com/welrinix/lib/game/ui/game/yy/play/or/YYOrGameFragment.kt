/*
 * Runs one oral-reading round: it shows a sentence or its explanation, records the learner and
 * sends the recording for scoring. A press on the record button goes to RecordHelper. A non-empty
 * result calls YYOrViewModel.checkAudio, and the fragment observes its checkResult to show stars,
 * enable Next, play the hint and replay the recording, and copy the score fields into the model.
 * The original audio and the learner's recording share one OralPlayer, and play() releases it
 * first so only one of them sounds at a time. canPlayNext depends on both model.canNextPlay() and
 * canRecord.
 */
package com.welrinix.lib.game.ui.game.yy.play.or

import android.content.Context
import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.Gravity
import android.view.View
import android.view.ViewTreeObserver

import androidx.lifecycle.LifecycleOwner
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
import com.welrinix.lib.game.databinding.YYGameOrBinding
import com.welrinix.lib.game.ui.game.yy.play.YYBaseGameFragment
import com.welrinix.lib.game.ui.game.yy.play.oral.OralPlayer
import com.welrinix.lib.game.ui.game.yy.play.oral.YYOralViewModel
import com.welrinix.lib.game.utils.voice.RecordHelper
import com.welrinix.lib.game.utils.voice.bindAttention
import com.welrinix.lib.game.utils.voice.fromHtml
import com.welrinix.lib.game.utils.voice.getRecordMp3Path
import com.welrinix.lib.game.utils.voice.getRecordWavPath
import com.welrinix.lib.game.utils.voice.handleNetError
import com.welrinix.lib.game.utils.voice.showToast
import com.welrinix.lib.game.widget.SoundPlayer
import com.welrinix.lib.game.widget.yy.YYRecordView

class YYOrGameFragment : YYBaseGameFragment<YYGameOrBinding>(), YYRecordView.RecordListener {

    /**
     * Shared by the original-audio and recording buttons; play(), stopPlay and onDetach release
     * it.
     */
    private val oralPlayer = OralPlayer()

    // true while the explanation is shown instead of the sentence
    val showExplain = MutableLiveData<Boolean>().apply { value = true }

    /**
     * Plays the send cue; released in onDetach.
     */
    private val soundPlayer: SoundPlayer by lazy { SoundPlayer() }

    /**
     * ViewModelProvider(this) scopes the view model to this fragment, so speedIndex and
     * checkResult belong to this round.
     */
    private val viewModel: YYOrViewModel by lazy {
        ViewModelProvider(this)[YYOrViewModel::class.java]
    }

    /**
     * Check results write into this model, so later reads of checkRecord, asrTool and markSentence
     * see the latest round.
     */
    private val model: YYOralModel by lazy { getModel<YYOralModel>() }

    // only true while the record button starts a recording
    private var canRecord = true

    /**
     * An empty record result means nothing was recognised, so the dialog is closed and no check is sent;
     * otherwise the recording goes to the check together with the star history in checkRecord.
     */
    private val recordHelper: RecordHelper by lazy {
        RecordHelper(requireActivity()) {
            if (it.getRecordResult() == "") {
                showToast(getString(StringIds.yy_no_voice))
                recordHelper.hideRecord()
            } else {
                viewModel.checkAudio(model, recordConfig, model.id.toString(), model.sentence, recordConfig.getRecordResult(), recordConfig.getRecordInfo(), model.checkRecord)
            }
        }
    }

    /**
     * Built once on first use, so asrTool is read from the model only then; after that only the
     * checkResult observer changes it through setAsrTool.
     */
    private val recordConfig: YYRecordView.RecordConfig by lazy {
        YYRecordView.RecordConfig().apply {
            setAsrTool(this@YYOrGameFragment.model.asrTool)
            // asrTime is in seconds and the recorder takes milliseconds, e.g. 10 becomes 10000;
            // recordings shorter than the 500 ms start delay are too short.
            setRecordTime(this@YYOrGameFragment.model.asrTime * 1000)
            setStartDelay(500)
            setMp3Path(getRecordMp3Path(gameId))
            setWavPath(getRecordWavPath(gameId))
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.yy_fragment_game_or
    }

    /**
     * Replays whatever file getRecordPath points to, at the speed chosen in the view model, and
     * drives the record button's animation from the player's playing state.
     */
    private fun playRecord() {
        play(recordConfig.getRecordPath(), object : OralPlayer.PlayListener {
            override fun onPlayingChanged(playing: Boolean) {
                if (playing) {
                    binding.avPlayRecord.startAnimation()
                } else {
                    binding.avPlayRecord.stopAnimation()
                }
            }
        }, PlaybackParameters(YYOralViewModel.RATES[viewModel.speedIndex].toFloat()))
    }

    private fun stopPlay() {
        oralPlayer.release()
    }

    /**
     * Both players are released here so that sound does not go on after the fragment is detached.
     */
    override fun onDetach() {
        super.onDetach()
        stopPlay()
        soundPlayer.release()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        bindAttention(viewModel)

        binding.ibNext.apply {
            // Next stays disabled until the first check result that carries data.
            isEnabled = false
            setOnClickListener {
                stopPlay()
                goToNextGame()
            }
        }
        binding.apply {
            // showExplain starts true, so the explanation is shown first.
            setPlaying(this@YYOrGameFragment.showExplain)
            setModel(this@YYOrGameFragment.model)
            setPresenter(this@YYOrGameFragment.viewModel)
            // Only this game id shows the original-audio button from the start, matching
            // shouldAutoPlay.
            if (model.gameInfo!!.id == GameConstant.FR.ID) {
                avPlayOriginal.visibility = View.VISIBLE
            }

            avPlayOriginal.setOnClickListener { autoPlay() }
            avPlayRecord.setOnClickListener { playRecord() }
            // Selected means the explanation is shown, at 18sp; otherwise the sentence is shown at
            // 20sp, with the HTML markSentence replacing it when present. Gravity is measured on
            // the plain text of that markup, so the tags do not count toward width.
            languageSwitchImg.setOnClickListener {
                it.isSelected = !it.isSelected
                this@YYOrGameFragment.showExplain.value = it.isSelected
                if (it.isSelected) {
                    tvSentence.textSize = 18f
                    adjustGravity(model.explain)
                } else {
                    tvSentence.textSize = 20f
                    if (model.markSentence.isEmpty()) {
                        adjustGravity(model.sentence)
                    } else {
                        tvSentence.text = model.markSentence.fromHtml()
                        adjustGravity(model.markSentence.fromHtml().toString())
                    }
                }
                // Scrolls back to the top because the new text can be shorter than the old scroll
                // offset.
                tvSentence.scrollTo(0, 0)
            }
            btnRecord.setOnClickListener {
                // When the model forbids another try, its text is shown as a message instead.
                // Otherwise playback stops, the stars reset to zero and the replay button hides
                // until onRecordStatus shows it again.
                if (model.canNextPlay()) {
                    stopPlay()
                    starView.setItemNum(0)
                    starView.setVisible(1)
                    avPlayRecord.visibility = View.INVISIBLE
                    canRecord = true
                    recordHelper.startRecord(recordConfig, this@YYOrGameFragment)
                    // From here on canPlayNext returns false until the record button is
                    // pressed again.
                    canRecord = false
                } else {
                    showToast(model.text)
                }
            }
        }

        val owner: LifecycleOwner = this
        // The dialog stays open while the result is loading and closes on any final result, with
        // or without data.
        viewModel.checkResult.observe(this, Observer<VTResult<VoiceVerificationBean>> { result ->
            if (result != null) {
                if (owner !is Context || !handleNetError(owner, result)) {
                    result.data?.let {
                        binding.languageSwitchImg.visibility = if (model.sentence.isEmpty()) View.INVISIBLE else View.VISIBLE
                        binding.ibNext.isEnabled = true
                        // The send sound and the replay of the learner's recording run in the
                        // callback passed to showGameHint.
                        showGameHint(it.getStar.toInt()) {
                            soundPlayer.play(R.raw.yy_oral_send)
                            playRecord()
                        }
                        // Stars build up as comma-terminated entries; for example, two checks
                        // scoring 2 and then 3 append "2,3,".
                        model.checkRecord += "${it.getStar},"
                        model.getStar = it.getStar.toInt()
                        model.totalStar = it.totalStar
                        // The ASR tools rotate: if asrTool was A, nextAsrTool was B and the server
                        // returns C, then asrTool becomes B, nextAsrTool becomes C, and the next
                        // recording uses C.
                        model.asrTool = model.nextAsrTool
                        model.nextAsrTool = it.asrTool
                        model.recSentence = it.recSentence
                        model.mine = recordConfig.getRecordPath()
                        model.nextCanPlay = it.nextCanPlay
                        model.text = it.text
                        model.markSentence = it.markSentence
                        recordConfig.setAsrTool(model.nextAsrTool)
                        binding.starView.setItemNum(it.getStar.toInt())
                        binding.starView.setVisible(0)
                        // The marked sentence replaces the text only while the sentence, not the
                        // explanation, is on screen.
                        if (showExplain.value == false) {
                            binding.tvSentence.text = model.markSentence.fromHtml()
                        }
                    }
                    if (!result.isLoading) {
                        recordHelper.hideRecord()
                    }
                }
            }
        })
        // Lets long text scroll inside the view; the scrollTo(0, 0) calls reset it.
        binding.tvSentence.movementMethod = ScrollingMovementMethod.getInstance()
        // showExplain is true at this point, so the explanation is measured first.
        if (showExplain.value == false) {
            adjustGravity(model.sentence)
        } else {
            adjustGravity(model.explain)
        }
    }

    /**
     * Only the game whose id matches GameConstant.FR.ID plays the original audio automatically.
     */
    override fun shouldAutoPlay(): Boolean {
        return model.gameInfo!!.id == GameConstant.FR.ID
    }

    // left-aligns the sentence when it is wider than the view, centers it otherwise
    private fun adjustGravity(text: String) {
        // Measuring waits for the next layout pass so the view's width is known, and the listener
        // then removes itself so each call measures once.
        binding.tvSentence.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // The paint takes the view's current text size, so the 18sp and 20sp toggles are
                // measured correctly.
                val textPaint = binding.tvSentence.paint.apply {
                    textSize = binding.tvSentence.textSize
                }
                val textWidth = textPaint.measureText(text)
                // For example, text measuring 900px in a 600px-wide view is aligned to the start,
                // while 400px text is centred.
                if (textWidth > binding.tvSentence.width)
                    binding.tvSentence.setGravity(Gravity.START or Gravity.CENTER_VERTICAL)
                else
                    binding.tvSentence.setGravity(Gravity.CENTER)

                binding.tvSentence.scrollTo(0, 0)
                binding.tvSentence.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })
    }

    override fun autoPlay() {
        // Plays the send cue, then the model's audio on the shared player, which stops any replay
        // of the recording.
        soundPlayer.play(R.raw.yy_oral_send)
        play(model.audio, object : OralPlayer.PlayListener {
            override fun onPlayingChanged(playing: Boolean) {
                if (playing) {
                    binding.avPlayOriginal.startAnimation()
                } else {
                    binding.avPlayOriginal.stopAnimation()
                }
            }
        }, PlaybackParameters(YYOralViewModel.RATES[viewModel.speedIndex].toFloat()))
    }

    override fun onRecordStatus(status: Int, config: YYRecordView.RecordConfig) {
        // Only status 4 with a non-empty result reveals the playback buttons; the original-audio
        // button is hidden (GONE) when the model has no audio. Other statuses are ignored.
        if (status == 4) {
            if (config.getRecordResult() != "") {
                binding.avPlayOriginal.visibility = if (model.audio.isEmpty()) View.GONE else View.VISIBLE
                binding.avPlayRecord.visibility = View.VISIBLE
            }
        }
    }

    override fun onRecordError(type: Int, errorType: Int, errorString: String) {
        // Any recording error shows its message and closes the record dialog.
        showToast(errorString)
        recordHelper.hideRecord()
    }

    override fun canPlayNext(): Boolean {
        return model.canNextPlay() && canRecord
    }

    private fun play(url: String, listener: OralPlayer.PlayListener, rate: PlaybackParameters) {
        // Releasing first means a new request always replaces the current stream.
        oralPlayer.release()
        oralPlayer.play(url, listener, rate)
    }
}
