/*
 * Holds the homework for a video exercise and decides where playback stops for questions.
 * onHomeworkLoaded accepts the homework only when its first exercise has game id 25 and a video.
 * It then copies that exercise's timed options and publishes the homework; otherwise it shows a
 * hint and closes the page. The activity feeds positions to onPlaybackProgress, which records the
 * furthest point reached for the scrub guard and posts true to finishLiveData at a second that has
 * options. finish posts false once that second's options are done, and submitHomework stamps the
 * times and reports the wrong results as JSON.
 */
package com.welrinix.lib.game.ui.ai;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import b.k.a.a.ApiException;
import com.google.gson.Gson;
import com.welrinix.lib.core.utils.TimeUtils;
import com.welrinix.lib.game.bean.ExerciseBean;
import com.welrinix.lib.game.bean.ResultBean;
import com.welrinix.lib.game.bean.WkOptionBean;
import com.welrinix.lib.game.bean.game.WkModel;
import com.welrinix.lib.game.bean.homework.HomeworkItemBean;
import com.welrinix.lib.game.ui.homework.play.wk.WkPlayHost;
import com.welrinix.lib.game.ui.homework.play.wk.WkVideoTimeBarView;

import java.util.ArrayList;
import java.util.List;

public class AiWkPlayViewModel extends BaseAiPlayViewModel implements WkVideoTimeBarView.InterceptStopScrubbingListener, WkPlayHost {

    private final MutableLiveData<HomeworkItemBean> homeworkLiveData = new MutableLiveData<>();
    private final MutableLiveData<Boolean> finishLiveData = new MutableLiveData<>();
    public final MutableLiveData<Boolean> videoReady = new MutableLiveData<>();

    /**
     * Copied from the first exercise's model in onHomeworkLoaded; each option is tied to a whole
     * second of video.
     */
    private final List<WkOptionBean> options = new ArrayList<>();
    /**
     * Furthest reported playback position; it only grows until submitHomework resets it to 0.
     */
    private long maxPositionMs = 0;
    /**
     * The second whose options getOptions returns; onPlaybackProgress sets it when it stops
     * playback for questions.
     */
    private int currentSecond = 0;
    /**
     * Starts at -1 so the first tick, even at second 0, is checked against the options.
     */
    private int lastSecond = -1;

    /**
     * Gathers the results of every option and keeps only the incorrect ones. A null mine is
     * replaced with an empty string on every result after its correctness was checked, so the JSON
     * has a string in that field.
     */
    private String buildWrongResultsJson() {
        List<ResultBean> results = new ArrayList<>();

        for (WkOptionBean optionBean : options) {
            results.addAll(optionBean.provideResult().results);
        }

        List<ResultBean> resultBeans = new ArrayList<>();
        for (ResultBean resultBean : results) {
            if (!resultBean.isCorrect()) {
                resultBeans.add(resultBean);
            }
            if (resultBean.mine == null) {
                resultBean.mine = "";
            }
        }

        return new Gson().toJson(resultBeans);
    }

    @Override
    public boolean shouldStopScrubbing(long positionMs) {
        System.out.println("AiWkPlayViewModel" + isStarted());
        // When isStarted() returns "1", seeking is never blocked.
        if(isStarted().equals("1")) {
            return false;
        }
        // Seeking past the furthest position already watched is blocked
        boolean allowed = positionMs > maxPositionMs;

        if (allowed) {
            showHint("请耐心学习，不要快进哦~");
        }
        return allowed;
    }

    @Override
    public ExerciseBean getExercise(int index) {
        return null;
    }

    /**
     * Returns a new list with only the options at currentSecond; with options at 10, 10 and 25 and
     * currentSecond 10, it returns two.
     */
    @NonNull
    @Override
    public List<WkOptionBean> getOptions() {
        List<WkOptionBean> options = new ArrayList<>();
        for (WkOptionBean option : this.options) {
            if (option.seconds == currentSecond) {
                options.add(option);
            }
        }
        return options;
    }

    /**
     * Stays paused with a hint while any option at the current second is unfinished. Playback can
     * resume without re-triggering the same second, because lastSecond already equals
     * currentSecond and onPlaybackProgress returns early until the second changes.
     */
    @Override
    public void finish() {
        HomeworkItemBean homeworkItemBean = getHomeworkLiveData().getValue();
        if (homeworkItemBean == null) {
            return;
        }
        for (WkOptionBean option : getOptions()) {
            if (!option.isFinish()) {
                showHint("答完所有题才能继续看视频哦");
                return;
            }
        }
        finishLiveData.setValue(false);

    }

    public MutableLiveData<HomeworkItemBean> getHomeworkLiveData() {
        return homeworkLiveData;
    }

    public MutableLiveData<Boolean> getFinishLiveData() {
        return finishLiveData;
    }

    /**
     * The end and spend times are recorded in milliseconds on the homework info. Example: a start
     * at 1000 and an end at 61000 give a spendTime of 60000, which is formatted with "HH:mm:ss"
     * for the report.
     */
    public void submitHomework() {
        maxPositionMs = 0;
        HomeworkItemBean homeworkItemBean = homeworkLiveData.getValue();
        if (homeworkItemBean == null) {
            return;
        }

        homeworkItemBean.homeworkInfo.endTime = System.currentTimeMillis();
        homeworkItemBean.homeworkInfo.spendTime = homeworkItemBean.homeworkInfo.endTime - homeworkItemBean.homeworkInfo.startTime;
        submitReport(homeworkItemBean.testbank.gameInfo.id, homeworkItemBean.testbank.id,
                TimeUtils.format(homeworkItemBean.homeworkInfo.startTime),
                TimeUtils.format(System.currentTimeMillis()),
                TimeUtils.format(homeworkItemBean.homeworkInfo.spendTime, "HH:mm:ss"),
                buildWrongResultsJson());
    }

    @Override
    public void onHomeworkLoaded(HomeworkItemBean homework) {

        showTitle(homework.testbank.name);

        videoReady.setValue(false);

        // A fresh HomeworkInfo starts the clock that submitHomework later uses to compute
        // spendTime.
        homework.homeworkInfo = new HomeworkItemBean.HomeworkInfo();
        homework.homeworkInfo.startTime = System.currentTimeMillis();
        boolean dataError = false;
        if (homework.exercises.size() > 0 && homework.exercises.get(0).gameInfo.id == 25) {
            WkModel wkModel = homework.exercises.get(0).getWk();
            if (wkModel == null || wkModel.video == null) {
                dataError = true;
            } else {
                // Cleared before copying, so a second load does not keep the previous homework's
                // options.
                options.clear();
                options.addAll(wkModel.option);
                homeworkLiveData.setValue(homework);
            }
        } else {
            dataError = true;
        }

        if (dataError) {
            showHint("数据出错");
            finishPage();
        }
    }

    /**
     * Example: 10400 ms gives second 10. If an option sits at 10 and lastSecond is 9,
     * currentSecond becomes 10 and true is posted. Later ticks within that second return early.
     * Seeking back into a question second triggers it again, because lastSecond changes in
     * between.
     */
    public void onPlaybackProgress(long progressMs) {
        if (maxPositionMs < progressMs) {
            maxPositionMs = progressMs;
        }
        final int second = (int) (progressMs / 1000);
        if (lastSecond == second) {
            return;
        }

        // Pause for questions once playback reaches a second that has options
        for (WkOptionBean option : options) {
            if (second == option.seconds) {
                currentSecond = second;
                lastSecond = second;
                finishLiveData.setValue(true);
                return;
            }
        }

        lastSecond = second;
    }

    @Override
    public void onLoadError(ApiException error) {
        super.onLoadError(error);
        // True here makes the activity show its error layout.
        videoReady.setValue(true);
    }
}
