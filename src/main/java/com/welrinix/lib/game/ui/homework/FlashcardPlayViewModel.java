package com.welrinix.lib.game.ui.homework;

import androidx.databinding.Bindable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.fragment.app.Fragment;

import com.welrinix.lib.game.BR;
import com.welrinix.lib.game.bean.ExerciseBean;
import com.welrinix.lib.game.bean.homework.HomeworkItemBean;
import com.welrinix.lib.game.data.GameRepository;
import com.welrinix.lib.game.ui.game.play.base.BaseProviderViewModel;
import com.welrinix.lib.game.ui.game.play.base.GameFragmentFactory;
import com.welrinix.lib.game.util.GameEvents;
import com.welrinix.lib.game.util.TickTimer;
import com.welrinix.lib.game.widget.pager.PageSelectListener;

import b.k.a.a.ApiException;
import b.k.a.a.SimpleObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the full homework plus a visible subset that the pager shows. Position events from game
 * fragments step through that subset until it runs out.
 */
public class FlashcardPlayViewModel extends BaseProviderViewModel implements PageSelectListener {

    /**
     * Mirrors the size of the visible list, not the full homework.
     */
    public final ObservableInt exerciseCount = new ObservableInt();
    /**
     * Starts true and is set back to true on every restart.
     */
    public final ObservableBoolean chineseVisible = new ObservableBoolean(true);

    private HomeworkItemBean homeworkItem;

    private int currentIndex;
    private boolean finished;

    /**
     * Only restart clears this list, before refilling it with either the starred exercises or all
     * of them.
     */
    private List<ExerciseBean> visibleExercises = new ArrayList<>();

    public FlashcardPlayViewModel() {
        addDisposable(GameEvents.observePosition().subscribe(new Consumer<GameEvents.PositionEvent>() {
            @Override
            public void accept(GameEvents.PositionEvent event) {
                // Unlike the regular homework screen, the event's own position is not checked: any
                // position event advances by one from the current index.
                showNextExercise(getCurrentIndex() + 1);
            }
        }));
    }

    private void showExercise(int index) {
        currentIndex = index;
        notifyPropertyChanged(BR.currentIndex);
    }

    private void showNextExercise(int index) {
        // Going past the last visible card ends the run. For example, with 5 visible cards and
        // current index 4, an event asks for 5, so the timer stops, the end time is stamped and
        // finished is set.
        if (index >= visibleExercises.size()) {
            TickTimer.getInstance().stop();
            getHomeworkItem().homeworkInfo.endTime = System.currentTimeMillis();
            setFinished(true);
            return;
        }
        showExercise(index);
    }

    private List<ExerciseBean> getVisibleExercises() {
        return visibleExercises;
    }

    private void addStarredExercises() {
        for (ExerciseBean exercise : homeworkItem.exercises) {
            if (exercise.getGameModel().isStar()) {
                // reset is followed by setting the star again, so a card kept because it was
                // starred stays starred.
                exercise.reset();
                exercise.getGameModel().setStar(true);
                visibleExercises.add(exercise);
            }
        }
    }

    private void addAllExercises() {
        for (ExerciseBean exercise : homeworkItem.exercises) {
            // The star flag is read before reset and put back after it, so a full restart keeps
            // each card's starred state.
            boolean star = exercise.getGameModel().isStar();
            exercise.reset();
            exercise.getGameModel().setStar(star);
            visibleExercises.add(exercise);
        }
    }

    public void setFinished(boolean finished) {
        this.finished = finished;
        notifyPropertyChanged(BR.finished);
    }

    private void markStartTime() {
        getHomeworkItem().homeworkInfo.startTime = System.currentTimeMillis();
    }

    @Override
    public ExerciseBean getExercise(int position) {
        // Indexes the full homework list, not the visible one.
        return homeworkItem.exercises.get(position);
    }

    public Fragment createFragment(int position) {
        ExerciseBean exercise = getVisibleExercises().get(position);
        // Converts a visible position to the index in the full homework. For example, if only the
        // exercises at 2 and 5 are starred, pager position 1 gives index 5. If the exercise is not
        // found, index 0 is used.
        int index = homeworkItem.exercises.indexOf(exercise);
        if (index == -1) {
            index = 0;
        }
        return GameFragmentFactory.create(exercise.gameInfo, index);
    }

    @Bindable
    public int getCurrentIndex() {
        return currentIndex;
    }

    @Override
    public void onPageSelected(int position) {
        showExercise(position);
    }

    public int getCount() {
        return getVisibleExercises().size();
    }

    @Bindable
    public HomeworkItemBean getHomeworkItem() {
        return homeworkItem;
    }

    @Bindable
    public boolean isFinished() {
        return finished;
    }

    public void toggleChinese() {
        chineseVisible.set(!chineseVisible.get());
        // The new state is pushed to every exercise in the homework, including those not currently
        // visible.
        for (ExerciseBean exercise : homeworkItem.exercises) {
            exercise.getGameModel().setShowChinese(chineseVisible.get());
        }
    }

    /**
     * Order matters. The list is rebuilt before the count and the show event, so the new adapter
     * sees the new size. The index then returns to 0 and finished is cleared last, so the finished
     * listener sees false after the pager is ready.
     */
    public void restart(boolean onlyStarred) {
        markStartTime();

        chineseVisible.set(true);
        visibleExercises.clear();

        if (onlyStarred) {
            addStarredExercises();
        } else {
            addAllExercises();
        }

        exerciseCount.set(visibleExercises.size());
        postEvent("flashcard_show_exercise");
        showExercise(0);
        setFinished(false);
    }

    public void setHomeworkItem(HomeworkItemBean item) {
        this.homeworkItem = item;
        notifyPropertyChanged(BR.homeworkItem);
    }

    public void loadHomework(String testbankId, String homeworkId) {
        showLoadingStatus();

        // Passes true as the cache flag; the regular homework screen takes this flag from its
        // intent instead.
        GameRepository.getInstance().loadHomeworkWithCache(testbankId, homeworkId, true)
                .subscribe(new SimpleObserver<HomeworkItemBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(HomeworkItemBean item) {
                        setHomeworkItem(item);
                        // After a load, every exercise is visible; restart later rebuilds this
                        // list from the starred or full set.
                        visibleExercises.addAll(item.exercises);
                        // The title comes from the first exercise, so the loaded homework must
                        // contain at least one.
                        showTitle(item.exercises.get(0).gameInfo.name);
                        markStartTime();
                        exerciseCount.set(item.exercises.size());
                        postEvent("flashcard_show_exercise");
                        showContentStatus();
                    }

                    @Override
                    public void onError(ApiException error) {
                        showStatusError(error.getErrorMessage());
                    }
                });
    }
}
