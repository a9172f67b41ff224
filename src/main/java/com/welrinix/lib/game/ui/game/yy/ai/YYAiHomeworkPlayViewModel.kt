/*
 * Loads an AI homework test bank through play, using ids read from saved state, and turns the
 * finished exercises into a JSON results string passed to report. For the FR, LR and OR games the
 * list comes from each exercise's oralModel, and for WR from its wrModel; either list is mapped to
 * OralResultBean objects, with a fuller mapping when an exercise's asrTool is shengtong. All other
 * games go through toResultList. execute, from RetryHandler, resets the test bank data to loading
 * before reloading.
 */
package com.welrinix.lib.game.ui.game.yy.ai

import androidx.lifecycle.SavedStateHandle
import com.google.gson.Gson
import com.welrinix.lib.core.utils.TimeUtils
import com.welrinix.lib.game.bean.OralResultBean
import com.welrinix.lib.game.bean.yy.api.VTResult
import com.welrinix.lib.game.bean.game.GameConstant
import com.welrinix.lib.game.bean.yy.game.detail.YYOralModel
import com.welrinix.lib.game.ui.game.yy.RetryHandler
import com.welrinix.lib.game.utils.voice.toResultList
import java.util.Date

class YYAiHomeworkPlayViewModel(savedStateHandle: SavedStateHandle) : YYBaseAiPlayViewModel(savedStateHandle),
        RetryHandler {

    /**
     * Each saved-state key falls back to a default when absent: test bank id "0", segment id
     * empty, start flag "1" and game id 0.
     */
    private val aiTestBankId: String by lazy {
        savedStateHandle.get<String>(YYBaseAiPlayActivity.testbankIdKey) ?: "0"
    }

    private val aiSegmentId: String by lazy {
        savedStateHandle.get<String>(YYBaseAiPlayActivity.segmentIdKey) ?: ""
    }

    private val isStart: String by lazy {
        savedStateHandle.get<String>(YYBaseAiPlayActivity.isStartedKey) ?: "1"
    }

    private val aiGameId: Int by lazy {
        savedStateHandle.get<Int>(YYBaseAiPlayActivity.gameIdKey) ?: 0
    }

    private fun serializeOralList(list: List<YYOralModel>): String? {
        val rList = ArrayList<OralResultBean>()
        for (bean in list) {
            // The mapping is chosen by gameInfo?.asrTool, so a null gameInfo takes the plain
            // mapping.
            if (bean.gameInfo?.asrTool == "shengtong") {
                rList.add(bean.toShengtongResult())
            } else {
                rList.add(bean.toOralResult())
            }
        }
        // An empty list serializes to [].
        return Gson().toJson(rList)
    }

    private fun YYOralModel.toOralResult(): OralResultBean {
        return OralResultBean().also {
            it.id = id.toInt()
            it.mine = uploadUrl
            it.right = sentence
            it.question = question
            it.recSentence = recSentence
            it.isMobile = isMobile
            it.asrTool = asrTool
            it.checkRecord = checkRecord
            it.isSelect = if (isCheck) 1 else 0
        }
    }

    private fun YYOralModel.toShengtongResult(): OralResultBean {
        return OralResultBean().also {
            it.id = id.toInt()
            it.mine = uploadUrl
            it.right = sentence
            it.question = question
            it.recSentence = recSentence
            it.isMobile = isMobile
            // Written as shengtong whatever the model's own asrTool holds.
            it.asrTool = "shengtong"
            it.isSelect = if (isCheck) 1 else 0
            it.checkRecord = checkRecord
            it.phonics = phonics
            it.score = score
            // Timing fields are filled when isSaveAliAndStTime is set and are 0 otherwise; each
            // interval is result minus start in milliseconds, so a start of 1000 and a result of
            // 1750 give 750.
            it.st_start = if (isSaveAliAndStTime) stStartTime else 0
            it.st_result = if (isSaveAliAndStTime) stResultTime else 0
            it.st_interval = if (isSaveAliAndStTime) Date(stResultTime).time - Date(stStartTime).time else 0
            it.ali_start = if (isSaveAliAndStTime) aliStartTime else 0
            it.ali_result = if (isSaveAliAndStTime) aliResultTime else 0
            it.ali_interval = if (isSaveAliAndStTime) Date(aliResultTime).time - Date(aliStartTime).time else 0
        }
    }

    fun submitHomework() {
        // Returns silently when no test bank data has loaded.
        val bean = getTestBankLiveData().value?.data ?: return
        val id = aiGameId
        // The result format follows the saved-state game id, not each exercise's own gameInfo, and
        // every exercise must carry the matching model or !! throws.
        val result = when (id) {
            GameConstant.FR.ID, GameConstant.LR.ID, GameConstant.OR.ID -> {
                serializeOralList(bean.exercises.map { it.oralModel!! }) ?: ""
            }
            GameConstant.WR.ID -> {
                serializeOralList(bean.exercises.map { it.wrModel!! }) ?: ""
            }
            else -> {
                Gson().toJson(toResultList(bean))
            }
        }
        // endTime is stamped by the activity just before this call; spendTime is formatted with
        // the HH:mm:ss pattern.
        report(
                gameId = id,
                testbankId = bean.testbank?.id ?: "",
                startTime = TimeUtils.format(bean.homeworkInfo.startTime),
                endTime = TimeUtils.format(bean.homeworkInfo.endTime),
                spendTime = TimeUtils.format(bean.homeworkInfo.spendTime, "HH:mm:ss"),
                exercises = result
        )
    }

    fun loadHomework() {
        play(aiTestBankId, aiSegmentId, isStart)
    }

    override fun execute() {
        // Posting loading first lets observers show the loading state before the retried play
        // call.
        getTestBankLiveData().value = VTResult.loading()
        loadHomework()
    }
}
