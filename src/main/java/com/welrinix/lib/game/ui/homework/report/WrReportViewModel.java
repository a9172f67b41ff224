/*
 * Builds the Wr homework report the same way as the oral one. requestReport reads the cached
 * homework, collects each exercise's WrModel and recording string in exercise order, submits the
 * answers through saveOralReport, and stores the returned OralReportBean. Storing it posts the
 * model list for WrReportActivity, and the success path posts the award event. wrModels,
 * mineAnswers and homework.exercises share positions, which lets playback, check toggles and
 * startPractice refer to the same sentence. The shared AudioPlayer is stopped both on clear and on
 * lifecycle pause.
 */
package com.welrinix.lib.game.ui.homework.report;

import androidx.databinding.Bindable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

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
import com.welrinix.lib.game.bean.game.WrModel;
import com.welrinix.lib.game.bean.homework.HomeworkItemBean;
import com.welrinix.lib.game.bean.homework.HomeworkPlayParameter;
import com.welrinix.lib.game.bean.homework.OralReportBean;
import com.welrinix.lib.game.data.GameRepository;
import com.welrinix.lib.game.util.GameCache;
import com.welrinix.lib.media.audio.AudioPlayAdapter;
import com.welrinix.lib.media.audio.AudioPlayer;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class WrReportViewModel extends BaseViewModel {

    private List<WrModel> wrModels = new ArrayList<>();
    private List<String> mineAnswers = new ArrayList<>();

    @Bindable
    public int getPlayingIndex() {
        return playingIndex;
    }

    /**
     * -1 while nothing plays; any other value is the mineAnswers index of the current recording.
     */
    private int playingIndex = -1;

    private void setPlayingIndex(int playingIndex) {
        this.playingIndex = playingIndex;
        notifyPropertyChanged(BR.playingIndex);
    }

    private HomeworkItemBean homework;

    @Bindable
    public HomeworkItemBean getHomework() {
        return homework;
    }

    private void setHomework(HomeworkItemBean homework) {
        this.homework = homework;
        notifyPropertyChanged(BR.homework);
    }

    private OralReportBean report;

    @Bindable
    public OralReportBean getReport() {
        return report;
    }

    private void setReport(OralReportBean report) {
        this.report = report;
        notifyPropertyChanged(BR.report);

        // The list is posted only when a report is stored, so the early return in requestReport
        // does not send it again.
        postEventWithData("oral_report_show_list", wrModels);
    }

    private final AudioPlayAdapter audioListener = new AudioPlayAdapter() {
        @Override
        public void onPause(String path) {
            setPlayingIndex(-1);
        }

        @Override
        public void onComplete(String path) {
            setPlayingIndex(-1);
        }

        @Override
        public void onPlay(String path) {
            // indexOf picks the first match, so duplicate recordings highlight the first row, and
            // an unknown path gives -1.
            setPlayingIndex(mineAnswers.indexOf(path));
        }
    };

    public void playAudioFrom(int position) {
        // Queues recordings from position to the end, so position 1 of 4 plays 1, 2 and 3; the
        // copy is independent of later clears.
        List<String> newAnswers = new ArrayList<>(mineAnswers.subList(position, mineAnswers.size()));
        AudioPlayer.getInstance().playList(newAnswers, audioListener);
    }

    public void startPractice() {
        int count = 0;
        for (int i = 0; i < wrModels.size(); i++) {
            if (wrModels.get(i).isCheck()) {
                ++count;
                getHomework().exercises.get(i).init();
            }
        }
        if (count == 0) {
            showHint("请勾选要练习的句子");
            return;
        }
        // For example, 2 of 4 checked with report.recordId 0 saves the cache and sends record id
        // -1 and false; all 4 checked sends 0 and true.
        boolean isAll = count == wrModels.size();
        if (!isAll) {
            GameCache.saveHomework(getHomework());
        }

        postEventWithData("oral_report_show_oral_play",
                new HomeworkPlayParameter(homework.testbank.id, homework.testbank.gameInfo.id,
                        isAll ? 0 : report.recordId == 0 ? -1 : report.recordId, isAll
                ));
        finishPage();
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        AudioPlayer.getInstance().stop();
    }

    /**
     * Runs only when this object is registered as a lifecycle observer, and then stops playback
     * each time the owner pauses.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause() {
        AudioPlayer.getInstance().stop();
    }

    public void setExerciseChecked(int position, boolean isChecked) {
        // Sets the flag on the exercise's WrModel, the same object stored in wrModels.
        getHomework().exercises.get(position).getWr().setCheck(isChecked);
    }

    public void requestReport(String homeworkId, int recordId) {
        setHomework(GameCache.getHomework());
        // The lists are cleared before the null check, so retries do not duplicate rows.
        wrModels.clear();
        mineAnswers.clear();
        if (getHomework() == null) {
            showStatusError("数据为空");
            return;
        }
        for (int i = 0; i < getHomework().exercises.size(); i++) {
            WrModel wrModel = getHomework().exercises.get(i).getWr();
            wrModels.add(wrModel);

            mineAnswers.add(String.valueOf(wrModel.getMine()));
        }
        showTitle(getHomework().testbank.gameInfo.name);
        // A report that is already stored skips a second save but keeps the rebuilt lists and
        // title.
        if (getReport() != null) {
            return;
        }

        GameRepository.getInstance()
                .saveOralReport(getHomework().testbank.gameInfo.id,
                        homework.testbank.id,
                        TimeUtils.format(getHomework().homeworkInfo.startTime),
                        TimeUtils.format(getHomework().homeworkInfo.endTime),
                        TimeUtils.format(getHomework().homeworkInfo.spendTime, "HH:mm:ss"),
                        homeworkId, recordId, buildAnswersJson())
                .subscribe(new SimpleObserver<OralReportBean>() {
                    @Override
                    public void onNext(OralReportBean oralReportBean) {
                        // A null success result is logged to the crash reporter, and the loading
                        // status remains.
                        if (oralReportBean == null) {
                            CrashReport.postCatchedException(new Throwable
                                    ("Report is return success but reportbean is null in HomeWorkItemReportActivity!!!"));
                            return;
                        }
                        EventBus.getInstance().post(new ReportRefreshEvent());
                        setReport(oralReportBean);

                        showContentStatus();

                        // Unlike the oral report, there is no medal share here; only the award
                        // event follows.
                        postEventWithData("show_coin_dialog",
                                new ShareAwardBean(oralReportBean.coins, oralReportBean.scores, oralReportBean.stars));
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        addDisposable(disposable);
                        showLoadingStatus();
                    }

                    @Override
                    public void onError(ApiException e) {
                        showStatusError(e.getCode() + "  " + e.getErrorMessage());
                    }
                });
    }

    /**
     * Builds one result per WrModel in list order, serialised by Gson as a JSON array.
     */
    private String buildAnswersJson() {

        List<OralResultBean> results = new ArrayList<>();

        for (WrModel exercise : wrModels) {
            results.add(toWrResult(exercise));
        }

        return new Gson().toJson(results);
    }

    /**
     * No score is set, and phonics is copied as it is, so a null phonics value stays null.
     */
    private OralResultBean toWrResult(WrModel oralModel) {

        OralResultBean oralResultBean = new OralResultBean();
        oralResultBean.id = oralModel.id;
        oralResultBean.mine = oralModel.provideMyAnswer();
        oralResultBean.right = oralModel.provideRightAnswer();
        oralResultBean.question = oralModel.provideQuestion();
        oralResultBean.recSentence = oralModel.recSentence;
        oralResultBean.isMobile = oralModel.isMobile;
        oralResultBean.asrTool = oralModel.asrTool;
        oralResultBean.checkRecord = oralModel.getCheckRecord().toString();
        oralResultBean.isSelect = oralModel.isCheck() ? 1 : 0;
        oralResultBean.phonics = oralModel.getPhonics();

        return oralResultBean;
    }

}
