/*
 * Loads wr homework, plays it through HomeworkPlayViewModel and uploads one OralResultBean per
 * exercise, using the same saveOralReport call as oral work. loadHomework keeps only checked
 * exercises when the filter is set. finishHomework merges played exercises into the cached
 * homework. submitReport fills wrModels and serializes them through getCurrentIndex and
 * toResultBean. It then opens the returned report URL and posts a reward event. Every load error
 * becomes a hint.
 */
package com.welrinix.lib.game.ui.homework;

import b.k.a.a.ApiException;
import b.k.a.a.SimpleObserver;

import com.google.gson.Gson;
import com.tencent.bugly.crashreport.CrashReport;
import com.welrinix.lib.core.event.EventBus;
import com.welrinix.lib.core.utils.FileUtils;
import com.welrinix.lib.core.utils.TimeUtils;
import com.welrinix.lib.game.BR;
import com.welrinix.lib.game.bean.ExerciseBean;
import com.welrinix.lib.game.bean.OralResultBean;
import com.welrinix.lib.game.bean.base.BaseGameModel;
import com.welrinix.lib.game.bean.base.ShareAwardBean;
import com.welrinix.lib.game.bean.game.WrModel;
import com.welrinix.lib.game.bean.homework.HomeworkItemBean;
import com.welrinix.lib.game.bean.homework.OralReportBean;
import com.welrinix.lib.game.data.GameRepository;
import com.welrinix.lib.game.ui.homework.report.ReportRefreshEvent;
import com.welrinix.lib.game.util.GameCache;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class WrPlayViewModel extends HomeworkPlayViewModel {
    /**
     * Refilled by submitReport and serialized by getCurrentIndex.
     */
    private List<WrModel> wrModels = new ArrayList<>();
    private List<String> gameIds = new ArrayList<>();
    private HomeworkItemBean pendingHomework;
    /**
     * Zero loads every exercise; any other value, the activity's record id, keeps only checked
     * ones.
     */
    private int checkFilter;

    /**
     * Despite its name, it returns the Gson JSON of one OralResultBean per wrModels entry, in
     * order; an empty list gives an empty JSON array.
     */
    private String getCurrentIndex() {
        List<OralResultBean> wrResultBeans = new ArrayList<>();

        for (WrModel wrModel : wrModels) {
            wrResultBeans.add(toResultBean(wrModel));
        }

        String Result = new Gson().toJson(wrResultBeans);
        return Result;
    }

    public void setCurrentIndex(int index) {
        this.checkFilter = index;
    }

    @Override
    protected void finishHomework() {
        // Merges by wr id and keeps the cache order: each cached exercise is replaced by the
        // played one with the same id. Example: cache [A1, B1] and played [B2] give [A1, B2].
        List<ExerciseBean> values = GameCache.getHomework().exercises;

        for (int i = 0; i < values.size(); i++) {
            for (ExerciseBean progressBean : getHomeworkItem().exercises) {
                if (values.get(i).getWr().id == progressBean.getWr().id) {
                    values.set(i, progressBean);
                }
            }
        }
        getHomeworkItem().exercises = values;

        super.finishHomework();
    }

    private void setPendingHomework(HomeworkItemBean homeworkItemBean) {
        this.pendingHomework = homeworkItemBean;
        notifyPropertyChanged(BR.pendingHomework);
    }

    @Override
    public void loadHomework(String testBankId, String homeworkId, boolean needCache) {
        showProgress();
        GameRepository.getInstance().loadHomeworkWithCache(testBankId, homeworkId, needCache)
                .subscribe(new SimpleObserver<HomeworkItemBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(HomeworkItemBean value) {
                        // Filtering runs before onHomeworkLoaded, so play sees only the kept
                        // exercises.
                        if (checkFilter != 0) {
                            List<ExerciseBean> selectExercises = new ArrayList<>();
                            for (ExerciseBean exerciseBean : value.exercises) {
                                if (exerciseBean.getWr().isCheck()) {
                                    selectExercises.add(exerciseBean);
                                }
                            }
                            value.exercises = selectExercises;
                        }
                        onHomeworkLoaded(value);
                    }

                    @Override
                    public void onError(ApiException e) {
                        // Every load error becomes a hint, so no error closes the screen.
                        showHint(e.getMessage());
                    }
                });
    }

    public void submitReport(String homeworkId, int recordId, WrPlayActivity activity) {
        setPendingHomework(GameCache.getHomework());

        wrModels.clear();
        for (int i = 0; i < getHomeworkItem().exercises.size(); i++) {
            // getWr's result goes in through a raw List, so each entry must be a WrModel or the
            // loop in getCurrentIndex throws ClassCastException.
            BaseGameModel oralModel = getHomeworkItem().exercises.get(i).getWr();
            ((List) wrModels).add(oralModel);
            // The wav path is keyed by the wr model's own id.
            gameIds.add(FileUtils.getWavRecordPath(String.valueOf(oralModel.id)));
        }
        showTitle(getHomeworkItem().testbank.gameInfo.name);
        // getCurrentIndex runs twice, once for this print and once for the request, and both
        // builds read the same wrModels.
        System.out.println(getCurrentIndex());
        // Times use TimeUtils.format and spendTime uses HH:mm:ss; the last argument is the JSON
        // list.
        GameRepository.getInstance()
                .saveOralReport(getHomeworkItem().testbank.gameInfo.id, pendingHomework.testbank.id,
                        TimeUtils.format(getHomeworkItem().homeworkInfo.startTime),
                        TimeUtils.format(getHomeworkItem().homeworkInfo.endTime),
                        TimeUtils.format(getHomeworkItem().homeworkInfo.spendTime, "HH:mm:ss"),
                        homeworkId, recordId, getCurrentIndex())
                .subscribe(new SimpleObserver<OralReportBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                        showProgress();
                    }

                    @Override
                    public void onNext(OralReportBean oralReportBean) {
                        // A null body is logged to the crash reporter and progress is hidden,
                        // while the screen stays open.
                        if (oralReportBean == null) {
                            CrashReport.postCatchedException(new Throwable("Report is return success but reportbean is null in HomeWorkItemReportActivity!!!"));
                            hideProgress();
                            return;
                        }
                        EventBus.getInstance().post(new ReportRefreshEvent());
                        // Same URL shape as the oral report: the server's reportUrl plus
                        // homework_id, is_dino=0 and the record id from the response.
                        String url = oralReportBean.reportUrl + "&homework_id=" + homeworkId + "&is_dino=0&record_id=" + oralReportBean.recordId;
                        WrPlayActivity.reportRouter.onAction(activity, "ROUTE", url);
                        hideProgress();
                        //显示奖励弹窗
                        postEventWithData("show_coin_dialog", new ShareAwardBean(oralReportBean.coins, oralReportBean.scores, oralReportBean.stars));
                        // The reward event carries the response's coins, scores and stars and is
                        // posted before the activity finishes.
                        activity.finish();
                    }

                    @Override
                    public void onError(ApiException e) {
                        showHint(e.getCode() + "  " + e.getMessage());
                    }
                });

    }

    /**
     * Same mapping as the oral one. Timing fields are 0 unless isSaveAliAndStTime is set, and an
     * interval needs both times: start 2000 and result 2300 give 300. asrTool is always the same
     * literal.
     */
    private OralResultBean toResultBean(WrModel wrModel) {
        OralResultBean resultBean = new OralResultBean();
        resultBean.id = wrModel.id;
        resultBean.mine = wrModel.provideMyAnswer();
        resultBean.right = wrModel.provideRightAnswer();
        resultBean.question = wrModel.provideQuestion();
        resultBean.recSentence = wrModel.recSentence;
        resultBean.isMobile = wrModel.isMobile;
        resultBean.asrTool = "shengtong";
        resultBean.checkRecord = wrModel.getCheckRecord().toString();
        resultBean.isSelect = wrModel.isCheck() ? 1 : 0;
        resultBean.phonics = wrModel.getPhonics();
        resultBean.score = wrModel.getScore();
        resultBean.st_start = wrModel.isSaveAliAndStTime ? (wrModel.getStartTime() != null ? wrModel.getStartTime() : 0) : 0;  /*生同开始*/
        resultBean.st_result = wrModel.isSaveAliAndStTime ? (wrModel.getResultTime() != null ? wrModel.getResultTime() : 0) : 0;  /*生同结果返回*/
        resultBean.st_interval = wrModel.isSaveAliAndStTime ? (wrModel.getStartTime() != null && wrModel.getResultTime() != null ? new Date(wrModel.getResultTime()).getTime() - new Date(wrModel.getStartTime()).getTime() : 0) : 0;  /*生同返回与开始时间差*/
        resultBean.ali_start = wrModel.isSaveAliAndStTime ? (wrModel.getAliStartTime() != null ? wrModel.getAliStartTime() : 0) : 0;  /*阿里开始*/
        resultBean.ali_result = wrModel.isSaveAliAndStTime ? (wrModel.getAliResultTime() != null ? wrModel.getAliResultTime() : 0) : 0;  /*阿里结果返回*/
        resultBean.ali_interval = wrModel.isSaveAliAndStTime ? (wrModel.getAliStartTime() != null && wrModel.getAliResultTime() != null ? new Date(wrModel.getAliResultTime()).getTime() - new Date(wrModel.getAliStartTime()).getTime() : 0) : 0;  /*阿里返回与开始时间差*/
        return resultBean;
    }

}
