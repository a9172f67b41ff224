/*
 * Drives a homework run for the play activity. It loads the homework, shows exercises in order and
 * posts a next event carrying a new fragment for each one. It recomputes the completed and total
 * counts on refresh events and tracks time spent through a shared tick timer that pauses and
 * resumes with the lifecycle. Reaching the end saves the homework with its timing once, then posts
 * the report event.
 */
package com.welrinix.lib.game.ui.homework;

import androidx.databinding.Bindable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.welrinix.lib.game.BR;
import com.welrinix.lib.game.bean.ExerciseBean;
import com.welrinix.lib.game.bean.homework.HomeworkItemBean;
import com.welrinix.lib.game.data.GameRepository;
import com.welrinix.lib.game.ui.game.play.base.BaseProviderViewModel;
import com.welrinix.lib.game.ui.game.play.base.GameFragmentFactory;
import com.welrinix.lib.game.util.GameCache;
import com.welrinix.lib.game.util.GameEvents;
import com.welrinix.lib.game.util.TickTimer;

import b.k.a.a.ApiException;
import b.k.a.a.SimpleObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class HomeworkPlayViewModel extends BaseProviderViewModel implements LifecycleObserver {

    public final ObservableInt completeCount = new ObservableInt();
    public final ObservableInt totalCount = new ObservableInt();
    public final ObservableBoolean showNext = new ObservableBoolean(false);

    private int currentIndex;
    private long spendTime;
    private boolean finished = false;

    public HomeworkItemBean homeworkItem;

    /**
     * Each tick adds one second to spendTime, whatever period value the timer passes.
     */
    private TickTimer.TickListener timerListener = new TickTimer.TickListener() {
        @Override
        public void onTick(int periodInSecond) {
            setSpendTime(getSpendTime() + 1000);
        }
    };

    public HomeworkPlayViewModel() {
        addDisposable(GameEvents.observeRefresh().subscribe(new Consumer<GameEvents.RefreshEvent>() {
            @Override
            public void accept(GameEvents.RefreshEvent event) {
                // Recomputes the counts from every exercise's game model instead of changing them
                // by a delta.
                updateProgress();
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
                // Errors are ignored
            }
        }));

        addDisposable(GameEvents.observePosition().subscribe(new Consumer<GameEvents.PositionEvent>() {
            @Override
            public void accept(GameEvents.PositionEvent event) {
                // Only an event for the exercise now shown advances the run. For example, with
                // current index 2, an event for position 1 is ignored.
                if (event.position == getCurrentIndex()) {
                    showExercise(getCurrentIndex() + 1);
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
                // Errors are ignored
            }
        }));
    }

    private void setCurrentIndex(int currentIndex) {
        this.currentIndex = currentIndex;
        notifyPropertyChanged(BR.currentIndex);
    }

    private void showExercise(int index) {
        // Moving past the last exercise ends the homework instead of building a fragment.
        if (index >= getHomeworkItem().exercises.size()) {
            finishHomework();
            return;
        }

        // The next control is shown for any exercise whose game id is not 0.
        showNext.set(getHomeworkItem().exercises.get(index).gameInfo.id != 0);

        setCurrentIndex(index);
        // The index is set before the fragment is built because createCurrentFragment reads it.
        postEventWithData("homework_play_next", createCurrentFragment());
    }

    @Bindable
    private int getCurrentIndex() {
        return currentIndex;
    }

    private void updateProgress() {
        if (getHomeworkItem() == null || getHomeworkItem().exercises == null) {
            return;
        }

        // The sums run over all exercises. For example, games at 3 of 5 and 2 of 4 give 5
        // completed out of 9.
        int completed = 0;
        int total = 0;
        for (ExerciseBean exercise : getHomeworkItem().exercises) {
            completed += exercise.getGameModel().getCompleteNum();
            total += exercise.getGameModel().getTotalNum();
        }

        completeCount.set(completed);
        totalCount.set(total);
    }

    @Override
    public ExerciseBean getExercise(int position) {
        return homeworkItem.exercises.get(position);
    }

    protected void finishHomework() {
        // Guards against saving the homework and opening the report more than once.
        if (finished) {
            return;
        }

        finished = true;
        TickTimer.getInstance().stop();
        // This attempt's time replaces spendTime and is also added to the running totalSpendTime.
        getHomeworkItem().homeworkInfo.spendTime = spendTime;
        getHomeworkItem().homeworkInfo.totalSpendTime += spendTime;
        getHomeworkItem().homeworkInfo.endTime = System.currentTimeMillis();
        // The homework is saved to the cache before the report event is posted.
        GameCache.saveHomework(getHomeworkItem());
        navigateToReport();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause() {
        TickTimer.getInstance().stop();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {
        // Resuming restarts the count-up timer, but only once a homework has been loaded.
        reportSpendTime();
    }

    protected void navigateToReport() {
        postEvent("homework_to_report");
    }

    Fragment createCurrentFragment() {
        return GameFragmentFactory.create(getHomeworkItem().exercises.get(getCurrentIndex()).gameInfo, getCurrentIndex());
    }

    protected HomeworkItemBean getHomeworkItem() {
        return homeworkItem;
    }

    @Bindable
    public long getSpendTime() {
        return spendTime;
    }

    protected void startTimer() {
        HomeworkItemBean.HomeworkInfo homeworkInfo = getHomeworkItem().homeworkInfo;
        // A start time already present, for example from a cached homework, is kept; only an unset
        // value of 0 is stamped.
        if (homeworkInfo.startTime == 0) {
            homeworkInfo.startTime = System.currentTimeMillis();
        }

        reportSpendTime();
    }

    protected void reportSpendTime() {
        if (getHomeworkItem() != null) {
            // The timer's starting value comes from the loaded info's spendTime in whole seconds,
            // so 65500 ms starts it at 65. Each tick still adds to this view model's own spendTime
            // field.
            TickTimer.getInstance().countUp(timerListener, (int) (getHomeworkItem().homeworkInfo.spendTime / 1000));
        }
    }

    public void setSpendTime(long spendTime) {
        this.spendTime = spendTime;
        notifyPropertyChanged(BR.spendTime);
    }

    public void loadHomework(String testbankId, String homeworkId, boolean deleteCache) {
        showLoadingStatus();

        GameRepository.getInstance().loadHomeworkWithCache(testbankId, homeworkId, deleteCache)
                .subscribe(new SimpleObserver<HomeworkItemBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(HomeworkItemBean item) {
                        onHomeworkLoaded(item);
                    }

                    @Override
                    public void onError(ApiException error) {
                        showStatusError(error.getErrorMessage());
                    }
                });
    }

    /**
     * Order matters: the title and first exercise need at least one exercise, and showExercise(0)
     * posts the first fragment before the timer starts and the progress counts are filled in.
     */
    protected void onHomeworkLoaded(HomeworkItemBean item) {
        homeworkItem = item;
        showTitle(item.exercises.get(0).gameInfo.name);
        showExercise(0);
        startTimer();
        updateProgress();
        showContentStatus();
    }
}
