/*
 * Loads a homework item and submits the AI report for it through GameRepository, keeping the
 * results for the activity that observes its events. loadHomework must come first: it stores the
 * segment id that every submission sends, and on success it fills homeworkItem before calling the
 * subclass hook. submitReport remembers its arguments so retryReport can resend them. It then
 * signals the outcome by posting one of the three companion event types, each only after aiReport
 * or errorMessage has been set for the activity to read.
 */
package com.welrinix.lib.game.ui.ai

import b.k.a.a.ApiException
import b.k.a.a.SimpleObserver
import com.welrinix.lib.game.bean.ai.AiReportBean
import com.welrinix.lib.game.bean.homework.HomeworkItemBean
import com.welrinix.lib.game.data.GameRepository
import com.welrinix.lib.game.ui.game.play.base.BaseProviderViewModel
import io.reactivex.disposables.Disposable

abstract class BaseAiPlayViewModel : BaseProviderViewModel() {

    var aiReport: AiReportBean? = null
        private set

    var homeworkItem: HomeworkItemBean? = null
        private set

    /**
     * Empty until loadHomework runs; submitReport sends whatever value is held at that time.
     */
    private var segmentId = ""
    private var reportParameter: ReportParameter? = null

    var errorMessage: String = ""
        private set

    var isStarted: String = ""
        private set

    open fun loadHomework(testBankId: String, segmentId: String, isStarted: String) {
        this.segmentId = segmentId
        this.isStarted = isStarted
        showLoadingStatus()

        GameRepository.getInstance()
            .loadHomeworkDetail(testBankId)
            .subscribe(object : SimpleObserver<HomeworkItemBean>() {

                override fun onSubscribe(d: Disposable) {
                    addDisposable(d)
                }

                override fun onNext(bean: HomeworkItemBean) {
                    homeworkItem = bean
                    onHomeworkLoaded(bean)
                    showContentStatus()
                }

                override fun onError(e: ApiException) {
                    errorMessage = e.errorMessage
                    onLoadError(e)
                }

            })
    }

    open fun onLoadError(e: ApiException) {
        showStatusError(e.errorMessage)
    }

    abstract fun onHomeworkLoaded(item: HomeworkItemBean)

    /**
     * SubmitAiReport 提交AI报告
     * @param exercises 答题记录
     */
    fun submitReport(
        gameId: Int,
        testbankId: String,
        startTime: String,
        endTime: String,
        spendTime: String,
        exercises: String
    ) {
        // Saved before the request so that a failed submission can be retried with the same
        // values.
        reportParameter =
            ReportParameter(segmentId, gameId, testbankId, startTime, endTime, spendTime, exercises)
        // gameId picks the endpoint: 19, 20, 24 and 26 go to saveAiSpokenReport, and any other
        // value, such as 7, goes to saveAiReport, with the same six arguments either way.
        val repository = GameRepository.getInstance()
        (if (gameId == 19 || gameId == 20 || gameId == 24 || gameId == 26) repository.saveAiSpokenReport(
            segmentId, testbankId, startTime, endTime, spendTime, exercises
        ) else repository.saveAiReport(
            segmentId, testbankId, startTime, endTime, spendTime, exercises
        )).subscribe(object : SimpleObserver<AiReportBean>() {

            override fun onSubscribe(d: Disposable) {
                addDisposable(d)
                showProgressMessage("加载中...")
            }

            override fun onNext(it: AiReportBean) {
                hideProgress()
                aiReport = it
                // For 7, 10, 13, 14 and 15, the report screen is opened and this page is finished.
                // Other ids, for example 19, leave it to the activity, which handles the report
                // through its popup or route.
                if (gameId == 7 || gameId == 13 || gameId == 10 || gameId == 14 || gameId == 15) {
                    postEvent(startReportAction)
                    finishPage()
                } else {
                    postEvent(onReportAction)
                }
            }

            override fun onError(e: ApiException) {
                errorMessage = e.errorMessage
                hideProgress()
                //直接显示
                postEvent(showErrorAction)
            }
        })
    }

    /**
     * Does nothing if submitReport has never been called.
     */
    fun retryReport() {
        reportParameter?.run {
            submitReport(gameId, testbankId, startTime, endTime, spendTime, exercises)
        }
    }


    /**
     * Event type strings matched by BaseAiPlayActivity.handleEvent.
     */
    companion object {
        private val intentShowErrorDialog = "intent_show_error_dialog"
        val showErrorAction: String
            get() = intentShowErrorDialog
        private val intentOnReport = "intent_on_report"
        val onReportAction: String
            get() = intentOnReport
        private val intentStartReport = "intent_start_report"
        val startReportAction: String
            get() = intentStartReport
    }

    data class ReportParameter(
        val segmentId: String,
        val gameId: Int,
        val testbankId: String,
        val startTime: String,
        val endTime: String,
        val spendTime: String,
        val exercises: String
    )

}
