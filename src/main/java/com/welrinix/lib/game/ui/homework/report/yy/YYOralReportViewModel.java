/*
 * Holds the state behind the oral practice report. It reads the cached exercise list and collects
 * each exercise's oral model and recording url into two lists in exercise order. It submits the
 * results to the server once and exposes the exercise list, the report and the playing index as
 * bindable properties. loadReport and loadReportInWeb build their JSON differently and handle the
 * reply differently. The first stores the report and posts list and coin events, while the second
 * routes to a report url and finishes the play screen. submitSelected turns checked sentences into
 * a practice-play event, and audio runs through the shared AudioPlayer, whose callbacks map each
 * url back to its row.
 */
package com.welrinix.lib.game.ui.homework.report.yy;

import androidx.databinding.Bindable;

import b.k.a.a.ApiException;
import b.k.a.a.SimpleObserver;

import com.google.gson.Gson;
import com.tencent.bugly.crashreport.CrashReport;
import com.welrinix.lib.core.base.BaseViewModel;
import com.welrinix.lib.core.event.EventBus;
import com.welrinix.lib.core.utils.TimeUtils;
import com.welrinix.lib.game.BR;
import com.welrinix.lib.game.bean.OralResultBean;
import com.welrinix.lib.game.bean.base.ShareAwardBean;
import com.welrinix.lib.game.bean.homework.HomeworkPlayParameter;
import com.welrinix.lib.game.bean.homework.OralReportBean;
import com.welrinix.lib.game.bean.yy.game.YYExerciseListBean;
import com.welrinix.lib.game.bean.yy.game.detail.YYOralModel;
import com.welrinix.lib.game.data.GameRepository;
import com.welrinix.lib.game.ui.game.yy.YYHomeworkPlayActivity;
import com.welrinix.lib.game.ui.homework.report.ReportRefreshEvent;
import com.welrinix.lib.game.utils.voice.YyGameDataCacheKt;
import com.welrinix.lib.media.audio.AudioPlayAdapter;
import com.welrinix.lib.media.audio.AudioPlayer;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class YYOralReportViewModel extends BaseViewModel {

    /**
     * Index i here, in audioUrls and in the exercise list all refer to the same sentence. Both
     * lists are cleared and refilled on every load.
     */
    private List<YYOralModel> oralModels = new ArrayList<>();
    private List<String> audioUrls = new ArrayList<>();

    /**
     * -1 means no sentence is playing; rows compare their own position against this bindable
     * value.
     */
    private int playingIndex = -1;
    private final AudioPlayAdapter audioListener = new AudioPlayAdapter() {
        @Override
        public void onPause(String url) {
            updatePlayingIndex(-1);
        }

        @Override
        public void onComplete(String url) {
            updatePlayingIndex(-1);
        }


        @Override
        public void onPlay(String url) {
            // indexOf reports the first match, so two sentences with the same url both map to the
            // earlier index. A url that is not in the list gives -1.
            updatePlayingIndex(audioUrls.indexOf(url));
        }
    };

    /**
     * Notifying BR.playingIndex lets bound rows update their play state.
     */
    private void updatePlayingIndex(int playingIndex) {
        this.playingIndex = playingIndex;
        notifyPropertyChanged(BR.playingIndex);
    }

    private YYExerciseListBean exerciseList;
    private OralReportBean report;

    @Override
    protected void onCleared() {
        super.onCleared();
        // Stops the shared player so audio started from this screen does not outlive it.
        AudioPlayer.getInstance().stop();
    }

    @Bindable
    public int getPlayingIndex() {
        return playingIndex;
    }

    @Bindable
    public YYExerciseListBean getExerciseList() {
        return exerciseList;
    }

    @Bindable
    public OralReportBean getReport() {
        return report;
    }

    /**
     * Uses the exercise list directly; its order matches oralModels, which hold the same model
     * objects.
     */
    public void setOralChecked(int index, boolean isCheck) {
        getExerciseList().getExercises().get(index).getOralModel().setCheck(isCheck);
    }

    public void playAudioFrom(int index) {
        // Plays from the tapped sentence to the end. For example, with 5 urls and index 2, urls 2,
        // 3 and 4 are played. The subList view is copied into a new list, and index must lie
        // between 0 and the list size.
        List<String> playUrls = new ArrayList<>(audioUrls.subList(index, audioUrls.size()));
        AudioPlayer.getInstance().playList(playUrls, audioListener);
    }

    public void loadReport(String homeworkId, final int recordId) {
        // Re-reads the cache on every call, so a retry also refreshes the exercise list and both
        // parallel lists.
        setExerciseList(YyGameDataCacheKt.loadExerciseList());
        oralModels.clear();
        audioUrls.clear();
        for (int i = 0; i < getExerciseList().getExercises().size(); i++) {
            oralModels.add(getExerciseList().getExercises().get(i).getOralModel());
            // String.valueOf turns a null url into the text "null", so every exercise keeps an
            // entry and the indexes stay aligned.
            audioUrls.add(String.valueOf(getExerciseList().getExercises().get(i).getOralModel().getUploadUrl()));
        }
        showTitle(getExerciseList().getTestbank().getGame().getName());

        if (getReport() != null) {
            //已经提交过了就不用再提交了
            return;
        }

        // Start and end times are formatted as dates, and the spend time is formatted as an
        // HH:mm:ss duration. The result JSON is built from the oralModels filled above.
        GameRepository.getInstance()
                .saveOralReport(getExerciseList().getTestbank().getGame().getId(),
                        getExerciseList().getTestbank().getId(),
                        TimeUtils.format(getExerciseList().getHomeworkInfo().getStartTime()),
                        TimeUtils.format(getExerciseList().getHomeworkInfo().getEndTime()),
                        TimeUtils.format(getExerciseList().getHomeworkInfo().getSpendTime(), "HH:mm:ss"),
                        homeworkId,
                        recordId,
                        buildResultJson())
                .subscribe(new SimpleObserver<OralReportBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registering the disposable ties the request to the view model's
                        // lifetime.
                        addDisposable(d);
                        showLoadingStatus();
                    }

                    @Override
                    public void onNext(OralReportBean reportBean) {
                        // A null reply is reported to crash reporting and leaves the screen in
                        // loading status.
                        if (reportBean == null) {
                            CrashReport.postCatchedException(new Throwable("Report is return success but reportbean is null in HomeWorkItemReportActivity!!!"));
                            return;
                        }
                        EventBus.getInstance().post(new ReportRefreshEvent());
                        // setReport also posts the list event, so the rows appear only after a
                        // report exists.
                        setReport(reportBean);
                        showContentStatus();
                        if (reportBean.medalShare != null) {
                            share(reportBean.medalShare);
                        }
                        // Posts the coins, scores and stars from the reply for the activity's
                        // award dialog.
                        postEventWithData("yy_show_coin_dialog", new ShareAwardBean(reportBean.coins, reportBean.scores, reportBean.stars));
                    }

                    @Override
                    public void onError(ApiException error) {
                        // The error text joins the code and the message; the layout's retry action
                        // calls loadReport again.
                        showStatusError(error.getCode() + "  " + error.getErrorMessage());
                    }
                });
    }

    /**
     * Does the same loading as loadReport for a flow started from the play activity. It sends the
     * detailed JSON and answers by routing to a report page instead of showing this screen.
     */
    public void loadReportInWeb(String homeworkId, final int recordId, YYHomeworkPlayActivity homeworkPlayActivity) {
        setExerciseList(YyGameDataCacheKt.loadExerciseList());
        oralModels.clear();
        audioUrls.clear();
        for (int i = 0; i < getExerciseList().getExercises().size(); i++) {
            oralModels.add(getExerciseList().getExercises().get(i).getOralModel());
            audioUrls.add(String.valueOf(getExerciseList().getExercises().get(i).getOralModel().getUploadUrl()));
        }
        showTitle(getExerciseList().getTestbank().getGame().getName());

        if (getReport() != null) {
            //已经提交过了就不用再提交了
            return;
        }

        GameRepository.getInstance()
                .saveOralReport(getExerciseList().getTestbank().getGame().getId(),
                        getExerciseList().getTestbank().getId(),
                        TimeUtils.format(getExerciseList().getHomeworkInfo().getStartTime()),
                        TimeUtils.format(getExerciseList().getHomeworkInfo().getEndTime()),
                        TimeUtils.format(getExerciseList().getHomeworkInfo().getSpendTime(), "HH:mm:ss"),
                        homeworkId,
                        recordId,
                        buildDetailedResultJson())

                .subscribe(new SimpleObserver<OralReportBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                        showLoadingStatus();
                    }

                    @Override
                    public void onNext(OralReportBean reportBean) {
                        if (reportBean == null) {
                            CrashReport.postCatchedException(new Throwable("Report is return success but reportbean is null in HomeWorkItemReportActivity!!!"));
                            return;
                        }
                        EventBus.getInstance().post(new ReportRefreshEvent());
                        // The parameters are appended with "&", so they join the query that
                        // reportUrl already carries. For example, homework "h7" and record 42 add
                        // "&homework_id=h7&is_dino=1&record_id=42".
                        String url = reportBean.reportUrl + "&homework_id=" + homeworkId + "&is_dino=1&record_id=" + reportBean.recordId;
                        YYHomeworkPlayActivity.getCallback().onAction(homeworkPlayActivity, "ROUTE", url);
                        //有新的页面，需要关闭当前页面
                        showContentStatus();
                        homeworkPlayActivity.finish();
                    }

                    @Override
                    public void onError(ApiException error) {
                        showStatusError(error.getCode() + "  " + error.getErrorMessage());
                    }
                });
    }

    public void shareReport() {
        // Requires a stored report; before the submit succeeds getReport returns null.
        if (getReport().shareBean == null) {
            showHint("分享功能即将开启，敬请期待");
        } else {
            share(getReport().shareBean);
        }
    }

    /**
     * Counts the checked sentences and resets each checked exercise with init() so it can be
     * played again.
     */
    public void submitSelected() {
        int checkNum = 0;
        for (int i = 0; i < oralModels.size(); i++) {
            if (oralModels.get(i).isCheck()) {
                checkNum += 1;
                getExerciseList().getExercises().get(i).init();
            }
        }
        if (checkNum == 0) {
            showHint("请勾选要练习的句子");
        } else {
            // If 3 of 5 are checked, the edited list is saved to the cache and the report's record
            // id is sent, with 0 mapped to -1. If all 5 are checked, record id 0 is sent and
            // isPracticeAll is passed as the last argument.
            boolean isPracticeAll = checkNum == oralModels.size();
            if (!isPracticeAll) YyGameDataCacheKt.saveExerciseList(getExerciseList());
            postEventWithData("oral_report_show_oral_play", new HomeworkPlayParameter(
                    exerciseList.getTestbank().getId(),
                    exerciseList.getTestbank().getGame().getId(),
                    isPracticeAll ? 0 : (report.recordId == 0 ? -1 : report.recordId),
                    isPracticeAll));
            // The event is posted before the page is finished, so the activity can start the play
            // screen from its handler.
            finishPage();
        }
    }

    /**
     * Converts each oral model in order and serializes the list as a JSON array with Gson.
     */
    private String buildResultJson() {
        List<OralResultBean> resultBeans = new ArrayList<>();
        for (YYOralModel oralModel : oralModels) {
            resultBeans.add(toResultBean(oralModel));
        }
        return new Gson().toJson(resultBeans);
    }

    private String buildDetailedResultJson() {
        List<OralResultBean> resultBeans = new ArrayList<>();
        for (YYOralModel oralModel : oralModels) {
            resultBeans.add(toDetailedResultBean(oralModel));
        }
        return new Gson().toJson(resultBeans);
    }

    /**
     * The plain form uses the model's right answer, its own ASR tool and its check record as
     * given.
     */
    private OralResultBean toResultBean(YYOralModel model) {
        OralResultBean bean = new OralResultBean();
        bean.id = (int) model.getId();
        bean.mine = model.getUploadUrl();
        bean.right = model.getRight();
        bean.question = model.getQuestion();
        bean.recSentence = model.getRecSentence();
        bean.isMobile = model.isMobile();
        bean.asrTool = model.getAsrTool();
        bean.checkRecord = model.getCheckRecord();
        bean.isSelect = model.isCheck() ? 1 : 0;
        return bean;
    }


    /**
     * The detailed form uses the sentence as the right answer and a fixed ASR tool label. It
     * stringifies the check record and adds phonics, score and timing fields.
     */
    private OralResultBean toDetailedResultBean(YYOralModel model) {
        OralResultBean bean = new OralResultBean();
        bean.id = (int) model.getId();
        bean.mine = model.getUploadUrl();
        bean.right = model.getSentence();
        bean.question = model.getQuestion();
        bean.recSentence = model.getRecSentence();
        bean.isMobile = model.isMobile();
        bean.asrTool = "shengtong";
        bean.isSelect = model.isCheck() ? 1 : 0;
        bean.checkRecord = model.getCheckRecord().toString();
        bean.phonics = model.getPhonics();
        bean.score = model.getScore();
        bean.st_start = model.isSaveAliAndStTime() ? model.getStStartTime() : 0;
        bean.st_result = model.isSaveAliAndStTime() ? model.getStResultTime() : 0;
        // The interval is the result time minus the start time in milliseconds; wrapping in Date
        // returns the same longs. For example, start 1000 and result 1750 give 750. Every timing
        // field is 0 when isSaveAliAndStTime is false.
        bean.st_interval = model.isSaveAliAndStTime() ? new Date(model.getStResultTime()).getTime() - new Date(model.getStStartTime()).getTime() : 0;
        bean.ali_start = model.isSaveAliAndStTime() ? model.getAliStartTime() : 0;
        bean.ali_result = model.isSaveAliAndStTime() ? model.getAliResultTime() : 0;
        bean.ali_interval = model.isSaveAliAndStTime() ? new Date(model.getAliResultTime()).getTime() - new Date(model.getAliStartTime()).getTime() : 0;
        return bean;
    }

    /**
     * Notifying BR.exerciseList refreshes bindings that read the title, the test bank or the
     * exercises.
     */
    private void setExerciseList(YYExerciseListBean exerciseList) {
        this.exerciseList = exerciseList;
        notifyPropertyChanged(BR.exerciseList);
    }

    private void setReport(OralReportBean report) {
        this.report = report;
        notifyPropertyChanged(BR.report);
        // Posting here ties the list display to a successful submit, not to the load itself.
        postEventWithData("oral_report_show_list", oralModels);
    }
}
