/*
 * Holds the state of a flashcard session: a copy of the loaded exercises, the page being shown and
 * whether the session has ended. onHomeworkLoaded fills the list, records the start time and posts
 * the event that makes the activity build its pager. The activity then asks for the count and for
 * one fragment per page. Each position event from GameEvents advances one page. Stepping past the
 * last page stops the shared TickTimer, records the end time and submits the report once, with an
 * empty result list.
 */
package com.welrinix.lib.game.ui.ai;

import androidx.databinding.Bindable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.fragment.app.Fragment;

import com.welrinix.lib.core.utils.TimeUtils;
import com.welrinix.lib.game.BR;
import com.welrinix.lib.game.bean.ExerciseBean;
import com.welrinix.lib.game.bean.TestbankBean;
import com.welrinix.lib.game.bean.homework.HomeworkItemBean;
import com.welrinix.lib.game.ui.game.play.base.GameFragmentFactory;
import com.welrinix.lib.game.util.GameEvents;
import com.welrinix.lib.game.util.TickTimer;
import com.welrinix.lib.game.widget.pager.PageSelectListener;

import java.util.ArrayList;
import java.util.List;

public class AiFlashcardPlayViewModel extends BaseAiPlayViewModel
        implements PageSelectListener {

    public final ObservableInt exerciseCount = new ObservableInt();
    /**
     * Chinese text starts visible; toggleChinese flips the flag and pushes the new value into
     * every exercise's game model.
     */
    public final ObservableBoolean showChinese = new ObservableBoolean(true);

    private int currentPosition;
    private final List<ExerciseBean> exercises = new ArrayList<>();
    /**
     * Set by loadHomework and null before that, while several methods dereference it, so they
     * assume a homework has already been loaded.
     */
    private HomeworkItemBean homeworkItem2;

    /**
     * Guards the submission so reaching the end again after finishing does nothing.
     */
    private boolean finished;

    public AiFlashcardPlayViewModel() {
        // Every position event advances from the stored page, whatever page the event came from.
        addDisposable(GameEvents.observePosition()
                .subscribe(topUpdateBean -> goToPosition(getCurrentPosition() + 1)));
    }

    private List<ExerciseBean> getExercises() {
        return exercises;
    }

    private void recordStartTime() {
        getHomeworkItem2().homeworkInfo.startTime = System.currentTimeMillis();
    }

    private void submitHomework() {
        TestbankBean testbank = homeworkItem2.testbank;
        submitReport(testbank.gameInfo.id, testbank.id,
                TimeUtils.format(homeworkItem2.homeworkInfo.startTime),
                TimeUtils.format(homeworkItem2.homeworkInfo.endTime),
                TimeUtils.format(homeworkItem2.homeworkInfo.spendTime, "HH:mm:ss"),
                "[]");
    }

    private void setCurrentPosition(int currentPosition) {
        this.currentPosition = currentPosition;
        notifyPropertyChanged(BR.currentPosition);
    }

    private void goToPosition(int position) {
        // An index at or past the end finishes the session instead of moving; with 5 exercises,
        // advancing from position 4 asks for 5 and triggers the one-time submission.
        if (position >= exercises.size()) {
            if (finished) {
                return;
            }
            finished = true;
            TickTimer.getInstance().stop();
            getHomeworkItem2().homeworkInfo.endTime = System.currentTimeMillis();
            submitHomework();
            return;
        }
        setCurrentPosition(position);
    }

    public void toggleChinese() {
        showChinese.set(!showChinese.get());
        for (ExerciseBean exerciseBean : homeworkItem2.exercises) {
            exerciseBean.getGameModel().setShowChinese(showChinese.get());
        }
    }

    public void loadHomework(HomeworkItemBean bean) {
        this.homeworkItem2 = bean;
        notifyPropertyChanged(BR.homeworkItem2);
    }

    @Override
    public void onHomeworkLoaded(HomeworkItemBean bean) {
        loadHomework(bean);

        exercises.addAll(bean.exercises);
        // Assumes at least one exercise, since the title is taken from the first one's game name.
        showTitle(bean.exercises.get(0).gameInfo.name);
        recordStartTime();

        exerciseCount.set(bean.exercises.size());
        // Posted last, after the list and the count are filled, because the new adapter reads
        // getExerciseCount as soon as it is attached.
        postEvent("flashcard_show_exercise");
    }

    @Override
    public ExerciseBean getExercise(int position) {
        return homeworkItem2.exercises.get(position);
    }

    public Fragment createFragment(int position) {
        ExerciseBean exerciseBean = getExercises().get(position);
        // Maps the page to the exercise's index in the homework's own list, falling back to 0 when
        // it is absent; the local list is copied from that list on load, so the two indexes
        // normally match.
        int index = homeworkItem2.exercises.indexOf(exerciseBean);
        if (index == -1) {
            index = 0;
        }
        return GameFragmentFactory.create(exerciseBean.gameInfo, index);
    }

    @Override
    public void onPageSelected(int position) {
        // Pager selections store the position and notify currentPosition listeners.
        setCurrentPosition(position);
    }

    @Bindable
    public int getCurrentPosition() {
        return currentPosition;
    }

    public int getExerciseCount() {
        // Counted from the local list, which the adapter uses as its page count.
        return getExercises().size();
    }

    @Bindable
    public HomeworkItemBean getHomeworkItem2() {
        return homeworkItem2;
    }

    @Bindable
    public boolean isFinished() {
        return finished;
    }

}
