/*
 * Runs a word-book test one exercise at a time. After loadTest delivers a WordbookTestBean, it
 * shows exercise 0 and moves on each time a GameEvents position event matches currentIndex; past
 * the last exercise it finishes once, stops the timer and posts the report event. Refresh events
 * recount completed and total numbers across all exercises for the progress display. A TickTimer,
 * started on load and on resume and stopped on pause or finish, adds 1000 to spentTime per tick,
 * and buildSaveScore splits the exercises into right and wrong id lists.
 */
package com.welrinix.lib.game.ui.wordbook.test;

import androidx.databinding.Bindable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.welrinix.lib.game.BR;
import com.welrinix.lib.game.bean.ExerciseBean;
import com.welrinix.lib.game.bean.base.BaseGameModel;
import com.welrinix.lib.game.bean.wordbook.WordbookSaveScoreBean;
import com.welrinix.lib.game.bean.wordbook.WordbookTestBean;
import com.welrinix.lib.game.data.GameRepository;
import com.welrinix.lib.game.util.GameEvents;
import com.welrinix.lib.game.util.TickTimer;
import com.welrinix.lib.game.ui.game.play.base.BaseProviderViewModel;
import com.welrinix.lib.game.ui.game.play.base.GameFragmentFactory;

import b.k.a.a.ApiException;
import b.k.a.a.SimpleObserver;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

public class WordbookTestPlayViewModel extends BaseProviderViewModel implements LifecycleObserver {

    public final ObservableInt completedCount = new ObservableInt();
    public final ObservableInt totalCount = new ObservableInt();
    public final ObservableBoolean hintVisible = new ObservableBoolean(false);
    private WordbookTestBean testBean;
    /**
     * tickValue is ignored and each tick adds 1000; for example, three ticks from 0 give 3000.
     */
    private TickTimer.TickListener timerCallback = new TickTimer.TickListener() {
        @Override
        public void onTick(int tickValue) {
            setSpentTime(getSpentTime() + 1000);
        }
    };

    private int spentTime;
    private int currentIndex;
    /**
     * Guards finishTest so that the report is posted only once.
     */
    private boolean finished = false;

    public WordbookTestPlayViewModel() {
        // Errors on both event streams are swallowed.
        addDisposable(GameEvents.observeRefresh().subscribe(home -> updateProgress(), throwable -> {
            //ignore
        }));
        addDisposable(GameEvents.observePosition().subscribe(position -> {
            // Only the exercise now shown can advance the test, so events from other positions
            // cannot skip ahead.
            if (position.position == getCurrentIndex()) {
                showExercise(getCurrentIndex() + 1);
            }
        }, throwable -> {
            //ignore
        }));
    }

    private void setCurrentIndex(int currentIndex) {
        this.currentIndex = currentIndex;
        notifyPropertyChanged(BR.currentIndex);
    }

    private void showExercise(int index) {
        if (index >= getTestBean().exercises.size()) {
            finishTest();
            return;
        }

        // The hint is shown for exercises whose game id is not 0.
        hintVisible.set(getTestBean().exercises.get(index).gameInfo.id != 0);
        // The index is set before createFragment, because createFragment reads it.
        setCurrentIndex(index);
        postEventWithData("wordbook_test_play_next", createFragment());
    }

    private void showReport() {
        postEvent("wordbook_test_to_report");
    }

    @Bindable
    private int getCurrentIndex() {
        return currentIndex;
    }

    /**
     * The timer is reset to zero and then started.
     */
    private void restartTimer() {
        setSpentTime(0);
        startTimer();
    }

    private void updateProgress() {
        if (getTestBean() == null || getTestBean().exercises == null) {
            return;
        }
        int complete = 0;
        int total = 0;
        for (ExerciseBean exercise : getTestBean().exercises) {
            BaseGameModel game = exercise.getGameModel();
            // Counts come from each exercise's model and are summed over the whole test.
            complete += game.getCompleteNum();
            total += game.getTotalNum();
        }
        completedCount.set(complete);
        totalCount.set(total);
    }

    @Override
    public ExerciseBean getExercise(int position) {
        return testBean.exercises.get(position);
    }

    public void setSpentTime(int spentTime) {
        this.spentTime = spentTime;
        notifyPropertyChanged(BR.spentTime);
    }

    protected void finishTest() {
        if (finished) {
            return;
        }
        finished = true;
        TickTimer.getInstance().stop();
        showReport();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause() {
        // Pausing stops the count; onResume continues from the stored spentTime.
        TickTimer.getInstance().stop();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {
        startTimer();
    }

    Fragment createFragment() {
        return GameFragmentFactory.create(getTestBean().exercises.get(getCurrentIndex()).gameInfo, getCurrentIndex());
    }

    protected WordbookTestBean getTestBean() {
        return testBean;
    }

    public WordbookSaveScoreBean buildSaveScore() {
        WordbookSaveScoreBean bean = new WordbookSaveScoreBean();
        bean.spendTime = spentTime;
        bean.testRecordId = getTestBean().testRecordId;
        bean.rightIdList = new ArrayList<>();
        bean.wrongIdList = new ArrayList<>();

        for (ExerciseBean exercise : getTestBean().exercises) {
            BaseGameModel game = exercise.getGameModel();
            WordbookSaveScoreBean.SaveIdBean saveIdBean = new WordbookSaveScoreBean.SaveIdBean(game.id, game.translationIds);
            // Each exercise lands in exactly one list, by its model's result.
            if (game.provideResult().isRight()) {
                bean.rightIdList.add(saveIdBean);
            } else {
                bean.wrongIdList.add(saveIdBean);
            }
        }
        return bean;
    }

    @Bindable
    public int getSpentTime() {
        return spentTime;
    }

    protected void startTimer() {
        if (getTestBean() != null) {
            // Before a test is loaded this does nothing, so a resume that happens before loading
            // starts no timer.
            TickTimer.getInstance().countUp(timerCallback, spentTime);
        }
    }

    public void loadTest(String keyNum, String keyType) {
        showLoadingStatus();
        GameRepository.getInstance().loadWordTest(keyNum, keyType).subscribe(new SimpleObserver<WordbookTestBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(WordbookTestBean wordbookTestBean) {
                WordbookTestPlayViewModel.this.onTestLoaded(wordbookTestBean);
            }

            @Override
            public void onError(ApiException e) {
                showStatusError(e.getErrorMessage());
            }
        });
    }

    private void onTestLoaded(WordbookTestBean wordbookTestBean) {
        // testBean is set first because showExercise reads it; the timer then restarts from zero
        // after the first exercise is posted.
        testBean = wordbookTestBean;
        showExercise(0);
        restartTimer();
        updateProgress();
        showContentStatus();
    }
}
