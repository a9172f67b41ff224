/*
 * Holds the homework loaded from GameRepository for WkPlayActivity and the option list of its
 * first exercise, and decides when the video must stop for questions. The activity passes playback
 * positions to updatePosition. Crossing into a whole second that has options sets allowContinue to
 * true, and finish sets it back to false once every option at that second is finished. The
 * furthest position reached also gates forward scrubbing through shouldStopScrubbing. submitReport
 * sends the timing and the wrong results when the video ends.
 */
package com.welrinix.lib.game.ui.homework.play.wk;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import b.k.a.a.ApiException;
import b.k.a.a.SimpleObserver;

import com.google.gson.Gson;
import com.welrinix.lib.core.base.BaseViewModel;
import com.welrinix.lib.core.event.EventBus;
import com.welrinix.lib.core.utils.TimeUtils;
import com.welrinix.lib.game.bean.ResultBean;
import com.welrinix.lib.game.bean.WkOptionBean;
import com.welrinix.lib.game.bean.game.WkModel;
import com.welrinix.lib.game.bean.homework.HomeworkItemBean;
import com.welrinix.lib.game.bean.homework.ReportBean;
import com.welrinix.lib.game.data.GameRepository;
import com.welrinix.lib.game.ui.homework.report.ReportRefreshEvent;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class WkPlayViewModel extends BaseViewModel
        implements WkVideoTimeBarView.InterceptStopScrubbingListener, WkPlayHost {

    private final MutableLiveData<HomeworkItemBean> homework = new MutableLiveData<>();
    private final MutableLiveData<Boolean> allowContinue = new MutableLiveData<>();
    /**
     * Options of the first exercise's model, replaced on each successful load; each carries the
     * second at which it is asked.
     */
    private final List<WkOptionBean> options = new ArrayList<>();

    /**
     * Furthest position in ms reported so far; it only grows until submitReport resets it to 0.
     */
    private long lastPosition = 0;
    /**
     * The second whose options are being answered; getOptions filters on it.
     */
    private int currentSecond = 0;
    /**
     * Last whole second processed; the starting value of -1 lets second 0 trigger.
     */
    private int lastSecond = -1;

    // 1 allows free seeking; any other value blocks seeking past the furthest position reached
    public int seekMode = 1;

    /**
     * Collects results from every option, not only the current second, and keeps the incorrect
     * ones. A null mine is replaced during the loop; mistakeResult holds the same objects, so the
     * replacement also reaches the JSON.
     */
    private String buildMistakesJson() {
        List<ResultBean> allResults = new ArrayList<>();
        for (WkOptionBean optionBean : options) {
            allResults.addAll(optionBean.provideResult().results);
        }

        List<ResultBean> mistakeResult = new ArrayList<>();
        for (ResultBean bean : allResults) {
            if (!bean.isCorrect()) {
                mistakeResult.add(bean);
            }
            if (bean.mine == null) {
                bean.mine = "";
            }
        }
        return new Gson().toJson(mistakeResult);
    }

    @Override
    public void finish() {
        HomeworkItemBean homeworkItemBean = getHomework().getValue();
        if (homeworkItemBean == null) {
            return;
        }
        // getOptions yields only the options at currentSecond, so only those must be finished;
        // with none, the check passes.
        for (WkOptionBean bean : getOptions()) {
            if (!bean.isFinish()) {
                showHint("答完所有题才能继续看视频哦");
                return;
            }
        }
        allowContinue.setValue(false);
    }

    public void submitReport(String homeworkId) {
        lastPosition = 0;
        HomeworkItemBean homeworkItemBean = getHomework().getValue();
        if (homeworkItemBean == null) {
            return;
        }
        // spendTime is end minus start in ms; startTime was stamped in loadHomework's onNext.
        homeworkItemBean.homeworkInfo.endTime = System.currentTimeMillis();
        homeworkItemBean.homeworkInfo.spendTime =
                homeworkItemBean.homeworkInfo.endTime - homeworkItemBean.homeworkInfo.startTime;
        GameRepository.getInstance().saveReport(
                homeworkItemBean.testbank.gameInfo.id,
                homeworkItemBean.testbank.id,
                TimeUtils.format(homeworkItemBean.homeworkInfo.startTime),
                TimeUtils.format(System.currentTimeMillis()),
                TimeUtils.format(homeworkItemBean.homeworkInfo.spendTime, "HH:mm:ss"),
                homeworkId,
                0,
                buildMistakesJson()
        )
                .subscribe(new SimpleObserver<ReportBean>() {
                    @Override
                    public void onNext(@NonNull ReportBean reportBean) {
                        // A successful save posts a ReportRefreshEvent so report screens can
                        // reload.
                        EventBus.getInstance().post(new ReportRefreshEvent());
                    }

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        addDisposable(d);
                    }
                });
    }

    public MutableLiveData<HomeworkItemBean> getHomework() {
        return homework;
    }

    public MutableLiveData<Boolean> getAllowContinue() {
        return allowContinue;
    }

    public void loadHomework(String testbankId, String homeworkId) {
        GameRepository.getInstance().loadHomeworkFromNetwork(testbankId, homeworkId, false)
                .subscribe(new SimpleObserver<HomeworkItemBean>() {

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        addDisposable(d);
                        showLoadingStatus();
                    }

                    @Override
                    public void onNext(@NonNull HomeworkItemBean homeworkItemBean) {
                        showTitle(homeworkItemBean.testbank.name);
                        // A fresh HomeworkInfo is made on each load, so timing restarts at every
                        // retry.
                        homeworkItemBean.homeworkInfo = new HomeworkItemBean.HomeworkInfo();
                        homeworkItemBean.homeworkInfo.startTime = System.currentTimeMillis();
                        // Only a first exercise whose game id is 25 and whose model has a video
                        // gets played; anything else shows a hint and closes the page.
                        if (homeworkItemBean.exercises.size() > 0
                                && homeworkItemBean.exercises.get(0).gameInfo.id == 25) {

                            WkModel wkModel = homeworkItemBean.exercises.get(0).getWk();
                            if (wkModel == null || wkModel.video == null) {
                                showHint("数据出错");
                                finishPage();
                                return;
                            }
                            // The options are filled before setValue, because the observer starts
                            // the player and position updates read this list.
                            options.clear();
                            options.addAll(wkModel.option);
                            getHomework().setValue(homeworkItemBean);
                            // setValue notifies an active observer at once, so initPlayer runs
                            // before the content status is shown.
                            showContentStatus();
                        } else {
                            showHint("数据出错");
                            finishPage();
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        // Shows the error status with the message; the activity's retry view calls
                        // loadHomework again.
                        showStatusError(e.getErrorMessage());
                    }
                });
    }

    @NonNull
    @Override
    public List<WkOptionBean> getOptions() {
        List<WkOptionBean> list = new ArrayList<>();
        for (WkOptionBean bean : options) {
            if (bean.seconds == currentSecond) {
                list.add(bean);
            }
        }
        return list;
    }

    @Override
    public boolean shouldStopScrubbing(long position) {
        // Any seekMode other than 1 compares against lastPosition.
        if (seekMode == 1) {
            return false;
        }
        // Example: with a furthest position of 42000 ms, releasing at 50000 is refused with a
        // hint, and releasing at 30000 is allowed.
        boolean intercept = position > lastPosition;
        if (intercept) {
            showHint("请耐心学习，不要快进哦~");
        }
        return intercept;
    }

    public void updatePosition(long position) {
        if (lastPosition < position) {
            lastPosition = position;
        }
        // Example: positions 12000 and 12900 both give second 12; the first sets lastSecond to 12
        // and the second returns here. After answering, resuming inside second 12 does not trigger
        // again, but leaving that second and coming back to it does.
        int second = (int) (position / 1000);
        if (lastSecond == second) {
            return;
        }
        for (WkOptionBean bean : options) {
            // The first matching option is enough: currentSecond is set for getOptions, and true
            // makes the activity pause and show the questions.
            if (second == bean.seconds) {
                currentSecond = second;
                lastSecond = second;
                allowContinue.setValue(true);
                return;
            }
        }
        // Seconds without options are still recorded, so every second is checked only once while
        // playback stays within it.
        lastSecond = second;
    }

}
