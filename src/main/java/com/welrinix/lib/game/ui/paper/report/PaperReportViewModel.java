/*
 * Supplies the paper report to PaperReportActivity, either from a report already in hand or from
 * GameRepository by paper id. Both paths end the same way: they notify paperReport, post
 * "paper_report_show_list" with the report, then switch to content. A failed fetch shows the error
 * message instead.
 */
package com.welrinix.lib.game.ui.paper.report;

import b.k.a.a.ApiException;
import b.k.a.a.SimpleObserver;

import com.welrinix.lib.core.base.BaseViewModel;
import com.welrinix.lib.game.BR;
import com.welrinix.lib.game.bean.paper.PaperReportBean;
import com.welrinix.lib.game.bean.paper.PaperSheetBean;
import com.welrinix.lib.game.data.GameRepository;

import io.reactivex.disposables.Disposable;

/**
 * 成绩报告.
 */

public class PaperReportViewModel extends BaseViewModel {

    public void loadReport(final int paperId, PaperReportBean report) {
        // A non-null report skips the loading state and the request entirely, and paperId is then
        // unused.
        if (report != null) {
            showReport(report);
            postEventWithData("paper_report_show_list", report);
            showContentStatus();
        } else {
            showLoadingStatus();
            GameRepository.getInstance().loadExamReport(paperId)
                    .subscribe(new SimpleObserver<PaperReportBean>() {
                        @Override
                        public void onNext(PaperReportBean paperReportBean) {
                            showReport(paperReportBean);
                            postEventWithData("paper_report_show_list", paperReportBean);
                            showContentStatus();
                        }

                        @Override
                        public void onError(ApiException e) {
                            showStatusError(e.getErrorMessage());
                        }

                        @Override
                        public void onSubscribe(Disposable d) {
                            addDisposable(d);
                        }
                    });
        }
    }

    /**
     * Reached through the reportViewModel binding variable set on each list row. The activity
     * turns this event into a launch of the single-sheet report.
     */
    public void showItemReport(PaperSheetBean sheet) {
        postEventWithData("paper_report_show_item_report", sheet);
    }

    /**
     * Raises a change for BR.paperReport so that bindings watching that property re-read it.
     */
    public void showReport(PaperReportBean report) {
        notifyPropertyChanged(BR.paperReport);
    }
}
