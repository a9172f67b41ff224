/*
 * Loads and submits the Pl homework report. loadReport reads the homework from GameCache, sets the
 * title, and calls GameRepository.saveReport with the formatted times, the homework id, record id
 * 0 and an empty answer array. The returned ReportBean is bound through setReport. share and
 * startPractice read the stored report and homework, so they depend on loadReport having filled
 * them first.
 */
package com.welrinix.lib.game.ui.homework.report;

import androidx.databinding.Bindable;

import b.k.a.a.ApiException;
import b.k.a.a.SimpleObserver;

import com.tencent.bugly.crashreport.CrashReport;
import com.welrinix.lib.core.base.BaseViewModel;
import com.welrinix.lib.core.event.EventBus;
import com.welrinix.lib.core.utils.TimeUtils;
import com.welrinix.lib.game.BR;
import com.welrinix.lib.game.bean.homework.HomeworkItemBean;
import com.welrinix.lib.game.bean.homework.ReportBean;
import com.welrinix.lib.game.data.GameRepository;
import com.welrinix.lib.game.util.GameCache;

import io.reactivex.disposables.Disposable;

public class PlReportViewModel extends BaseViewModel{

    private HomeworkItemBean homework;

    /**
     * This is a plain getter, not bindable; loadReport assigns the homework directly, with no
     * change notification.
     */
    public HomeworkItemBean getHomework() {
        return homework;
    }


    private ReportBean report;
    @Bindable
    public ReportBean getReport() {
        return report;
    }

    private void setReport(ReportBean report) {
        this.report = report;
        notifyPropertyChanged(BR.report);
    }

    public void share() {
        // Uses the share payload of the loaded report.
        share(report.share);
    }

    public void startPractice() {
        // Posts the test bank id so the activity can open the play screen, then closes this page.
        postEventWithData("pl_report_show_play", homework.testbank.id);
        finishPage();
    }

    public void loadReport(String homeworkId) {
        this.homework = GameCache.getHomework();
        if (this.homework == null)  {
            showStatusError("数据为空");
            return;
        }

        showTitle(this.homework.testbank.gameInfo.name);

        // Nothing here checks for an existing report, so every call, retries included, sends a new
        // save.
        GameRepository.getInstance()
                .saveReport(this.homework.testbank.gameInfo.id,
                        homework.testbank.id,
                        TimeUtils.format(this.homework.homeworkInfo.startTime),
                        TimeUtils.format(this.homework.homeworkInfo.endTime),
                        TimeUtils.format(this.homework.homeworkInfo.spendTime, "HH:mm:ss"),
                        homeworkId, 0, "[]")
                .subscribe(new SimpleObserver<ReportBean>() {
                    @Override
                    public void onNext(ReportBean reportBean) {
                        // A null result is sent to the crash reporter, and the loading status
                        // stays up.
                        if (reportBean == null) {
                            CrashReport.postCatchedException(new Throwable
                                    ("Report is return success but reportbean is null in HomeWorkItemReportActivity!!!"));
                            return;
                        }
                        EventBus.getInstance().post(new ReportRefreshEvent());
                        setReport(reportBean);

                        showContentStatus();
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        addDisposable(disposable);
                        showLoadingStatus();
                    }

                    @Override
                    public void onError(ApiException e) {
                        // Only the message is shown, without the error code.
                        showStatusError(e.getErrorMessage());
                    }
                });
    }

}
