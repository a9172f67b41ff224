/*
 * Drives a homework session that plays exercises one at a time, tracks progress and time, and
 * submits a report at the end. onHomeworkLoaded stores the homework, opens position 0, starts
 * timing and counts progress. Refresh events recount completed and total items across all
 * exercises. A position event that matches the current page moves to the next page. Past the last
 * exercise the session finishes once: it stops the shared TickTimer, stores the elapsed time and
 * submits the wrong answers as JSON. As a LifecycleObserver, it pauses and resumes the timer along
 * with its owner.
 */
package com.welrinix.lib.game.ui.ai;

import androidx.databinding.Bindable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.google.gson.Gson;
import com.welrinix.lib.core.utils.TimeUtils;
import com.welrinix.lib.game.BR;
import com.welrinix.lib.game.bean.ExerciseBean;
import com.welrinix.lib.game.bean.ResultBean;
import com.welrinix.lib.game.bean.TestbankBean;
import com.welrinix.lib.game.bean.homework.HomeworkItemBean;
import com.welrinix.lib.game.ui.game.play.base.GameFragmentFactory;
import com.welrinix.lib.game.util.GameEvents;
import com.welrinix.lib.game.util.TickTimer;

import java.util.ArrayList;
import java.util.List;

public class AiHomeworkPlayViewModel extends BaseAiPlayViewModel implements LifecycleObserver {

    /**
     * Summed over all exercises by updateProgress.
     */
    public final ObservableInt completeNum = new ObservableInt();
    public final ObservableInt totalNum = new ObservableInt();
    /**
     * True when the exercise at the selected position has a non-zero game id.
     */
    public final ObservableBoolean hasNext = new ObservableBoolean(false);

    /**
     * Milliseconds counted up by the timer callback; written to spendTime when the session
     * finishes.
     */
    private long elapsed;
    private int currentPosition;

    //mutable state
    public HomeworkItemBean homeworkItem;
    private boolean finished = false;

    /**
     * Each tick adds one second whatever value it receives, so three ticks make elapsed 3000.
     */
    private final TickTimer.TickListener timerCallback = mills -> setElapsed(getElapsed() + 1000);

    public AiHomeworkPlayViewModel() {
        addDisposable(GameEvents.observeRefresh()
                .subscribe(updateBean -> updateProgress(), throwable -> {
                }));

        addDisposable(GameEvents.observePosition()
                .subscribe(topUpdateBean -> {
                    // Only an event for the page now showing advances; events for any other page
                    // are ignored.
                    if (topUpdateBean.position == getCurrentPosition()) {
                        goToPosition(getCurrentPosition() + 1);
                    }
                }, throwable -> {
                }));
    }

    @Bindable
    private  int getCurrentPosition() {
        return currentPosition;
    }

    private void updateProgress() {
        // The subscriptions exist from construction, before any homework is loaded, so a refresh
        // can arrive while there is nothing to count.
        if (getHomeworkItem() == null ||
                getHomeworkItem().exercises == null) {
            return;
        }
        int complete = 0;
        int total = 0;
        // For example, two exercises at 2 of 5 and 3 of 4 give completeNum 5 and totalNum 9.
        for (ExerciseBean exerciseBean : getHomeworkItem().exercises) {
            complete += exerciseBean.getGameModel().getCompleteNum();
            total += exerciseBean.getGameModel().getTotalNum();
        }

        completeNum.set(complete);
        totalNum.set(total);
    }

    private void setCurrentPosition(int currentPosition) {
        this.currentPosition = currentPosition;
        notifyPropertyChanged(BR.currentPosition);
    }

    private void goToPosition(int position) {
        if (position >= getHomeworkItem().exercises.size()) {
            finishHomework();
            return;
        }
        hasNext.set(getHomeworkItem().exercises.get(position).gameInfo.id != 0);
        setCurrentPosition(position);
        // The position is set before posting because the activity builds its fragment through
        // createResultFragment, which reads currentPosition.
        postEventWithData("homework_play_next", createResultFragment());
    }

    protected void initTiming() {
        HomeworkItemBean.HomeworkInfo homeworkInfo = getHomeworkItem().homeworkInfo;
        // An existing start time is never overwritten.
        if (homeworkInfo.startTime == 0) {
            homeworkInfo.startTime = System.currentTimeMillis();
        }
        startTimer();
    }

    protected void startTimer() {
        if (getHomeworkItem() != null) {
            // The timer counts up from the saved spendTime in whole seconds, so 65000 ms starts it
            // at 65.
            TickTimer.getInstance()
                    .countUp(timerCallback, (int) (getHomeworkItem()
                            .homeworkInfo.spendTime / 1000));
        }
    }

    protected void submitHomework() {
        TestbankBean testbank = homeworkItem.testbank;
        submitReport(testbank.gameInfo.id, testbank.id,
                TimeUtils.format(homeworkItem.homeworkInfo.startTime),
                TimeUtils.format(homeworkItem.homeworkInfo.endTime),
                TimeUtils.format(homeworkItem.homeworkInfo.spendTime, "HH:mm:ss"),
                wrongAnswersJson());
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause() {
        // TickTimer is one shared instance, so this stops the same timer that every view model
        // here uses.
        TickTimer.getInstance().stop();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {
        startTimer();
    }

    protected void finishHomework() {
        // Prevents a second submission when the end is reached again.
        if (finished) {
            return;
        }
        finished = true;
        TickTimer.getInstance().stop();
        // spendTime is replaced by this session's elapsed time, while totalSpendTime adds it on.
        getHomeworkItem().homeworkInfo.spendTime = elapsed;
        getHomeworkItem().homeworkInfo.totalSpendTime += elapsed;
        getHomeworkItem().homeworkInfo.endTime = System.currentTimeMillis();
        submitHomework();
    }

    private String wrongAnswersJson() {
        List<ResultBean> results = new ArrayList<>();
        for (ExerciseBean exerciseBean : homeworkItem.exercises) {
            results.addAll(exerciseBean.getGameModel().provideResult().results);
        }
        List<ResultBean> wrongResults = new ArrayList<>();
        for (ResultBean result : results) {
            if (!result.isCorrect()) {
                wrongResults.add(result);
            }
        }
        // Only incorrect results are sent; with none, Gson writes "[]".
        return new Gson().toJson(wrongResults);
    }

    Fragment createResultFragment() {
        // The current position picks the exercise and is also passed as the fragment's index.
        return GameFragmentFactory.create(getHomeworkItem()
                .exercises.get(getCurrentPosition()).gameInfo, getCurrentPosition());
    }

    @Bindable
    public long getElapsed() {
        return elapsed;
    }

    public void setElapsed(long elapsed) {
        this.elapsed = elapsed;
        notifyPropertyChanged(BR.elapsed);
    }

    @Override
    public void onHomeworkLoaded(HomeworkItemBean bean) {
        this.homeworkItem = bean;
        // Assumes at least one exercise. homeworkItem must be set before goToPosition and
        // initTiming, because both read it.
        showTitle(bean.exercises.get(0).gameInfo.name);
        goToPosition(0);
        initTiming();
        updateProgress();
    }

    @Override
    public ExerciseBean getExercise(int versionId) {
        // The argument is used as a list index.
        return homeworkItem.exercises.get(versionId);
    }

}
