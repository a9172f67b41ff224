/*
 * Runs one spoken-sentence practice page: the learner plays a reference audio, records a reading,
 * and gets a scored result shown as stars, a combo banner and per-word coloring. Click listeners
 * set in onViewCreated drive the original player, the record helper and the sentence/word toggle.
 * onStatusChanged, the record view callback, reads scoring rules from a JSON config and acts on
 * two statuses: one uploads the recording through the view model, the other parses
 * YYOralStRecordView.refText and rebuilds the result UI. The combo count and banner indices are
 * static fields of YYHomeworkPlayActivity, so they carry over between pages.
 */
package com.welrinix.lib.game.ui.game.yy.play.oral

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
import com.fasterxml.jackson.core.JsonProcessingException
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper
import com.google.android.exoplayer2.PlaybackParameters
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.welrinix.lib.core.upload.binding.BindingRecyclerAdapter
import com.welrinix.lib.game.R
import com.welrinix.lib.game.bean.game.GameConstant
import com.welrinix.lib.game.bean.yy.game.detail.YYOralModel
import com.welrinix.lib.game.yy.repository.YYCommonRepository
import com.welrinix.lib.game.databinding.BaseOralBinding
import com.welrinix.lib.game.ui.game.yy.YYHomeworkPlayActivity
import com.welrinix.lib.game.ui.game.yy.ai.YYAIHomeworkPlayActivity
import com.welrinix.lib.game.ui.game.yy.play.YYBaseGameFragment
import com.welrinix.lib.game.utils.voice.OralStRecordHelper
import com.welrinix.lib.game.utils.voice.bindAttention
import com.welrinix.lib.game.utils.voice.getRecordWavPath
import com.welrinix.lib.game.utils.voice.showToast
import com.welrinix.lib.game.widget.SoundPlayer
import com.welrinix.lib.game.widget.yy.YYOralStRecordView
import com.welrinix.lib.media.audio.AudioPlayer

/**
 * Receives recorder status and error callbacks through OnRecordListener2 and answers
 * canStartRecord so the record view can check whether a new take is allowed.
 */
class YYOralStFragment2 : YYBaseGameFragment<BaseOralBinding>(), YYOralStRecordView.OnRecordListener2 {

    /**
     * Plays bundled sound effects such as the send cue in autoPlay; released in onDetach.
     */
    private val soundPlayer by lazy { SoundPlayer() }
    private val viewModel by lazy { ViewModelProvider(this).get(YYOralStViewModel::class.java) }
    /**
     * The cast fails at first access if getModel returns anything other than a YYOralModel.
     */
    private val model by lazy { getModel() as YYOralModel }
    /**
     * Created lazily because requireActivity only works once the fragment is attached.
     */
    private val recordHelper by lazy { OralStRecordHelper(requireActivity()) }
    /**
     * Tick interval is 500 ms and the wav path comes from gameId; the record path is later
     * replayed by avPlayRecord and stored in model.mine.
     */
    private val config by lazy {
        YYOralStRecordView.Config().apply {
            setMaxDuration(model.asrTime)
            setMaxDuration(model.asrTime * 1000)
            setTickInterval(500)
            setRecordPath(getRecordWavPath(gameId))
        }
    }
    /**
     * A single player shared by every clip; playAudio and the click handlers release it before
     * starting, so a new clip stops the previous one.
     */
    private val oralPlayer = OralPlayer()

    /**
     * True from a tap on the original or the start of a recording until the status 3 branch; while
     * true, the delayed auto-replay of the recording is skipped.
     */
    private var isOriginalPlaying = false
    /**
     * Debounce for the next button; reset to true 500 ms after a tap.
     */
    private var isNextReady = true
    /**
     * True only while startRecord runs and again after a status 3 result; canStartRecord combines
     * it with model.canNextPlay.
     */
    private var allowNext = true
    /**
     * Tracks onResume/onPause so the delayed replay does not start while the page is in the
     * background.
     */
    var resumed = true

    /**
     * Starts at 1 and grows by one on each status 3 result; the record button stops recording once
     * it exceeds limitTimes.
     */
    var attempt = 1
    var limitTimes = 1 // 达标次数
    private var rightScore = 0

    /**
     * Read from the config on every status change and passed to viewModel.upload.
     */
    private var timeoutScore = 0
    /**
     * Overall score of the latest result, compared with limitScore to pick the encouragement or
     * comfort toast.
     */
    var score = 0

    // 分数达标阀值
    var limitScore = 0
    private var recordCount = 0//只有这里使用到了此变量
    var encouragement = ""
    // 保底安慰语句
    var comfort = ""

    // 控制显示句子
    val showSentence: MutableLiveData<Boolean> = MutableLiveData<Boolean>().apply { value = false }

    /**
     * Cleared before each result is bound; onBind adds an index as it colors that word, so the
     * first bound row gets the whole sentence and later rows of the same result get an empty text.
     */
    var checkedIndices: MutableSet<Int> = HashSet()


    override fun getLayoutId(): Int = R.layout.yy_fragment_game_oral2_st

    /**
     * The original plays by itself only for FR games.
     */
    override fun shouldAutoPlay(): Boolean {
        // Throws if gameInfo is null, as do the other gameInfo!! checks in this class.
        return model.gameInfo!!.id == GameConstant.FR.ID
    }

    override fun onDetach() {
        super.onDetach()
        // Both players are released here, not in onDestroyView.
        soundPlayer.release()
        oralPlayer.release()
    }

    override fun onPause() {
        super.onPause()
        resumed = false
    }

    override fun onResume() {
        super.onResume()
        resumed = true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Hooks the view model's attention handling to this fragment.
        bindAttention(viewModel)

        recordHelper.recordTitle = model.sentence
        recordHelper.recordHint = model.coreType
        recordHelper.recordTip = model.customizedLexicon
        // The next button stays disabled until the first status 3 result enables it.
        binding.ibNext.isEnabled = false
        binding.ibNext.setOnClickListener {
            if (isNextReady) {
                isNextReady = false
                // Stops any clip before leaving so audio does not play on into the next game.
                oralPlayer.release()
                goToNextGame()
                Handler(Looper.getMainLooper()).postDelayed(
                        {
                            isNextReady = true
                        }, 500)
            }
        }
        // OR games show the sentence from the start; the others show it only when audioView is
        // selected.
        if (model.gameInfo!!.id == GameConstant.OR.ID) showSentence.value = true
        binding.liveData = showSentence
        binding.model = model
        binding.viewModel = viewModel
        if (model.gameInfo!!.id == GameConstant.FR.ID) {
            binding.avPlayOriginal.visibility = View.VISIBLE
            Handler(Looper.getMainLooper()).postDelayed(
                    {
                        // FR only: after 3 s both activity flags become true, which lets the
                        // record button skip the listen-first toast checked below.
                        YYHomeworkPlayActivity.delayedFlag = true
                        YYAIHomeworkPlayActivity.delayedFlag = true
                    }, 3000)
        }
        //跟读没有老师翻译
        if (model.gameInfo!!.id != GameConstant.OR.ID) {
            // For non-OR games the toggle is visible only when the model has an explanation.
            binding.audioView.visibility = if (model.explain.isNullOrEmpty()
            ) View.INVISIBLE else View.VISIBLE
        }

        binding.avPlayOriginal.setOnClickListener {
            isOriginalPlaying = true
            soundPlayer.release()
            oralPlayer.release()
            autoPlay()
            // The shared AudioPlayer singleton is stopped after autoPlay starts, so only this
            // page's original plays.
            AudioPlayer.getInstance().stop()
        }

        binding.avPlayRecord.setOnClickListener {
            soundPlayer.release()
            oralPlayer.release()
            playAudio(config.getRecordPath(), binding.avPlayRecord)
        }
        binding.audioView.setOnClickListener {
            // Selected shows the sentence view. Deselected shows the word list if a result adapter
            // has been set, else still the sentence. For example, before the first result
            // rv.adapter is null and both states show the sentence.
            it.isSelected = !it.isSelected
            showSentence.value = it.isSelected
            if (it.isSelected) {
                binding.rv.visibility = View.GONE
                binding.sentenceView.visibility = View.VISIBLE
            } else {
                if (binding.rv.adapter != null) {
                    binding.rv.visibility = View.VISIBLE
                    binding.sentenceView.visibility = View.GONE
                } else {
                    binding.rv.visibility = View.GONE
                    binding.sentenceView.visibility = View.VISIBLE
                }
            }
            // Resets the sentence view to its top on each toggle.
            binding.sentenceView.scrollTo(0, 0)
        }
        // Local debounce flag captured by the listener; reset 1 s after each tap whatever branch
        // ran.
        var canClick = true
        binding.ivRecord.setOnClickListener {
            if (canClick) {
                canClick = false
                if (model.uploadUrl == ""
                        && binding.avPlayOriginal.isAnimating()
                        && (!YYHomeworkPlayActivity.delayedFlag || !YYAIHomeworkPlayActivity.delayedFlag)) {
                    showToast("听完原音再跟读哦")
                } else {
                    oralPlayer.release()
                    // Example with limitTimes 1: attempt is 2 after the first result, so further
                    // taps only toast encouragement when score >= limitScore, else comfort.
                    if (attempt > limitTimes) {
                        if (score >= limitScore) {
                            showToast(encouragement)
                        } else {
                            showToast(comfort)
                        }
                    } else {
                        // 不能再次录音
                        if (!model.canNextPlay()) {
                            showToast(model.text)
                        } else {
                            // Resets the stars to zero and hides the playback button until the
                            // status 4 branch shows it again.
                            binding.recordAudioStar.setItemNum(0)
                            binding.recordAudioStar.setVisible(1)
                            binding.avPlayRecord.visibility = View.INVISIBLE
                            allowNext = true
                            isOriginalPlaying = true
                            recordHelper.startRecord(config, this@YYOralStFragment2)
                            allowNext = false
                        }
                    }
                }
                Handler(Looper.getMainLooper()).postDelayed({
                    canClick = true
                }, 1000)
            }
        }
    }

    /**
     * Plays the send cue, then the model audio at the speed chosen by viewModel.rateIndex; the
     * listener animates avPlayOriginal only while playback runs.
     */
    override fun autoPlay() {
        soundPlayer.play(R.raw.yy_oral_send)
        playAudio(model.audio, object : OralPlayer.PlayListener {
            override fun onPlayingChanged(isPlaying: Boolean) {
                if (isPlaying) {
                    binding.avPlayOriginal.startAnimation()
                } else {
                    binding.avPlayOriginal.stopAnimation()
                }
            }
        }, PlaybackParameters(YYOralStViewModel.RATES[viewModel.rateIndex]))
    }

    /**
     * Parses YYCommonRepository.savePath as JSON on every call, before the status check, so limit
     * values and scores are refreshed even for statuses that are not handled. A missing key throws
     * here.
     */
    override fun onStatusChanged(status: Int, config: YYOralStRecordView.Config) {
        // 读取星级、连击与达标配置
        val jsonElement = Gson().fromJson(YYCommonRepository.savePath, JsonElement::class.java)

        val stars = jsonElement.asJsonObject.getAsJsonArray("stars")
        val combos = jsonElement.asJsonObject.getAsJsonObject("combos")
        val texts = combos.getAsJsonArray("texts")
        val images = combos.getAsJsonArray("images")
        // Words scoring above this value are colored blue in scoreColor.
        rightScore = jsonElement.asJsonObject.get("right").asInt
        timeoutScore = jsonElement.asJsonObject.get("timeout").asInt
        val limit = jsonElement.asJsonObject.getAsJsonObject("limit")
        limitTimes = limit.get("times").asInt
        limitScore = limit.get("score").asInt
        encouragement = limit.get("encouragement").asString
        comfort = limit.get("comfort").asString
        val debug = jsonElement.asJsonObject.getAsJsonObject("debug").get("on_off")
        // The debug on_off value is copied into model.isSaveAliAndStTime.
        model.isSaveAliAndStTime = debug.asBoolean

        if (status == 4) {
            binding.recordAudio.visibility = View.VISIBLE
            binding.avPlayRecord.visibility = View.VISIBLE
            // LR games with no audio hide the original button; every other case shows it.
            binding.avPlayOriginal.visibility = if (model.gameInfo!!.id == GameConstant.LR.ID
                    && model.audio.isEmpty()) View.GONE else View.VISIBLE
            model.mine = config.getRecordPath()
            recordHelper.hideRecord()

            // Uploads the recording with the model and the timeout score; recordCount counts these
            // uploads.
            viewModel.upload(model, config, timeoutScore)
            recordCount++
        } else if (status == 3) {
            binding.ibNext.isEnabled = true
            isOriginalPlaying = false
            if (model.gameInfo!!.id == GameConstant.OR.ID) {
                showSentence.value = true
                binding.audioView.visibility = if (model.sentence.isNullOrEmpty()
                ) View.INVISIBLE else View.VISIBLE

            }
            allowNext = true
            recordHelper.hideRecord()

            if (model.gameInfo!!.id != GameConstant.OR.ID) {
                binding.sentenceView.visibility = View.GONE
            }
            // Cleared so the new adapter's first bind colors every word again.
            checkedIndices.clear()
            val objectMapper = ObjectMapper()
            try {
                // Start time and duration are static values of the record view, copied into the
                // model with the result.
                model.stStartTime = YYOralStRecordView.recordStartTime
                model.stResultTime = YYOralStRecordView.recordDuration

                attempt++
                if (model.gameInfo!!.id != GameConstant.OR.ID) {
                    binding.rv.visibility = View.VISIBLE
                }
                binding.recordAudioStar.visibility = View.VISIBLE

                binding.audioView.isSelected = false

                // Expects result.overall and result.words[].scores.overall in refText; a parse
                // failure lands in the catch below, but a missing key throws NullPointerException,
                // which that catch does not handle.
                val jsonNode = objectMapper.readTree(YYOralStRecordView.refText)
                val overall = jsonNode.get("result").get("overall")
                var tmp = 0

                // result.overall
                binding.recordAudioStar.setItemNum(getStarCount(overall.asInt(), stars))
                // Three stars additionally shows the full-star image.
                if (getStarCount(overall.asInt(), stars) == 3) {
                    binding.starImgFull.visibility = View.VISIBLE
                } else {
                    binding.starImgFull.visibility = View.INVISIBLE
                }
                // Each result over one star grows the static combo counter; the values 1 and 2
                // each show their own small banner and play a sound from a fixed URL.
                if (getStarCount(overall.asInt(), stars) > 1) {
                    YYHomeworkPlayActivity.pagePosition++
                    if (YYHomeworkPlayActivity.pagePosition == 1) {
                        binding.combleOne.visibility = View.VISIBLE
                        binding.combleOneX.visibility = View.VISIBLE
                        binding.combleOneNum.visibility = View.VISIBLE
                        MediaPlayer.create(context, Uri.parse("https://media.example/3ab85cfeda6e558aca76ba9045f67e25.mp3"))?.apply { setOnCompletionListener { it.release() }; start() }
                    } else if (YYHomeworkPlayActivity.pagePosition == 2) {
                        binding.combleOne.visibility = View.VISIBLE
                        binding.combleOneX.visibility = View.VISIBLE
                        binding.combleTwoNum.visibility = View.VISIBLE
                        MediaPlayer.create(context, Uri.parse("https://media.example/3ab85cfeda6e558aca76ba9045f67e25.mp3"))?.apply { setOnCompletionListener { it.release() }; start() }
                    }
                }
                // One star or fewer breaks the combo: the counter returns to 0 and the small
                // banners hide.
                if (getStarCount(overall.asInt(), stars) <= 1) {
                    YYHomeworkPlayActivity.pagePosition = 0
                    binding.combleOne.visibility = View.INVISIBLE
                    binding.combleOneX.visibility = View.INVISIBLE
                    binding.combleOneNum.visibility = View.INVISIBLE
                    binding.combleTwoNum.visibility = View.INVISIBLE
                }

                // After 1.5 s the recording is replayed unless paused or the original is playing,
                // and every combo view hides, including the large banner shown below.
                Handler(Looper.getMainLooper()).postDelayed(
                        {
                            if (resumed && !isOriginalPlaying) playAudio(config.getRecordPath(), binding.avPlayRecord)
                            binding.combleOne.visibility = View.INVISIBLE
                            binding.combleOneX.visibility = View.INVISIBLE
                            binding.combleOneNum.visibility = View.INVISIBLE
                            binding.combleTwoNum.visibility = View.INVISIBLE
                            binding.comble.visibility = View.GONE
                        }, (1.5 * 1000).toLong())

                // From the third straight result over one star, the large banner shows the count;
                // for example pagePosition 3 shows "3", with the next configured image and text.
                if (YYHomeworkPlayActivity.pagePosition > 2) {
                    binding.run {
                        combleOne.setVisibility(View.GONE)
                        combleOneX.setVisibility(View.GONE)
                        combleOneNum.setVisibility(View.GONE)
                        combleTwoNum.setVisibility(View.GONE)
                        combleImgNum.setText("${YYHomeworkPlayActivity.pagePosition}")
                        comble.setVisibility(View.VISIBLE)
                    }

                    val mMediaPlayer = MediaPlayer.create(context, Uri.parse("https://media.example/184b36748c7a09542c2a6b87b26229de.mp3"))
                    mMediaPlayer?.setOnCompletionListener { it.release() }
                    mMediaPlayer?.start()

                    // Array elements are JSON strings, so toString keeps the quotes, which replace
                    // strips before use.
                    Glide.with(context)
                            .load(images.get(YYHomeworkPlayActivity.imgIndex).toString().replace("\"", ""))
                            .into(binding.icon)
                    binding.textView.text = texts.get(YYHomeworkPlayActivity.textIndex).toString().replace("\"", "")

                    // The two indices advance separately and wrap to 0 at their own array sizes,
                    // so images and texts of different lengths cycle independently.
                    YYHomeworkPlayActivity.imgIndex++
                    YYHomeworkPlayActivity.textIndex++
                    if (YYHomeworkPlayActivity.imgIndex >= images.size()) {
                        YYHomeworkPlayActivity.imgIndex = 0
                    }
                    if (YYHomeworkPlayActivity.textIndex >= texts.size()) {
                        YYHomeworkPlayActivity.textIndex = 0
                    }
                }

                // Tapping the large banner hides it and resets the combo counter.
                binding.comble.setOnClickListener {
                    YYHomeworkPlayActivity.pagePosition = 0
                    it.visibility = View.GONE
                }

                score = overall.asInt()

                val phonics = ArrayList<JsonNode>()
                // Each word becomes a node holding its score and text, followed by a space node
                // with score -1; the -1 keeps spaces black unless rightScore is below -1.
                jsonNode.get("result").get("words").forEach {
                    tmp = it.get("scores").get("overall").asInt()

                    val word = it.get("word").asText()
                    // Quotes in the word are escaped so the built string stays valid JSON for
                    // readTree.
                    val jsonStr = String.format("{\"overall\": %d, \"spell\": \"%s\"}", tmp, word.replace("\"", "\\\""))
                    val itemNode = objectMapper.readTree(jsonStr)
                    phonics.add(itemNode)

                    val spaceJsonNode = try {
                        objectMapper.readTree("{\"overall\": -1, \"spell\": \" \"}")
                    } catch (e: JsonProcessingException) {
                        e.printStackTrace()
                        null
                    }
                    phonics.add(spaceJsonNode!!)
                }
                // 删除最后一个空格
                phonics.removeAt(phonics.size - 1)
                // Every list item renders the whole phonics list; checkedIndices makes only the
                // first bind fill in text.
                val spellTextAdapter = BindingRecyclerAdapter.create(phonics, R.layout.game_yy_item_oral_text, object : BindingRecyclerAdapter.BindingCallback {
                    override fun onBind(binding: ViewDataBinding) {
                        val phonicsTextView = binding.root.findViewById<View>(R.id.textViewPhonics) as TextView
                        val allSpell = StringBuilder()
                        val spannable = SpannableStringBuilder()
                        for (i in 0 until phonics.size) {
                            val spellText = phonics[i].get("spell").asText()
                            val score = phonics[i].get("overall").asInt()
                            if (!checkedIndices.contains(i)) {
                                checkedIndices.add(i)
                                // Each word's span color is decided by scoreColor against
                                // rightScore.
                                val color = scoreColor(score)
                                val sp = SpannableString(spellText)
                                sp.setSpan(ForegroundColorSpan(color), 0, sp.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                                allSpell.append(spellText)
                                spannable.append(sp)
                            }
                        }
                        phonicsTextView.text = spannable
                    }
                })
                // Hides the recording-progress state of the star view now that the result is in.
                binding.recordAudioStar.setVisible(0)

                // Appends this take's star count, so two takes with 2 then 3 stars give "2,3,".
                model.checkRecord = model.checkRecord + getStarCount(overall.asInt(), stars) + ","
                // Stored as the list's toString, which joins each node's JSON text.
                model.phonics = phonics.toString()
                model.score = overall.asInt()
                // Vertical scrolling is turned off in the word list, so the row does not scroll
                // inside its container.
                val layoutManager = object : LinearLayoutManager(context) {
                    override fun canScrollVertically(): Boolean {
                        return false
                    }
                }
                binding.rv.layoutManager = layoutManager
                binding.rv.adapter = spellTextAdapter

            } catch (e: JsonProcessingException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Shows the recorder's error text and closes the record UI; counters and flags are left as
     * they were.
     */
    override fun onError(errorCode: Int, extraCode: Int, errorString: String) {
        showToast(errorString)
        recordHelper.hideRecord()
    }

    /**
     * Counts thresholds from the start of stars until the first one above the score. Example:
     * stars [60, 80, 90] and score 85 pass 60 and 80, then stop at 90, giving 2. The thresholds
     * are expected in ascending order; a score below the first gives 0.
     */
    fun getStarCount(score: Int, stars: JsonArray): Int {
        var count = 0
        for (i in 0 until stars.size()) {
            if (score < stars[i].asInt) {
                break
            }
            count++
        }

        return count
    }

    private fun scoreColor(score: Int): Int {
        // Strictly greater than rightScore gives blue; a score equal to it stays black.
        return if (score > rightScore) {
            Color.rgb(60, 185, 255)
        } else {
            Color.BLACK
        }
    }

    override fun canStartRecord(): Boolean {
        // Called by the record view; recording is allowed only when the model allows another play
        // and allowNext is set.
        return model.canNextPlay() && allowNext
    }

    /**
     * Releases first so the shared player never carries two clips at once.
     */
    private fun playAudio(path: String, listener: OralPlayer.PlayListener, speed: PlaybackParameters) {
        oralPlayer.release()
        oralPlayer.play(path, listener, speed)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
