/*
 * Loads the homework behind one paper sheet and turns it into a detail fragment for
 * PaperItemReportActivity. loadReport publishes the sheet, shows loading and requests homework by
 * the sheet id. It then merges the sheet's exercises into the response and posts the fragment as
 * "paper_item_report_show_detail". A failure shows the error message, from which the activity can
 * retry.
 */
package com.welrinix.lib.game.ui.paper.report;

import androidx.databinding.ObservableField;

import b.k.a.a.ApiException;
import b.k.a.a.SimpleObserver;

import com.welrinix.lib.core.base.BaseViewModel;
import com.welrinix.lib.game.bean.homework.HomeworkItemBean;
import com.welrinix.lib.game.bean.paper.PaperSheetBean;
import com.welrinix.lib.game.data.GameRepository;
import com.welrinix.lib.game.detail.factory.GameFragmentFactory;
import com.welrinix.lib.game.util.ArticleUtils;

import io.reactivex.disposables.Disposable;

/**
 * 成绩报告.
 */

public class PaperItemReportViewModel extends BaseViewModel {
    /**
     * Observable, so the layout bound through setViewModel refreshes when loadReport stores a new
     * sheet.
     */
    public ObservableField<PaperSheetBean> sheet = new ObservableField<>();

    public void loadReport(PaperSheetBean sheet) {
        this.sheet.set(sheet);
        showLoadingStatus();
        GameRepository.getInstance().loadHomeworkFromNetwork(sheet.id, "0", false)
                .subscribe(new SimpleObserver<HomeworkItemBean>() {
                    @Override
                    public void onNext(HomeworkItemBean homeworkItemBean) {
                        showTitle(sheet.gameInfo.name);
                        // The merge runs before the fragment is built, so the factory receives the
                        // combined exercise list for this sheet's gameId.
                        ArticleUtils.mergeExercises(homeworkItemBean.exercises, sheet.exercises);
                        postEventWithData("paper_item_report_show_detail", GameFragmentFactory.createFragment(sheet.gameId, homeworkItemBean.exercises));
                        showContentStatus();
                    }

                    @Override
                    public void onError(ApiException e) {
                        showStatusError(e.getErrorMessage());
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Hands the subscription to BaseViewModel's disposable tracking, as the
                        // other loaders here also do.
                        addDisposable(d);
                    }
                });
    }
}
