/*
 * Turns a homework item serialised as JSON into a saved listening report. loadReport parses the
 * item, uploads its timing, fluency and wrong answers through GameRepository, and publishes the
 * returned report in an observable field for data binding. loadReport must run first, because the
 * other methods read the item it stores. Navigation is not done here: startListening and
 * showDetail post events that the hosting activity turns into screens, and shareReport fetches the
 * share award after a share.
 */
package com.welrinix.lib.game.ui.listening

import android.content.Context
import androidx.databinding.ObservableField
import b.k.a.a.ApiException
import b.k.a.a.SimpleObserver
import com.google.gson.Gson
import com.welrinix.lib.core.base.BaseViewModel
import com.welrinix.lib.core.base.MessageEvent
import com.welrinix.lib.core.bean.share.ShareBean
import com.welrinix.lib.core.utils.ResourceUtils
import com.welrinix.lib.core.utils.TimeUtils
import com.welrinix.lib.game.StringIds
import com.welrinix.lib.game.bean.ResultBean
import com.welrinix.lib.game.bean.base.ShareAwardBean
import com.welrinix.lib.game.bean.homework.HomeworkItemBean
import com.welrinix.lib.game.bean.listening.ListeningReportBean
import com.welrinix.lib.game.data.GameRepository
import com.welrinix.lib.game.widget.dialog.ShareAwardDialogHelper
import io.reactivex.disposables.Disposable

class DailyListeningReportViewModel : BaseViewModel() {

    /**
     * Stays empty until the upload succeeds; startListening does nothing while it is null.
     */
    val report = ObservableField<ListeningReportBean>()

    private lateinit var itemBean: HomeworkItemBean

    /**
     * Flattens every result from every exercise's game model and keeps the ones not marked
     * correct. For example, two exercises with three and two results, each with one wrong answer,
     * give a JSON array of two. With no wrong answers Gson gives an empty array.
     */
    private fun collectWrongResults(): String {
        val results = ArrayList<ResultBean>()
        itemBean.exercises.forEach {
            results.addAll(it.gameModel.provideResult().results)
        }
        val retResults = results.filter {
            !it.isCorrect
        }
        return Gson().toJson(retResults)
    }

    fun shareResult(shareBean: ShareBean) {
        share(shareBean)
    }

    fun loadReport(json: String?) {
        showLoadingStatus()
        // Sets the lateinit item before the upload that reads it.
        itemBean = Gson().fromJson(json, HomeworkItemBean::class.java)
        GameRepository.getInstance()
            .saveListeningReport(
                itemBean.testbank.gameInfo.id,
                itemBean.testbank.id,
                TimeUtils.format(itemBean.homeworkInfo.startTime),
                TimeUtils.format(itemBean.homeworkInfo.endTime),
                TimeUtils.format(
                    itemBean.homeworkInfo.spendTime,
                    "HH:mm:ss"
                ),
                itemBean.homeworkInfo.recordId,
                itemBean.fluency,
                collectWrongResults()
            )
            .subscribe(object : SimpleObserver<ListeningReportBean>() {
                override fun onNext(reportBean: ListeningReportBean) {
                    // The activity title is set on the share bean before the report is published,
                    // so a later share carries it.
                    reportBean.share.activityTitle = ResourceUtils.getString(StringIds.daily_listening_clock)
                    report.set(reportBean)
                    showContentStatus()
                }

                override fun onSubscribe(d: Disposable) {
                    addDisposable(d)
                }

                override fun onError(e: ApiException) {
                    showStatusError(e.errorMessage)
                }
            })
    }

    fun startListening() {
        report.get()?.also {
            val event = MessageEvent("listening_report_start_listening")
            event.putExtra("testBankId", itemBean.testbank.id)
            // The record id comes from the server's report, not from the item's homework info.
            event.putExtra("recordId", it.recordId)
            setEvent(event)
            finishPage()
        }
    }

    fun showDetail() {
        postEventWithData("listening_report_show_detail", itemBean)
    }

    fun shareReport(context: Context, shareBean: ShareBean) {
        GameRepository.getInstance()
            .loadShareAward(shareBean)
            .subscribe(object : SimpleObserver<ShareAwardBean>() {
                override fun onNext(t: ShareAwardBean) {
                    val dialogHelper = ShareAwardDialogHelper.create(context, t)
                    dialogHelper?.show()
                }

                override fun onSubscribe(d: Disposable) {
                    addDisposable(d)
                }

                // Failures use the page's status error display, the same one a failed load shows.
                override fun onError(e: ApiException) {
                    showStatusError(e.errorMessage)
                }
            })
    }
}
