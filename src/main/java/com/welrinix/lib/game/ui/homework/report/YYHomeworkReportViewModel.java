/*
 * Loads the cached exercise list of a finished YY homework run, drops the correctly answered
 * exercises, and uploads the results once to get a report. The report carries scores, stars, coins
 * and class rankings. Results are exposed through the bindable exerciseList and report, and pushed
 * to the activity as events: class names, a rank list for the chosen class, a reward dialog and
 * replay parameters. isWrongReplay reads exerciseList, so submitReport must load it before
 * isWrongReplay or startHomeworkPlay run.
 */
package com.welrinix.lib.game.ui.homework.report;

import androidx.databinding.Bindable;
import androidx.databinding.ObservableField;

import com.google.gson.Gson;
import b.k.a.a.ApiException;
import b.k.a.a.SimpleObserver;

import com.tencent.bugly.crashreport.CrashReport;
import com.welrinix.lib.core.base.BaseViewModel;
import com.welrinix.lib.core.event.EventBus;
import com.welrinix.lib.core.utils.TimeUtils;
import com.welrinix.lib.game.BR;
import com.welrinix.lib.game.bean.base.ShareAwardBean;
import com.welrinix.lib.game.bean.homework.HomeworkPlayParameter;
import com.welrinix.lib.game.bean.homework.ReportBean;
import com.welrinix.lib.game.bean.yy.game.YYExerciseBean;
import com.welrinix.lib.game.bean.yy.game.YYExerciseListBean;
import com.welrinix.lib.game.bean.yy.game.YYResultBean;
import com.welrinix.lib.game.data.GameRepository;
import com.welrinix.lib.game.utils.voice.YyExerciseUtils;
import com.welrinix.lib.game.utils.voice.YyGameDataCacheKt;
import com.welrinix.lib.game.widget.pager.PageSelectListener;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class YYHomeworkReportViewModel extends BaseViewModel implements PageSelectListener {

    private YYExerciseListBean exerciseList;
    private ReportBean report;
    /**
     * Label for the replay button, set in submitReport from isWrongReplay.
     */
    public ObservableField<String> actionText = new ObservableField<>("");
    /**
     * Stays true until submitReport finds no exercises left after the correct ones are removed.
     */
    private boolean hasExercises = true;

    public void startHomeworkPlay() {
        if (exerciseList == null) {
            showHint("数据异常");
            return;
        }

        // A wrong-answer replay needs report to have arrived, since its totals and record id are
        // read here and below.
        if (isWrongReplay()) {
            for (YYExerciseBean item : exerciseList.getExercises()) {
                item.reset();
            }
            // The report's totals are added to the homework info before the list is cached; for
            // example, cached scores 50 plus report.scores 20 saves 70.
            exerciseList.getHomeworkInfo().setScores(exerciseList.getHomeworkInfo().getScores() + report.scores);
            exerciseList.getHomeworkInfo().setStars(exerciseList.getHomeworkInfo().getStars() + report.stars);
            exerciseList.getHomeworkInfo().setCoins(exerciseList.getHomeworkInfo().getCoins() + report.coins);
            YyGameDataCacheKt.saveExerciseList(exerciseList);
        }

        // A wrong replay passes the report's record id and false for the last flag; a full replay
        // passes record id 0 and true.
        postEventWithData("homework_report_show_homework_play",
                new HomeworkPlayParameter(
                        exerciseList.getTestbank().getId(),
                        exerciseList.getTestbank().getGame().getId(),
                        isWrongReplay() ? report.recordId : 0,
                        !isWrongReplay()));

        // The report screen closes once the play event has been posted.
        finishPage();
    }

    @Override
    public void onPageSelected(int position) {
        // The position indexes report.classList, which is in the same order as the names
        // postClassNames sent to the spinner, so entry n maps to class n.
        postRankList(report.classList.get(position));
    }

    @Bindable
    public YYExerciseListBean getExerciseList() {
        return exerciseList;
    }

    @Bindable
    public ReportBean getReport() {
        return report;
    }

    public boolean isWrongReplay() {
        // Game ids 10 and 13 never get a wrong-answer replay. For example, a game with id 5 and 3
        // wrong exercises left gives true, and the same game with none left gives false.
        return exerciseList.getTestbank().getGame().getId() != 10
                && exerciseList.getTestbank().getGame().getId() != 13
                && hasExercises;
    }

    public void submitReport(String homeworkId, int recordId) {
        // Exercises come from the local cache, not the network; an empty cache shows the error
        // status and nothing is uploaded.
        exerciseList = YyGameDataCacheKt.loadExerciseList();
        if (exerciseList == null) {
            showStatusError("数据为空");
            return;
        }
        setExerciseList(exerciseList);
        // The results sent and the hasExercises flag are both computed after this removal.
        YyExerciseUtils.removeRightExercises(exerciseList.getExercises());
        List<YYResultBean> resultModels = YyExerciseUtils.toResultList(exerciseList);
        hasExercises = exerciseList.getExercises().size() != 0;
        actionText.set(isWrongReplay() ? "错题再练" : "再练一遍");

        // Once a report has arrived, later calls from retry only refresh the local state and never
        // upload again.
        if (report !=null) return;

        // Start and end times use TimeUtils' default format, the spend time uses HH:mm:ss, and the
        // results are sent as a Gson JSON string.
        GameRepository.getInstance()
                .saveReport(
                        exerciseList.getTestbank().getGame().getId(),
                        exerciseList.getTestbank().getId(),
                        TimeUtils.format(exerciseList.getHomeworkInfo().getStartTime()),
                        TimeUtils.format(exerciseList.getHomeworkInfo().getEndTime()),
                        TimeUtils.format(exerciseList.getHomeworkInfo().getSpendTime(), "HH:mm:ss"),
                        homeworkId,
                        recordId,
                        new Gson().toJson(resultModels)
                ).subscribe(new SimpleObserver<ReportBean>() {
            @Override
            public void onNext(ReportBean reportBean) {
                if (reportBean == null) {
                    // A successful response with no body is sent to the crash reporter and changes
                    // nothing else.
                    CrashReport.postCatchedException(new Throwable("Report is return success but reportbean is null in HomeWorkItemReportActivity!!!"));
                    return;
                }

                // A ReportRefreshEvent is posted on the app-wide EventBus before this view model's
                // state changes.
                EventBus.getInstance().post(new ReportRefreshEvent());

                setReport(reportBean);

                List<ReportBean.ClassBean> classList = reportBean.classList;
                // Class names are posted only when the report has at least one class.
                if (classList != null && classList.size() > 0) {
                    postClassNames(reportBean.classList);
                }
                showContentStatus();

                if (reportBean.medalShare != null) {
                    // report was set just above from reportBean, so both names refer to the same
                    // object.
                    share(report.medalShare);
                }

                // Every non-null report triggers the reward dialog with its coins, scores and
                // stars.
                postEventWithData("yy_show_coin_dialog", new ShareAwardBean(reportBean.coins, reportBean.scores, reportBean.stars));

            }

            @Override
            public void onSubscribe(Disposable d) {
                // The subscription is handed to the view model so it can be disposed with it, and
                // the screen switches to loading while the request runs.
                addDisposable(d);
                showLoadingStatus();
            }

            @Override
            public void onError(ApiException e) {
                showStatusError(e.getErrorMessage());
            }
        });
    }

    private void postClassNames(List<ReportBean.ClassBean> classList) {
        List<String> data = new ArrayList<>();
        for (int i = 0; i < classList.size(); i++) {
            data.add(classList.get(i).name);
        }
        // Guards against posting an empty list, although the only caller already checks the class
        // list is non-empty.
        if (data.size() > 0) {
            postEventWithData("homework_report_show_rank", data);
        }
    }

    private void postRankList(ReportBean.ClassBean classBean) {
        List<ReportBean.ClassBean.RankBean> data = new ArrayList<>();
        for (int i = 0; i < classBean.rankList.size(); i++) {
            ReportBean.ClassBean.RankBean rankBean = classBean.rankList.get(i);
            // Marks the current user's row by comparing rank indexes; for example, self index 7
            // flags the seventh-ranked entry.
            rankBean.isSelf = classBean.self.index == rankBean.index;
            data.add(rankBean);
        }

        // 如果自己的名次大于前10名，额外显示自己
        if (classBean.self.index > 10) {
            // With self index 15, the listed entries are followed by the user's own row, flagged
            // as self.
            classBean.self.isSelf = true;
            data.add(classBean.self);
        }
        postEventWithData("homework_report_show_class", data);
    }

    private void setReport(ReportBean report) {
        this.report = report;
        // notifyPropertyChanged makes the layout re-read getReport; setExerciseList does the same
        // for exerciseList.
        notifyPropertyChanged(BR.report);
    }

    private void setExerciseList(YYExerciseListBean exerciseList) {
        this.exerciseList = exerciseList;
        notifyPropertyChanged(BR.exerciseList);
    }
}
