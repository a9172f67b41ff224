/*
 * Runs one word-reading exercise: it plays the model audio, records the learner through
 * WrRecordHelper, and shows the scored result as per-phonic coloured text with stars and streak
 * effects. The submit button starts a recording with this fragment as listener, and the recorder
 * reports back through onStatusChange or onError. Status 4 uploads the recording through the view
 * model, and status 3 parses the score JSON in YYWrRecordView.refText. Thresholds, star cutoffs,
 * attempt limits and combo content are reread from the JSON text in YYCommonRepository.savePath on
 * every status change, so those fields keep their defaults until the first callback. Streak
 * counters are static on YYHomeworkPlayActivity, so they carry over from one exercise page to the
 * next.
 */
package com.welrinix.lib.game.ui.game.yy.play.wr

import android.graphics.Color
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.google.android.exoplayer2.PlaybackParameters
import com.fasterxml.jackson.core.JsonProcessingException
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.welrinix.lib.core.upload.binding.BindingRecyclerAdapter as BindingViewAdapter
import com.welrinix.lib.game.R
import com.welrinix.lib.game.bean.yy.game.detail.YYWrModel
import com.welrinix.lib.game.yy.repository.YYCommonRepository
import com.welrinix.lib.game.databinding.YyWrPlayBindingBase
import com.welrinix.lib.game.ui.game.yy.YYHomeworkPlayActivity
import com.welrinix.lib.game.ui.game.yy.play.YYBaseGameFragment
import com.welrinix.lib.game.ui.game.yy.play.oral.OralPlayer
import com.welrinix.lib.game.utils.voice.WrRecordHelper
import com.welrinix.lib.game.utils.voice.bindAttention
import com.welrinix.lib.game.utils.voice.getRecordWavPath
import com.welrinix.lib.game.utils.voice.showToast
import com.welrinix.lib.game.widget.SoundPlayer
import com.welrinix.lib.game.widget.yy.YYWrRecordView
import com.welrinix.lib.media.audio.AudioPlayer

/**
 * Implements RecordListener so that speechEvaluator.startRecord can hand this fragment its
 * recording status and error callbacks.
 */
class YYWrFragment2 : YYBaseGameFragment<YyWrPlayBindingBase>(), YYWrRecordView.RecordListener {

    override fun getLayoutId(): Int {
        return R.layout.yy_fragment_game_wr2
    }

    /**
     * Mirrors the selected state of languageSwitchImg and is bound into the layout as the right
     * flag, so the layout can react to the explanation toggle.
     */
    val explainToggle = MutableLiveData<Boolean>().apply { value = false }
    /**
     * Lazy because requireActivity() only works once the fragment is attached, and the first use
     * is in onViewCreated.
     */
    private val speechEvaluator by lazy {
        WrRecordHelper(requireActivity())
    }

    /**
     * Frees both the sound-effect player and the model-audio player so that neither keeps playing
     * after the fragment leaves its activity.
     */
    override fun onDetach() {
        super.onDetach()
        statusHelper.release()
        oralPlayer.release()
    }

    override fun onPause() {
        super.onPause()
        isActive = false
    }
    /**
     * Cleared in onPause and checked by the 1500 ms delayed replay in onStatusChange, so a paused
     * fragment does not start the learner's recording.
     */
    var isActive: Boolean = true
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindAttention(viewModel)
        viewModel.resultLiveData.observe(this, StatusObserver(this, this))
        // Passes the word, core type and custom lexicon from the model to the recorder before any
        // recording can start.
        speechEvaluator.recordTitle = model.word
        speechEvaluator.recordHint = model.coreType
        speechEvaluator.recordTip = model.customizedLexicon
        // Next stays disabled until a status 3 score result arrives and enables it.
        binding.ibNext.isEnabled = false
        binding.ibNext.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                // This is a debounce: a second tap within 500 ms of the first is ignored, so
                // goToNextGame runs at most once per burst of taps.
                if (clickEnabled) {
                    clickEnabled = false
                    oralPlayer.release()
                    goToNextGame()
                    Handler(Looper.getMainLooper()).postDelayed(object : Runnable {
                        override fun run() {
                            clickEnabled = true
                        }
                    }, 500)
                }
            }
        })

        binding.setRightFlag(explainToggle)
        binding.setModel(model)
        binding.setPlayViewModel(viewModel)
        binding.avPlayOriginal.visibility = View.VISIBLE
        // The language toggle is only offered when the model has explanation text.
        binding.languageSwitchImg.visibility =
            if (model.explain.isEmpty()) View.INVISIBLE else View.VISIBLE

        binding.avPlayOriginal.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                // Setting isPlayingAudio stops the delayed replay in onStatusChange from starting
                // the recording over the original audio.
                isPlayingAudio = true
                statusHelper.release()
                oralPlayer.release()
                autoPlay()
                AudioPlayer.getInstance().stop()
            }
        })

        binding.avPlayRecord.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                statusHelper.release()
                oralPlayer.release()
                playAudio(recordConfig.recordPath, binding.avPlayRecord)
            }
        })

        binding.languageSwitchImg.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                // When the toggle is selected, the plain word is shown. When it is cleared, the
                // scored phonics list is shown, but only if a result has already created its
                // adapter.
                view.isSelected = !view.isSelected
                explainToggle.value = view.isSelected
                if (view.isSelected) {
                    binding.rv.visibility = View.GONE
                    binding.tvWord.visibility = View.VISIBLE
                } else {
                    if (binding.rv.adapter != null) {
                        binding.rv.visibility =
                             View.VISIBLE
                        binding.tvWord.visibility =
                            View.GONE
                    } else {
                        binding.rv.visibility =
                        View.GONE
                        binding.tvWord.visibility =
                        View.VISIBLE
                    }
                }
            }
        })

        binding.btnSubmit.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                oralPlayer.release()
                // recordCount starts at 1 and goes up on each scored result. With timesLimit 3,
                // three scored attempts are allowed, and the fourth press only shows a toast: the
                // encouragement when the last overallScore reached scoreLimit, otherwise the
                // comfort text.
                if (recordCount > timesLimit) {
                    if(overallScore >= scoreLimit){
                        showToast(encouragement)
                    }else{
                        showToast(comfort)
                    }

                } else if (model.canNextPlay()) {
                    //正在录音
                    binding.recordAudioStar.setItemNum(0)
                    binding.recordAudioStar.setVisible(1)
                    // Hides the replay button while a new recording is made. Status 4 shows it
                    // again.
                    binding.avPlayRecord.visibility = View.INVISIBLE
                    nextEnabled = true

                    isPlayingAudio = true
                    // isPlayingAudio is set just before this call, which keeps the delayed
                    // auto-replay from firing if an earlier result's timer is still pending.
                    speechEvaluator.startRecord(recordConfig, this@YYWrFragment2)
                    nextEnabled = false
                } else {
                    // When the model says no further play is allowed, its text is shown instead of
                    // recording.
                    showToast(model.text)
                }

            }
        })

    }

    override fun autoPlay() {
        // Plays the raw cue sound, then the model audio at the speed chosen in the view model. For
        // example, speedIndex 1 picks YYWrViewModel.speeds[1] as the playback rate.
        statusHelper.play2(R.raw.yy_oral_send)
        playAudioFile(
            model.audio,
            object : OralPlayer.PlayListener {
                override fun onPlayingChanged(playing: Boolean) {
                    if (playing) {
                        binding.avPlayOriginal.startAnimation()
                    } else {
                        binding.avPlayOriginal.stopAnimation()
                    }
                }
            }, PlaybackParameters(YYWrViewModel.speeds[viewModel.speedIndex].toFloat())
        )
    }

    /**
     * Plays short raw sound effects and is released before any other audio starts.
     */
    private val statusHelper: SoundPlayer by lazy {
        SoundPlayer()
    }
    private val viewModel: YYWrViewModel by lazy {
        ViewModelProvider(this).get(YYWrViewModel::class.java)
    }
    private val model: YYWrModel by lazy {
        (getModel() as YYWrModel)
    }
    /**
     * Built once on first use: maximum duration comes from model.asrTime, the interval is 500, and
     * the WAV path is derived from gameId. The same path is replayed by the avPlayRecord button.
     */
    private val recordConfig by lazy {
        val recordConfig = YYWrRecordView.Config()
        recordConfig.withMaxDuration(model.asrTime)
        recordConfig.withMaxDuration(model.asrTime * 1000)
        recordConfig.withInterval(500)
        recordConfig.withRecordPath(getRecordWavPath(gameId))
        recordConfig
    }
    /**
     * A phonic is coloured blue only when its score is strictly above rightThreshold. With right =
     * 60, a score of 61 is blue and 60 is black. The blank separator has score -1, so it stays
     * black for any threshold of -1 or more.
     */
    private fun colorForScore(score: Int): Int {
        return if (score > rightThreshold) Color.rgb(60, 185, 255)
        else Color.BLACK
    }

    /**
     * Starting requires both the model's permission and nextEnabled.
     */
    override fun isStartAllowed(): Boolean {
        return model.canNextPlay() && nextEnabled
    }

    /**
     * True while the original audio or a recording is in progress. It stops the delayed replay in
     * onStatusChange.
     */
    private var isPlayingAudio = false
    /**
     * This and the fields below up to comfort are filled from the JSON config in onStatusChange.
     */
    private var rightThreshold = 0
    private var timeoutThreshold = 0
    var overallScore = 0
    var scoreLimit = 0
    private var attemptCount = 0
    /**
     * Counts scored attempts starting at 1 and is compared with timesLimit in the submit handler.
     */
    var recordCount = 1
    var timesLimit = 1
    var encouragement = ""
    var comfort = ""
    /**
     * Debounce flag for the Next button, reset 500 ms after a tap.
     */
    private var clickEnabled = true
    private var nextEnabled = true
    /**
     * Every call first re-parses the config JSON, then handles status 4 (recording saved: show
     * controls, upload) or status 3 (score available: render the result). Any other status only
     * refreshes the config fields.
     */
    override fun onStatusChange(status: Int, config: YYWrRecordView.Config) {
        //需要抓取星的个数
        val jsonElement: JsonElement = Gson().fromJson(YYCommonRepository.savePath, JsonElement::class.java)
        val starsArray: JsonArray = jsonElement.asJsonObject.getAsJsonArray("stars")
        val combos: JsonObject = jsonElement.asJsonObject.getAsJsonObject("combos")
        val textsArray: JsonArray = combos.getAsJsonArray("texts")
        val imagesArray: JsonArray = combos.getAsJsonArray("images")

        rightThreshold = jsonElement.asJsonObject["right"].asInt
        timeoutThreshold = jsonElement.asJsonObject["timeout"].asInt

        val limitObject = jsonElement.asJsonObject.getAsJsonObject("limit")
        timesLimit = limitObject["times"].asInt
        scoreLimit = limitObject["score"].asInt
        encouragement = limitObject["encouragement"].asString
        comfort = limitObject["comfort"].asString
        // The debug on_off flag decides whether the model saves timing data.
        model.isSaveAliAndStTime = jsonElement.asJsonObject.getAsJsonObject("debug")["on_off"].asBoolean
        if (status == 4) {
            binding.recordAudio.visibility = View.VISIBLE
            binding.avPlayRecord.visibility = View.VISIBLE
            binding.avPlayOriginal.visibility = View.VISIBLE

            // The recording path is stored on the model before upload so the model carries the
            // learner's audio.
            model.mine = config.recordPath
            speechEvaluator.hideRecord()
            // The upload receives the configured timeout threshold.
            viewModel.uploadOr(model, config,timeoutThreshold)
            attemptCount++
        } else if (status == 3) {
            // Status 3 marks a scored attempt. It unlocks Next, clears the playing flag, and
            // switches from the plain word to the phonics list.
            binding.ibNext.isEnabled = true
            isPlayingAudio = false
            binding.tvWord.visibility = View.GONE
            //clear
            shownIndexes.clear()
            val objectMapper = ObjectMapper()
            try {
                // Copies the recorder's start and result times onto the model before the result
                // JSON is parsed.
                model.stStartTime = YYWrRecordView.recordStartTime
                model.stResultTime = YYWrRecordView.recordTime
                recordCount++
                binding.rv.visibility = View.VISIBLE
                binding.recordAudioStar.visibility = View.VISIBLE
                binding.languageSwitchImg.isSelected = false

                // The score JSON must contain result.overall. Each entry in result.words must have
                // a phonics array whose items carry spell and overall.
                val jsonNode = objectMapper.readTree(YYWrRecordView.refText)
                val overall: JsonNode = jsonNode.get("result").get("overall")
                overallScore = overall.asInt()
                val phonics: MutableList<JsonNode> = ArrayList()
                // The phonics of all words are flattened into one list, with a blank entry after
                // each word. For two words of two phonics each this gives five entries once the
                // trailing blank is removed.
                jsonNode.path("result").path("words").iterator().forEach {
                    it.get("phonics").iterator().forEach {
                        phonics.add(it!!)
                    }
                    var blank: JsonNode? = null
                    try {
                        blank = objectMapper.readTree("{\"overall\": -1, \"spell\": \" \"}")
                    } catch (e: JsonProcessingException) {
                        e.printStackTrace()
                    }
                    phonics.add(blank ?: throw NullPointerException())
                }
                //清除最后一个空白字符
                phonics.removeAt(phonics.size - 1)
                // Every item binds the same phonics list, and shownIndexes is shared across binds.
                // The first bind after the clear appends every spell, and later binds find all
                // indices taken and set empty text.
                val adapter = BindingViewAdapter.create(
                    phonics,
                    R.layout.game_yy_item_wr_text,
                    object : BindingViewAdapter.BindingCallback {
                        override fun onBind(viewDataBinding: ViewDataBinding) {
                            val phonicsTextView = viewDataBinding.root.findViewById<TextView>(R.id.text)
                            val recordWord = StringBuilder()
                            val spanRecordWord = SpannableStringBuilder()
                            for (i in phonics.indices) {
                                val spell = phonics[i].get("spell").asText()
                                val overall = phonics[i].get("overall").asInt()
                                if (!shownIndexes.contains(i)) {
                                    shownIndexes.add(i)
                                    val color = colorForScore(overall)
                                    val span = SpannableString(spell)
                                    span.setSpan(ForegroundColorSpan(color), 0, span.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                                    recordWord.append(spell)
                                    spanRecordWord.append(span)
                                }
                            }
                            phonicsTextView.text = spanRecordWord
                        }
                    })
                // The star count is the number of leading cutoffs in stars that the overall score
                // reaches. Exactly three stars also shows the full-star image.
                binding.recordAudioStar.setItemNum(countStars(overall.asInt(), starsArray))
                if (countStars(overall.asInt(), starsArray) == 3) {
                    binding.starImgFull.visibility = View.VISIBLE
                } else {
                    binding.starImgFull.visibility = View.INVISIBLE
                }
                binding.recordAudioStar.setVisible(0)
                // Each attempt appends its star count followed by a comma. For example, attempts
                // of 2 and 3 stars give "2,3,".
                model.checkRecord = model.checkRecord + countStars(overall.asInt(), starsArray) + ","
                model.phonics=phonics.toString()
                model.score = overall.asInt()
                // Two or more stars extend the streak. The first two streak steps show different
                // star image sets with a sound, and later steps show the combo banner instead.
                if(countStars(overall.asInt(),starsArray)>1) {
                    YYHomeworkPlayActivity.pagePosition++
                    if (YYHomeworkPlayActivity.pagePosition == 1) {

                        binding.ivStarOne.visibility = View.VISIBLE
                        binding.ivStarTwo.visibility = View.VISIBLE
                        binding.ivStarThree.visibility = View.VISIBLE
                        MediaPlayer.create(
                            context,
                            Uri.parse("https://media.example/3ab85cfeda6e558aca76ba9045f67e25.mp3")
                        )?.apply { setOnCompletionListener { it.release() } }?.start()

                    } else if (YYHomeworkPlayActivity.pagePosition == 2) {
                        binding.ivStarOne.visibility = View.VISIBLE
                        binding.ivStarTwo.visibility = View.VISIBLE
                        binding.ivStarFour.visibility = View.VISIBLE
                        MediaPlayer.create(
                            context,
                            Uri.parse("https://media.example/3ab85cfeda6e558aca76ba9045f67e25.mp3")
                        )?.apply { setOnCompletionListener { it.release() } }?.start()

                    }
                }

                // One star or fewer ends the streak and hides all streak star images.
                if (countStars(overall.asInt(), starsArray) <= 1) {
                    YYHomeworkPlayActivity.pagePosition = 0
                    binding.ivStarOne.visibility = View.INVISIBLE
                    binding.ivStarTwo.visibility = View.INVISIBLE
                    binding.ivStarThree.visibility = View.INVISIBLE
                    binding.ivStarFour.visibility = View.INVISIBLE
                }
                // After 1500 ms, the learner's recording is replayed unless the fragment was
                // paused or other audio started. The star images and combo banner are hidden in
                // every case.
                Handler(Looper.getMainLooper()).postDelayed(object : Runnable {
                    override fun run() {
                        if (isActive && !isPlayingAudio) {
                            this@YYWrFragment2.playAudio(
                                config.recordPath,
                                binding.avPlayRecord
                            )
                        }

                            binding.ivStarOne.visibility = View.INVISIBLE
                            binding.ivStarTwo.visibility = View.INVISIBLE
                            binding.ivStarThree.visibility = View.INVISIBLE
                            binding.ivStarFour.visibility = View.INVISIBLE
                            binding.layoutCombo.visibility = View.GONE


                    }
                }, 1500)
                // From the third streak step onward, the banner shows the streak count with the
                // next image and text from the combos arrays.
                if (YYHomeworkPlayActivity.pagePosition > 2) {
                    binding.ivStarOne.visibility = View.GONE
                    binding.ivStarTwo.visibility = View.GONE
                    binding.ivStarThree.visibility = View.GONE
                    binding.ivStarFour.visibility = View.GONE
                    binding.tvComboNumber.text = YYHomeworkPlayActivity.pagePosition.toString()
                    binding.layoutCombo.visibility = View.VISIBLE
                    //播放音效
                    MediaPlayer.create(
                        context,
                        Uri.parse("https://media.example/184b36748c7a09542c2a6b87b26229de.mp3")
                    )?.apply { setOnCompletionListener { it.release() } }?.start()
                    // toString on a JSON string element keeps its quotes, so they are stripped
                    // before the value is used as an image source or label.
                    Glide.with(context).load(
                                imagesArray[YYHomeworkPlayActivity.imgIndex].toString().replace(
                                        Regex("\""),
                                        ""
                                )
                        )
                        .into(binding.ivCombo)
                    binding.tvComboText.text = textsArray[YYHomeworkPlayActivity.textIndex].toString()
                        .replace(Regex("\""), "")
                    // Both indices advance once per banner and wrap to 0 at their array sizes, so
                    // the images and texts cycle independently.
                    YYHomeworkPlayActivity.imgIndex++
                    YYHomeworkPlayActivity.textIndex++
                    if (YYHomeworkPlayActivity.imgIndex >= imagesArray.size()) {
                        YYHomeworkPlayActivity.imgIndex = 0
                    }
                    if (YYHomeworkPlayActivity.textIndex >= textsArray.size()) {
                        YYHomeworkPlayActivity.textIndex = 0
                    }
                }
                // Vertical scrolling is turned off so the list stays at its laid-out position.
                val layoutManager: LinearLayoutManager = object : LinearLayoutManager(context) {
                    override fun canScrollVertically(): Boolean {
                        return false
                    }
                }
                binding.rv.layoutManager = layoutManager
                // Once an adapter is set, clearing the language toggle brings the phonics list
                // back instead of the word.
                binding.rv.adapter = adapter
            } catch (e: JsonProcessingException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * A recorder error is shown as a toast, and the recording UI is hidden.
     */
    override fun onError(code: Int, index: Int, errorString: String) {
        showToast(errorString)
        speechEvaluator.hideRecord()
    }

    /**
     * Records which phonic indices have been rendered. Cleared at each status 3 before the new
     * adapter is built.
     */
    var shownIndexes: MutableSet<Int> = HashSet()
    /**
     * Counts cutoffs from the start of the array until the first one the score misses. With
     * cutoffs [60, 80, 90], a score of 85 gives 2 and a score of 50 gives 0. The cutoffs are
     * expected in ascending order.
     */
    fun countStars(score: Int, stars: JsonArray): Int {
        var count = 0
        for (i in 0 until stars.size()) {
            if (score >= stars.get(i).asInt) {
                count++
            } else {
                break
            }
        }

        return count
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * oral
     */
    private val oralPlayer = OralPlayer()
    /**
     * Releases any current playback first, so only one model-audio playback runs at a time.
     */
    private fun playAudioFile(audioPath: String, playListener: OralPlayer.PlayListener, speed: PlaybackParameters) {
        oralPlayer.release()
        oralPlayer.play(audioPath, playListener, speed)
    }

    override fun shouldAutoPlay(): Boolean {
        return true
    }

}
