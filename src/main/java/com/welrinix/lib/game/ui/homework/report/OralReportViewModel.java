/*
 * Builds the oral practice homework report. requestReport reads the cached homework, rebuilds the
 * per-sentence models and recording strings in exercise order, submits the answers as JSON through
 * GameRepository.saveOralReport, and stores the returned report. Storing the report notifies
 * binding and posts the sentence list; the success path also shares a medal when one is present
 * and posts the coin, score and star award. oralModels, mineAnswers and homework.exercises share
 * positions, so playback highlighting, check toggles and startPractice all reach the same sentence
 * by index.
 */
package com.welrinix.lib.game.ui.homework.report;

import androidx.databinding.Bindable;

import b.k.a.a.ApiException;
import b.k.a.a.SimpleObserver;

import com.google.gson.Gson;
import com.tencent.bugly.crashreport.CrashReport;
import com.welrinix.lib.core.base.BaseViewModel;
import com.welrinix.lib.core.bean.share.ShareBean;
import com.welrinix.lib.core.event.EventBus;
import com.welrinix.lib.core.utils.TimeUtils;
import com.welrinix.lib.game.BR;
import com.welrinix.lib.game.bean.OralResultBean;
import com.welrinix.lib.game.bean.base.ShareAwardBean;
import com.welrinix.lib.game.bean.game.OralModel;
import com.welrinix.lib.game.bean.homework.HomeworkItemBean;
import com.welrinix.lib.game.bean.homework.HomeworkPlayParameter;
import com.welrinix.lib.game.bean.homework.OralReportBean;
import com.welrinix.lib.game.data.GameRepository;
import com.welrinix.lib.game.ui.homework.HomeworkPlayActivity;
import com.welrinix.lib.game.util.GameCache;
import com.welrinix.lib.media.audio.AudioPlayAdapter;
import com.welrinix.lib.media.audio.AudioPlayer;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * describe: 跟读课后作业报告
 */

public class OralReportViewModel extends BaseViewModel {

    // 统计要练习的句子, 总数
    private List<OralModel> oralModels = new ArrayList<>();

    // 保存要练习的个体答案
    private List<String> mineAnswers = new ArrayList<>();

    @Bindable
    public int getPlayingIndex() {
        return playingIndex;
    }

    /**
     * -1 means nothing is playing; any other value is the mineAnswers index of the recording now
     * playing, kept in step by audioListener.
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

        // The list is posted here rather than in requestReport, so it goes out only once a report
        // has arrived; a later requestReport that finds a report already set rebuilds the lists
        // but does not post them again.
        postEventWithData("oral_report_show_list", oralModels);
    }

    public void share() {
        // A report without a share payload shows a coming-soon hint instead of sharing.
        if (getReport().shareBean == null) {
            showHint("分享功能即将开启，敬请期待");
        } else {
            share(getReport().shareBean);
        }
    }

    /**
     * Turns player callbacks into playingIndex: pause and completion clear it, and play looks the
     * path up in mineAnswers, so duplicate paths highlight the first match and an unknown path
     * gives -1.
     */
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
            setPlayingIndex(mineAnswers.indexOf(path));
        }
    };

    public void playAudioFrom(int position) {
        // Copies the tail of the list from position onward, so position 2 of 5 queues recordings
        // 2, 3 and 4. The copy stays intact if mineAnswers is later cleared; a position past the
        // end throws, and a position equal to the size queues nothing.
        List<String> newAnswers = new ArrayList<>(mineAnswers.subList(position, mineAnswers.size()));
        AudioPlayer.getInstance().playList(newAnswers, audioListener);
    }

    public void setExerciseChecked(int position, boolean isChecked) {
        // Writes the flag straight onto the exercise's oral model, the same object held in
        // oralModels, so startPractice sees it.
        getHomework().exercises.get(position).getOral().setCheck(isChecked);
    }

    public void startPractice() {
        int count = 0;
        // Counts the checked sentences and resets each checked exercise; index i is valid for
        // exercises because requestReport filled oralModels in exercise order.
        for (int i = 0; i < oralModels.size(); i++) {
            if (oralModels.get(i).isCheck()) {
                ++count;
                getHomework().exercises.get(i).init();
            }
        }
        if (count == 0) {
            showHint("请勾选要练习的句子");
            return;
        }
        // Only a partial selection writes the homework, with its reset exercises, back to
        // GameCache; a full selection leaves the cache as it is.
        boolean isAll = count == oralModels.size();
        if (!isAll) {
            GameCache.saveHomework(getHomework());
        }

        // The record id is 0 for a full selection, otherwise the report's record id, or -1 when
        // that is 0. With 3 of 5 checked and recordId 42 this sends 42 and false; with all 5
        // checked it sends 0 and true.
        postEventWithData("oral_report_show_oral_play",
                new HomeworkPlayParameter(homework.testbank.id, homework.testbank.gameInfo.id,
                        isAll ? 0 : report.recordId == 0 ? -1 : report.recordId, isAll));
        finishPage();
    }

    public void requestReport(String homeworkId, int recordId) {
        // Both lists are cleared before the null check, so repeated calls such as a retry do not
        // append the same sentences twice.
        setHomework(GameCache.getHomework());
        oralModels.clear();
        mineAnswers.clear();
        if (getHomework() == null) {
            showStatusError("数据为空");
            return;
        }

        for (int i = 0; i < getHomework().exercises.size(); i++) {
            oralModels.add(getHomework().exercises.get(i).getOral());
            // String.valueOf turns each recording into the string handed to the player, so onPlay
            // can match the reported path against it.
            mineAnswers.add(String.valueOf(getHomework().exercises.get(i).getOral().getMine()));
        }

        showTitle(getHomework().testbank.gameInfo.name);
        // A report already held means the save happened earlier; the lists and title are rebuilt,
        // but the server is not called again.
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
                        // A null success result is logged to the crash reporter and leaves the
                        // screen in loading status, since showContentStatus is not reached.
                        if (oralReportBean == null) {
                            CrashReport.postCatchedException(new Throwable
                                    ("Report is return success but reportbean is null in HomeWorkItemReportActivity!!!"));
                            return;
                        }
                        // The refresh event goes out before the report is bound and before
                        // setReport posts the list.
                        EventBus.getInstance().post(new ReportRefreshEvent());
                        setReport(oralReportBean);

                        showContentStatus();

                        // A medal share in the response starts sharing right away, before the
                        // award event is posted.
                        ShareBean shareBean = oralReportBean.medalShare;
                        if (shareBean != null) {
                            share(shareBean);
                        }

                        postEventWithData("show_coin_dialog",
                                new ShareAwardBean(oralReportBean.coins, oralReportBean.scores, oralReportBean.stars));
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        addDisposable(disposable);
                        // Loading status shows as soon as the request is subscribed; the
                        // disposable is handed to addDisposable.
                        showLoadingStatus();
                    }

                    @Override
                    public void onError(ApiException e) {
                        // The error status shows the error code followed by the message.
                        showStatusError(e.getCode() + "  " + e.getErrorMessage());
                    }
                });
    }

    /**
     * Serialises one result per sentence, in oralModels order, into a JSON array for
     * saveOralReport; an empty model list gives an empty array.
     */
    private String buildAnswersJson() {

        List<OralResultBean> results = new ArrayList<>();

        // 区分学生端数据
        // Student results carry the same fields as toOralResult except phonics.
        if ("student".equals(HomeworkPlayActivity.currentTag)) {
            for (OralModel exercise : oralModels) {
                results.add(toStudentResult(exercise));
            }
        } else {
            for (OralModel exercise : oralModels) {
                results.add(toOralResult(exercise));
            }
        }

        return new Gson().toJson(results);
    }

    private OralResultBean toOralResult(OralModel oralModel) {

        OralResultBean oralResultBean = new OralResultBean();
        oralResultBean.id = oralModel.id;
        oralResultBean.mine = oralModel.provideMyAnswer();
        oralResultBean.score = oralModel.getScore();
        oralResultBean.right = oralModel.provideRightAnswer();
        oralResultBean.question = oralModel.provideQuestion();
        oralResultBean.recSentence = oralModel.recSentence;
        oralResultBean.isMobile = oralModel.isMobile;
        oralResultBean.asrTool = oralModel.asrTool;
        oralResultBean.checkRecord = oralModel.getCheckRecord().toString();
        oralResultBean.isSelect = oralModel.isCheck() ? 1 : 0;
        // A missing phonics value is sent as an empty string, because Gson omits null fields by
        // default.
        oralResultBean.phonics = oralModel.getPhonics() != null ? oralModel.getPhonics() : "";

        return oralResultBean;
    }

    private OralResultBean toStudentResult(OralModel oralModel) {
        OralResultBean oralResultBean = new OralResultBean();
        oralResultBean.id = oralModel.id;
        oralResultBean.mine = oralModel.provideMyAnswer();
        oralResultBean.score = oralModel.getScore();
        oralResultBean.right = oralModel.provideRightAnswer();
        oralResultBean.question = oralModel.provideQuestion();
        oralResultBean.recSentence = oralModel.recSentence;
        oralResultBean.isMobile = oralModel.isMobile;
        oralResultBean.asrTool = oralModel.asrTool;
        oralResultBean.checkRecord = oralModel.getCheckRecord().toString();
        oralResultBean.isSelect = oralModel.isCheck() ? 1 : 0;
        return oralResultBean;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Stops the shared player when the view model is cleared, so playback does not outlive the
        // report screen.
        AudioPlayer.getInstance().stop();
    }
}
