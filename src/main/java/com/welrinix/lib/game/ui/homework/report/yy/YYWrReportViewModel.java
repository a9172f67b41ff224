/*
 * Builds the spoken-answer report for a YY homework from the exercise list held in the cache,
 * uploads it once, then routes to the returned report page. submitReport fills two lists that
 * share indexes with the exercises: the recording models and the local WAV record paths. The audio
 * callbacks turn a path back into a row through that index. submitReport has to run before
 * playAudioFrom, setItemChecked and startPractice, since they read the lists and the exercise list
 * it loads. startPractice turns the checked rows into practice parameters and posts them as an
 * event.
 */
package com.welrinix.lib.game.ui.homework.report.yy;

import androidx.databinding.Bindable;

import b.k.a.a.ApiException;
import b.k.a.a.SimpleObserver;

import com.google.gson.Gson;
import com.tencent.bugly.crashreport.CrashReport;
import com.welrinix.lib.core.base.BaseViewModel;
import com.welrinix.lib.core.event.EventBus;
import com.welrinix.lib.core.utils.FileUtils;
import com.welrinix.lib.core.utils.TimeUtils;
import com.welrinix.lib.game.BR;
import com.welrinix.lib.game.bean.OralResultBean;
import com.welrinix.lib.game.bean.homework.HomeworkPlayParameter;
import com.welrinix.lib.game.bean.homework.OralReportBean;
import com.welrinix.lib.game.bean.yy.game.YYExerciseListBean;
import com.welrinix.lib.game.bean.yy.game.detail.YYOralModel;
import com.welrinix.lib.game.bean.yy.game.detail.YYWrModel;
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

public class YYWrReportViewModel extends BaseViewModel {

    /**
     * Element i is the recording model of exercise i. Only submitReport fills it, and it clears
     * the list first.
     */
    private List<YYWrModel> wrModels = new ArrayList<>();
    /**
     * Despite its name, this holds each exercise's local WAV record path, at the same index as
     * wrModels. The player reports these paths back, and indexOf finds the first match.
     */
    private List<String> gameIds = new ArrayList<>();
    //适用于yy课件的作业
    private YYExerciseListBean exerciseList;
    //正在播放录音的index
    private int playingIndex = -1;
    /**
     * Stays null until the upload succeeds. Once it is set, submitReport stops before uploading
     * again.
     */
    private OralReportBean oralReport;
    /**
     * Keeps playingIndex in step with the shared player: pausing or finishing clears it to -1, and
     * starting a path marks that path's row.
     */
    private final AudioPlayAdapter audioPlayAdapter = new AudioPlayAdapter() {
        @Override
        public void onPause(String data) {
            updatePlayingIndex(-1);
        }

        @Override
        public void onComplete(String data) {
            updatePlayingIndex(-1);
        }

        @Override
        public void onPlay(String data) {
            // A path that is not in the list gives -1, which binds the same as nothing playing.
            updatePlayingIndex(gameIds.indexOf(data));
        }
    };

    private void updatePlayingIndex(int index) {
        playingIndex = index;
        // Notifying the bound property lets the list redraw which row shows as playing.
        notifyPropertyChanged(BR.playingIndex);
    }

    /**
     * Maps every model, in list order, to one result bean and serialises the list with Gson; an
     * empty list gives "[]".
     */
    private String buildAnswersJson() {
        List<OralResultBean> oralResults = new ArrayList<>();
        for (YYOralModel model : wrModels) {
            oralResults.add(toOralResult(model));
        }
        return new Gson().toJson(oralResults);
    }

    /**
     * Queues the tail of the paths starting at position: with 5 paths and position 2, it plays
     * paths 2, 3 and 4. The copy keeps the queue apart from the subList view of gameIds, which
     * submitReport clears and refills; position must lie between 0 and size.
     */
    public void playAudioFrom(int position) {
        List<String> playableList = new ArrayList<>(gameIds.subList(position, gameIds.size()));
        AudioPlayer.getInstance().playList(playableList, audioPlayAdapter);
    }

    public void startPractice() {
        String testbankId;
        int gameId;
        int recordId;
        int checkCount = 0;  //是否有选中
        // Counts the checked rows and re-initialises each checked exercise, relying on wrModels
        // and the exercises sharing indexes.
        for (int i = 0; i < wrModels.size(); i++) {
            if (wrModels.get(i).isCheck()) {
                checkCount++;
                getExerciseList().getExercises().get(i).init();
            }
        }
        if (checkCount == 0) {
            showHint("请勾选要练习的句子");
            return;
        }

        boolean isFullCheck = checkCount == wrModels.size();

        // The list goes back into the cache only when part of it is selected, carrying the
        // re-initialised exercises.
        if (!isFullCheck) {
            YyGameDataCacheKt.saveExerciseList(getExerciseList());
        }

        testbankId = exerciseList.getTestbank().getId();
        gameId = exerciseList.getTestbank().getGame().getId();

        // Record id rule: a full selection sends 0; a partial one sends the report's record id, or
        // -1 when that id is 0. Reading oralReport here needs a finished upload.
        recordId = isFullCheck ? 0 : oralReport.recordId;

        if (!isFullCheck && recordId == 0) {
            recordId = -1;
        }

        HomeworkPlayParameter playParameter = new HomeworkPlayParameter(testbankId, gameId, recordId, isFullCheck);
        // The host receives the parameters through this event, and the page closes right after
        // posting it.
        postEventWithData("oral_report_show_oral_play", playParameter);
        finishPage();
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
    public OralReportBean getOralReport() {
        return oralReport;
    }

    /**
     * Writes the flag through the exercise's getWrModel. startPractice reads it back from
     * wrModels, which submitReport filled from the same calls.
     */
    public void setItemChecked(int index, boolean isChecked) {
        getExerciseList().getExercises().get(index).getWrModel().setCheck(isChecked);
    }

    /**
     * Copies a model into the upload bean. All six timing fields are 0 unless isSaveAliAndStTime
     * is set; each interval is result time minus start time, e.g. start 1000 and result 1750 give
     * 750. Wrapping in Date returns the same millisecond value.
     */
    private OralResultBean toOralResult(YYOralModel model) {
        OralResultBean resultBean = new OralResultBean();
        resultBean.id = (int) model.getId();
        resultBean.mine = model.getUploadUrl();
        resultBean.right = model.getSentence();
        resultBean.question = model.getQuestion();
        resultBean.recSentence = model.getRecSentence();
        resultBean.isMobile = model.isMobile();
        resultBean.asrTool = "shengtong";
        resultBean.isSelect = model.isCheck() ? 1 : 0;
        resultBean.checkRecord = model.getCheckRecord().toString();
        resultBean.phonics = model.getPhonics();
        resultBean.score = model.getScore();
        resultBean.st_start = model.isSaveAliAndStTime() ? model.getStStartTime() : 0L;
        resultBean.st_result = model.isSaveAliAndStTime() ? model.getStResultTime() : 0L;
        resultBean.st_interval = model.isSaveAliAndStTime() ?
                new Date(model.getStResultTime()).getTime() - new Date(model.getStStartTime()).getTime() : 0L;
        resultBean.ali_start = model.isSaveAliAndStTime() ? model.getAliStartTime() : 0L;
        resultBean.ali_result = model.isSaveAliAndStTime() ? model.getAliResultTime() : 0L;
        resultBean.ali_interval = model.isSaveAliAndStTime() ?
                new Date(model.getAliResultTime()).getTime() - new Date(model.getAliStartTime()).getTime() : 0L;
        return resultBean;
    }


    private void setExerciseList(YYExerciseListBean exerciseList) {
        this.exerciseList = exerciseList;
        notifyPropertyChanged(BR.exerciseList);
    }

    /**
     * Loads the cached exercise list, rebuilds both lists, and sets the title from the game name.
     * Unless a report already exists, it then uploads the timing fields and answers JSON. The
     * status shows loading on subscribe; on success it stores and publishes the report, posts a
     * refresh event, routes to the report URL and closes the activity.
     */
    public void submitReport(String homeworkId, int reportType, YYHomeworkPlayActivity activity) {

        setExerciseList(YyGameDataCacheKt.loadExerciseList());
        wrModels.clear();
        gameIds.clear();

        for (int i = 0; i < getExerciseList().getExercises().size(); i++) {
            wrModels.add(getExerciseList().getExercises().get(i).getWrModel());
            gameIds.add(FileUtils.getWavRecordPath(getExerciseList().getExercises().get(i).getGameModel().getId() + ""));
        }
        showTitle(getExerciseList().getTestbank().getGame().getName());

        // Because of this guard, a repeat call only refreshes the lists and title and never
        // uploads twice.
        if (getOralReport() != null) {
            return;
        }

        GameRepository.getInstance().saveOralReport(getExerciseList().getTestbank().getGame().getId(),
                exerciseList.getTestbank().getId(),
                TimeUtils.format(getExerciseList().getHomeworkInfo().getStartTime()),
                TimeUtils.format(getExerciseList().getHomeworkInfo().getEndTime()),
                TimeUtils.format(getExerciseList().getHomeworkInfo().getSpendTime(), "HH:mm:ss"),
                homeworkId, reportType,
                buildAnswersJson())
                .subscribe(new SimpleObserver<OralReportBean>() {
                    @Override
                    public void onNext(OralReportBean oralReport) {

                        // A successful response without a body goes to crash reporting and is
                        // otherwise ignored, so the page stays in its loading status.
                        if (oralReport == null) {
                            CrashReport.postCatchedException(new Throwable("Report is return success but reportbean is null in HomeWorkItemReportActivity!!!"));
                            return;
                        }

                        YYWrReportViewModel.this.oralReport = oralReport;
                        notifyPropertyChanged(BR.oralReport);
                        // Other screens listening for ReportRefreshEvent reload once the report is
                        // saved.
                        EventBus.getInstance().post(new ReportRefreshEvent());

                        // The URL is the returned reportUrl with homework_id, is_dino and
                        // record_id appended as '&' parameters.
                        final String url = oralReport.reportUrl
                                + "&homework_id=" + homeworkId
                                + "&is_dino=1"
                                + "&record_id=" + oralReport.recordId;

                        YYHomeworkPlayActivity.getCallback().onAction(activity, "ROUTE", url);

                        showContentStatus();
                        activity.finish();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registering the disposable ties the request to the view model's
                        // lifetime.
                        addDisposable(d);
                        showLoadingStatus();
                    }

                    @Override
                    public void onError(ApiException error) {
                        // Shows the error code and message, joined by two spaces.
                        showStatusError(error.getCode() + "  " + error.getErrorMessage());
                    }
                });
    }
}
