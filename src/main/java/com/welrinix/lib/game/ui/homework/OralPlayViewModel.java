/*
 * Loads oral homework, plays it through HomeworkPlayViewModel and uploads one result per exercise
 * when play ends. loadHomework keeps only checked exercises when setCurrentIndex got a non-zero
 * value. It sends error code 2016 to the bindable errorMessage, which OralPlayActivity shows in a
 * closing dialog. finishHomework merges played exercises into the cached homework before the base
 * class runs. submitReport fills oralModels, serializes them, calls saveOralReport and opens the
 * returned URL through OralPlayActivity.reportRouter.
 */
package com.welrinix.lib.game.ui.homework;

import androidx.databinding.Bindable;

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
import com.welrinix.lib.game.bean.game.OralModel;
import com.welrinix.lib.game.bean.homework.HomeworkItemBean;
import com.welrinix.lib.game.bean.homework.OralReportBean;
import com.welrinix.lib.game.data.GameRepository;
import com.welrinix.lib.game.ui.homework.report.ReportRefreshEvent;
import com.welrinix.lib.game.util.GameCache;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class OralPlayViewModel extends HomeworkPlayViewModel {
    /**
     * Refilled by submitReport and read by updateProgress; it is cleared first so only the latest
     * pass is sent.
     */
    private List<OralModel> oralModels = new ArrayList<>();
    /**
     * submitReport appends one wav record path per exercise.
     */
    private List<String> gameIds = new ArrayList<>();
    /**
     * Snapshot of GameCache's homework taken at submit time; its test bank id goes into the
     * request.
     */
    private HomeworkItemBean pendingHomework;
    /**
     * Zero loads every exercise; any other value keeps only exercises whose oral model is checked.
     */
    private int checkFilter;
    private String errorMessage;

    /**
     * Builds one result bean per oralModels entry, in order, and passes the list to Gson's toJson. The
     * string it returns is the last argument of saveOralReport. An empty oralModels gives an empty
     * list.
     */
    private String updateProgress() {
        List<OralResultBean> oralResultBeans = new ArrayList<>();

        for (OralModel oralModel : oralModels) {
            oralResultBeans.add(toResultBean(oralModel));
        }

        String Result = new Gson().toJson(oralResultBeans);
        return Result;
    }

    public void setCurrentIndex(int index) {
        this.checkFilter = index;
    }

    /**
     * Notifying BR.errorMessage makes OralPlayActivity show this text in a blocking dialog.
     */
    public void setErrorMessage(String currentIndex) {
        this.errorMessage = currentIndex;
        notifyPropertyChanged(BR.errorMessage);
    }

    @Override
    protected void finishHomework() {
        // Merges by oral id and keeps the cache order: each cached exercise is replaced by the
        // played one with the same id. Example: cache [A1, B1, C1] and played [B2] give [A1, B2,
        // C1], so exercises filtered out at load still reach the base finishHomework.
        List<ExerciseBean> values = GameCache.getHomework().exercises;

        for (int i = 0; i < values.size(); i++) {

            for (ExerciseBean progressBean : getHomeworkItem().exercises) {
                if (values.get(i).getOral().id == progressBean.getOral().id) {
                    values.set(i, progressBean);
                }
            }

        }
        getHomeworkItem().exercises = values;

        super.finishHomework();
    }


    /**
     * Bindable getter for errorMessage despite its name.
     */
    @Bindable
    public String getCurrentIndex() {
        return errorMessage;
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
                                if (exerciseBean.getOral().isCheck()) {
                                    selectExercises.add(exerciseBean);
                                }
                            }
                            value.exercises = selectExercises;
                        }
                        onHomeworkLoaded(value);
                    }

                    @Override
                    public void onError(ApiException e) {
                        // Only code 2016 goes to the dialog that closes the screen; other errors
                        // become a hint.
                        if (e.getCode() == 2016) {
                            setErrorMessage(e.getMessage());
                        } else {
                            showHint(e.getMessage());
                        }
                    }
                });
    }

    public void submitReport(String homeworkId, int recordId, OralPlayActivity activity) {
        // Set first, because the request below reads pendingHomework.testbank.id.
        setPendingHomework(GameCache.getHomework());

        oralModels.clear();
        for (int i = 0; i < getHomeworkItem().exercises.size(); i++) {
            OralModel oralModel = getHomeworkItem().exercises.get(i).getOral();
            oralModels.add(oralModel);
            gameIds.add(FileUtils.getWavRecordPath(String.valueOf(getHomeworkItem().exercises.get(i).getGameModel().id)));
        }
        showTitle(getHomeworkItem().testbank.gameInfo.name);
        // Start and end times use TimeUtils.format's default pattern and spendTime uses HH:mm:ss;
        // the last argument is the JSON list from updateProgress.
        GameRepository.getInstance()
                .saveOralReport(getHomeworkItem().testbank.gameInfo.id, pendingHomework.testbank.id,
                        TimeUtils.format(getHomeworkItem().homeworkInfo.startTime),
                        TimeUtils.format(getHomeworkItem().homeworkInfo.endTime),
                        TimeUtils.format(getHomeworkItem().homeworkInfo.spendTime, "HH:mm:ss"),
                        homeworkId, recordId, updateProgress())
                .subscribe(new SimpleObserver<OralReportBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                        showProgress();
                    }

                    @Override
                    public void onNext(OralReportBean oralReportBean) {
                        // A successful call with no body is logged to the crash reporter and
                        // progress is hidden, while the screen stays open.
                        if (oralReportBean == null) {
                            CrashReport.postCatchedException(new Throwable("Report is return success but reportbean is null in HomeWorkItemReportActivity!!!"));
                            hideProgress();
                            return;
                        }
                        EventBus.getInstance().post(new ReportRefreshEvent());
                        // Example: reportUrl "r?a=1", homework "h7" and a returned record id 5
                        // give "r?a=1&homework_id=h7&is_dino=0&record_id=5"; the record id comes
                        // from the response, not the argument.
                        String url = oralReportBean.reportUrl + "&homework_id=" + homeworkId + "&is_dino=0&record_id=" + oralReportBean.recordId;
                        OralPlayActivity.reportRouter.onAction(activity, "ROUTE", url);
                        hideProgress();
                        activity.finish();
                    }

                    @Override
                    public void onError(ApiException e) {
                        // The hint shows the error code before the message.
                        showHint(e.getCode() + "  " + e.getMessage());
                    }
                });

    }

    /**
     * Maps one oral model to the upload bean; asrTool is always the literal that
     * OralPlayActivity.openReport checks.
     */
    private OralResultBean toResultBean(OralModel oralModel) {
        OralResultBean resultBean = new OralResultBean();
        resultBean.id = oralModel.id;
        resultBean.score = oralModel.getScore();
        resultBean.mine = oralModel.provideMyAnswer();
        resultBean.right = oralModel.provideRightAnswer();
        resultBean.question = oralModel.provideQuestion();
        resultBean.recSentence = oralModel.recSentence;
        resultBean.isMobile = oralModel.isMobile;
        resultBean.asrTool = "shengtong";
        resultBean.checkRecord = oralModel.getCheckRecord().toString();
        resultBean.isSelect = oralModel.isCheck() ? 1 : 0;
        resultBean.phonics = oralModel.getPhonics();
        // All six timing fields are 0 unless isSaveAliAndStTime is set; a missing time also gives
        // 0.
        resultBean.st_start = oralModel.isSaveAliAndStTime ? (oralModel.getStartTime() != null ? oralModel.getStartTime() : 0) : 0;  /*生同开始*/
        resultBean.st_result = oralModel.isSaveAliAndStTime ? (oralModel.getResultTime() != null ? oralModel.getResultTime() : 0) : 0;  /*生同结果返回*/
        // Interval is result minus start in milliseconds: start 1000 and result 1450 give 450.
        // Wrapping in Date keeps the value unchanged.
        resultBean.st_interval = oralModel.isSaveAliAndStTime ? (oralModel.getStartTime() != null && oralModel.getResultTime() != null ? new Date(oralModel.getResultTime()).getTime() - new Date(oralModel.getStartTime()).getTime() : 0) : 0;  /*生同返回与开始时间差*/
        resultBean.ali_start = oralModel.isSaveAliAndStTime ? (oralModel.getAliStartTime() != null ? oralModel.getAliStartTime() : 0) : 0;  /*阿里开始*/
        resultBean.ali_result = oralModel.isSaveAliAndStTime ? (oralModel.getAliResultTime() != null ? oralModel.getAliResultTime() : 0) : 0;  /*阿里结果返回*/
        resultBean.ali_interval = oralModel.isSaveAliAndStTime ? (oralModel.getAliStartTime() != null && oralModel.getAliResultTime() != null ? new Date(oralModel.getAliResultTime()).getTime() - new Date(oralModel.getAliStartTime()).getTime() : 0) : 0;  /*阿里返回与开始时间差*/
        return resultBean;
    }

}
