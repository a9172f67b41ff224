/*
 * Base view model for AI-graded play. The play method records the segment id and loads the
 * testbank detail. The report method sends the finished session for grading: it saves its
 * arguments in pendingParams so replay can resend them, picks the oral or general endpoint by game
 * id, then keeps the returned report. It also posts a key string through errorMessage, which
 * observers read via messageLiveData to decide between finishing and showing the report.
 */
package com.welrinix.lib.game.ui.game.yy.ai

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle

import com.welrinix.lib.game.bean.ai.AiReportBean
import com.welrinix.lib.game.bean.yy.api.VTResult
import com.welrinix.lib.game.bean.yy.game.YYExerciseListBean
import com.welrinix.lib.game.yy.repository.GameRepository
import com.welrinix.lib.game.ui.game.yy.YYBaseGameContainerViewModel

import kotlinx.coroutines.launch

abstract class YYBaseAiPlayViewModel(data: SavedStateHandle) :
    YYBaseGameContainerViewModel(data) {
    /**
     * Snapshot of the last report call, kept so replay can resend it without the caller rebuilding
     * the arguments.
     */
    data class ReportParameter(
        val segmentId: String,
        val gameId: Int,
        val testbankId: String,
        val startTime: String,
        val endTime: String,
        val spendTime: String,
        val exercises: String,
    )

    fun postMessage(s: String) {
        this.errorMessage.value = s
    }

    private var pendingParams: ReportParameter? = null
    val initStartTime: YYExerciseListBean?
        get() = exerciseList

    val startTimer: String
        get() = sessionId

    val messageLiveData: MutableLiveData<String>
        get() = errorMessage

    // ai报告
    private var report: AiReportBean? = null

    private var exerciseList: YYExerciseListBean? = null

    // 片段id
    private var segmentId: String = ""

    private var sessionId = ""

    private val reportResult = MutableLiveData<VTResult<AiReportBean>>(VTResult.loading())

    private val errorMessage = MutableLiveData<String>(null)

    fun getReport() = report

    fun replay() {
        // Does nothing before the first report call; report reads the current segmentId field
        // rather than the stored one.
        pendingParams?.let {
            report(
                it.gameId, it.testbankId, it.startTime, it.endTime, it.spendTime, it.exercises
            )
        }
    }

    fun play(testBankId: String, segmentId: String, isStarted: String) {
        this.segmentId = segmentId
        scope.launch {
            val detail = GameRepository.getTestbankDetail(testBankId, "", true)
            // The fetched detail is handed to onTestBankLoaded once the request returns.
            onTestBankLoaded(detail)
        }
    }

    fun report(
        gameId: Int,
        testbankId: String,
        startTime: String,
        endTime: String,
        spendTime: String,
        exercises: String
    ) {
        // Saved before the request starts, so a failed upload can still be retried through replay.
        pendingParams = ReportParameter(
            segmentId,
            gameId,
            testbankId,
            startTime,
            endTime,
            spendTime,
            exercises,
        )
        scope.launch {
            showProgress()
            reportResult.value = VTResult.loading()
            // Example: gameId 20 goes to reportOralAi, while gameId 7 goes to reportAi.
            reportResult.value = when (gameId) {
                // 口语类题型走口语评测上报
                19, 20, 24, 26 -> GameRepository.reportOralAi(
                    segmentId, testbankId, startTime, endTime, spendTime, exercises
                )

                else -> GameRepository.reportAi(
                    segmentId, testbankId, startTime, endTime, spendTime, exercises
                )
            }
            reportResult.value?.data?.apply {
                report = this
                // Example: gameId 13 posts startReportKey and finishes, while gameId 20 only posts
                // onReportKey.
                when (gameId) {
                    // 这些题型上报后直接结束
                    7, 13, 10, 14, 15 -> {
                        postMessage(startReportKey)
                        finish()
                    }
                    else -> postMessage(onReportKey)
                }
            }
            // Runs whether or not data came back, after any report has been stored; a message in
            // the result is then shown as a toast.
            cancel()
            reportResult.value?.message?.apply { toast(this) }
        }
    }

    /**
     * These strings are posted as errorMessage values, so observers compare against them to tell
     * signals apart from error text.
     */
    companion object {
        val onReportKey = "intent_on_report"
        val startReportKey = "intent_start_report"
        val errorDialogKey = "intent_show_error_dialog"
    }
}
