/*
 * Holds the state of one exam paper while it is being answered. loadPaper fetches it, flattens
 * every section's exercises into one page list, maps each result id to its page, and starts a
 * per-second countdown and a 10-second auto-save. The countdown counts spent seconds, and when it
 * reaches zero it submits the paper automatically. submitPaper groups the answers by section and
 * sends them with timing data, and the outcome is posted as an event for the activity. The sheet
 * flags and the submit-button flag change with pager selection and SheetAnimator callbacks, and
 * data binding reads them through the @Bindable getters.
 */
package com.welrinix.lib.game.ui.paper;

import android.animation.Animator;

import androidx.databinding.Bindable;

import com.google.gson.Gson;
import com.welrinix.lib.core.event.EventBus;
import com.welrinix.lib.core.utils.TimeUtils;
import com.welrinix.lib.game.BR;
import com.welrinix.lib.game.bean.ExerciseBean;
import com.welrinix.lib.game.bean.ResultBean;
import com.welrinix.lib.game.bean.paper.ExamBean;
import com.welrinix.lib.game.bean.paper.PaperExerciseBean;
import com.welrinix.lib.game.data.GameRepository;
import com.welrinix.lib.game.ui.game.play.base.BaseProviderViewModel;
import com.welrinix.lib.game.ui.homework.report.ReportRefreshEvent;
import com.welrinix.lib.game.util.GameCache;
import com.welrinix.lib.game.util.GameEvents;
import com.welrinix.lib.game.util.TickTimer;
import com.welrinix.lib.game.widget.pager.PageSelectListener;

import b.k.a.a.ApiException;
import b.k.a.a.SimpleObserver;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class PaperItemViewModel extends BaseProviderViewModel implements PageSelectListener, SheetAnimator.Listener {

    /**
     * Null until loadPaper succeeds; the auto-save, the timer and submitPaper all read and write
     * this same object.
     */
    private PaperExerciseBean paper;
    // remaining seconds of the countdown
    private int currentIndex;
    /**
     * Set only when the countdown reaches zero; afterwards a successful submit shows the time-over
     * dialog and cancelling a failed save leaves the page.
     */
    private boolean timeUp;
    private TickTimer.TickListener timerListener = new TickTimer.TickListener() {
        @Override
        public void onTick(int second) {
            // Each tick delivers the seconds remaining, which the bound countdown view shows.
            setCurrentIndex(second);
            if (getCurrentIndex() == 0) {
                timeUp = true;
                // Stops the auto-save and any pending submit before the final automatic submit
                // starts.
                disposables.clear();
                submitPaper(courseId, termId);
            }
            // spendTime grows by one per tick and is both saved by auto-save and sent as the time
            // used.
            paper.spendTime++;
            updateState();
        }
    };

    private boolean timerVisible = true;
    private boolean submitVisible = true;
    private boolean sheetShowing = false;
    private boolean sheetEnabled = false;

    private boolean loadFailed = false;
    private String type = null;
    private String courseId = null;
    private String termId = null;

    /**
     * Holds the auto-save and the submit subscription, so clearing it stops both; the load and
     * flag subscriptions go through addDisposable instead.
     */
    private CompositeDisposable disposables = new CompositeDisposable();
    private List<ExerciseBean> exercises;
    private HashMap<Long, Integer> resultIndexMap;

    private void initPaper() {
        // A flag event shows or hides the timer and the submit button together, and updateState
        // keeps the sheet enabled in step with the timer.
        addDisposable(GameEvents.observeFlag().subscribe(new Consumer<GameEvents.FlagEvent>() {
            @Override
            public void accept(GameEvents.FlagEvent flagEvent) {
                setTimerVisible(flagEvent.enable);
                setSubmitVisible(flagEvent.enable);
                updateState();
            }
        }));

        exercises = new ArrayList<>();
        // Sections keep their order, so the page index of an exercise is its position across all
        // sections combined.
        for (PaperExerciseBean.PaperItemBean item : paper.exercises) {
            exercises.addAll(item.exercises);
        }

        // maps each result id to the page index of its exercise
        resultIndexMap = new HashMap<>();
        for (int j = 0; j < exercises.size(); j++) {
            ExerciseBean item = exercises.get(j);
            List<ResultBean> resultBeans = item.provideResult().results;
            for (ResultBean resultBean : resultBeans) {
                // If two results shared an id, the later exercise's index would win.
                resultIndexMap.put((long) resultBean.id, j);
            }
        }

        // A start time that is already set is kept; only a paper with no start time is stamped
        // now.
        if (paper.startTime == 0) {
            paper.startTime = System.currentTimeMillis();
        }
        // Counts down from the time left. For example, 1800 total seconds with 300 already spent
        // starts at 1500.
        TickTimer.getInstance().countDown(timerListener, TimeUtils.toSeconds(paper.totalTime) - paper.spendTime);

    }

    private void startAutoSave() {
        // First save after 10 seconds, then every 10 seconds, written on the io scheduler so the
        // main thread is not blocked.
        disposables.add(Observable.interval(10, 10, TimeUnit.SECONDS).observeOn(Schedulers.io()).subscribe(new Consumer<Long>() {
            @Override public void accept(Long aLong) {
                GameCache.savePaperExercise(paper);
            }
        }));
    }

    private void updateState() {
        // The answer sheet can be opened only while the timer is visible.
        sheetEnabled = getTimerVisible();
        notifyPropertyChanged(BR.sheetEnabled);
    }

    @Bindable
    public boolean getSheetShowing() {
        return sheetShowing;
    }

    public void openSheet() {
        // Goes to the activity, which runs SheetAnimator.show; onStart and onAnimationEnd then
        // report the progress back here.
        postEventWithData("paper_play_sheet_start_anim", true);
    }

    public void closeSheet() {
        postEventWithData("paper_play_sheet_start_anim", false);
    }

    public void handleBack() {
        // After a failed load there is nothing to lose, so Back exits without a dialog.
        if (loadFailed) {
            finishPage();
            return;
        }
        postEvent("paper_play_show_back");
    }

    public void exitPaper() {
        if (paper != null) {
            // Removing the cached copy means the next open does not resume this attempt.
            GameCache.remove(paper.id);
        }
        finishPage();
    }

    public void exitIfTimeUp() {
        // Used by the save-error dialog's cancel button: before time-up the user stays to answer;
        // after time-up there is nothing left to do on the page.
        if (timeUp) {
            finishPage();
        }
    }

    public void commitPaper() {
        postEvent("paper_play_show_commit");
    }

    public List<ExerciseBean> getExercises() {
        return exercises;
    }

    @Bindable
    public int getCurrentIndex() {
        return currentIndex;
    }

    @Bindable
    public PaperExerciseBean getPaper() {
        return paper;
    }

    @Bindable
    public boolean getSheetEnabled() {
        return sheetEnabled;
    }

    @Bindable
    public boolean getTimerVisible() {
        return timerVisible;
    }

    @Bindable
    public boolean getSubmitVisible() {
        return submitVisible;
    }

    private void setCurrentIndex(int second) {
        currentIndex = second;
        notifyPropertyChanged(BR.currentIndex);
    }

    @Override
    public ExerciseBean getExercise(int index) {
        return exercises.get(index);
    }

    private void setSheetShowing(boolean sheetShowing) {
        this.sheetShowing = sheetShowing;
        notifyPropertyChanged(BR.sheetShowing);
    }


    public void selectItem(long resultId) {
        // Moves the pager to the chosen result and closes the answer sheet at the same time.
        postEventWithData("paper_play_change_item", resultId);
        postEventWithData("paper_play_sheet_start_anim", false);
    }

    public int indexOfResult(long resultId) {
        // The id must be one indexed by initPaper; for any other id get returns null, and unboxing
        // that null throws.
        return resultIndexMap.get(resultId);
    }

    private void setSubmitVisible(boolean enabled) {
        // The submit button stays hidden while the sheet is open, even when flags allow it.
        submitVisible = enabled && !getSheetShowing();
        notifyPropertyChanged(BR.submitVisible);
    }

    private void setTimerVisible(boolean enabled) {
        timerVisible = enabled;
        notifyPropertyChanged(BR.timerVisible);
    }

    public void loadPaper(int id, String type, String courseId, String termId) {
        this.type = type;
        this.courseId = courseId;
        this.termId = termId;
        GameRepository.getInstance()
                .loadExercisesByType(id, type, courseId, termId)
                .subscribe(new SimpleObserver<PaperExerciseBean>() {
                    @Override public void onNext(PaperExerciseBean paperExerciseBean) {

                        // A paper with no sections shows the empty status and starts no timer or
                        // auto-save.
                        if (paperExerciseBean.exercises == null || paperExerciseBean.exercises.size() == 0) {
                            showEmptyStatus();
                        } else {
                            // The order matters: initPaper needs paper, and the activity builds
                            // its pager from exercises, which initPaper fills before the
                            // show-exercise event.
                            setPaper(paperExerciseBean);
                            initPaper();
                            postEvent("paper_play_show_exercise");
                            startAutoSave();
                            showContentStatus();
                        }
                    }

                    @Override public void onSubscribe(Disposable d) {
                        addDisposable(d);
                        showLoadingStatus();
                    }

                    @Override public void onError(ApiException e) {
                        // Marks the failure so handleBack can finish without asking.
                        loadFailed = true;
                        showStatusError(e.getErrorMessage());
                    }
                });
    }

    public void submitPaper(String courseId, String termId) {
        List<ExamBean> exam = new ArrayList<>();
        // One ExamBean per section, with the section's testbank id and the results of all its
        // exercises in order.
        for (PaperExerciseBean.PaperItemBean item : paper.exercises) {
            ExamBean examBean = new ExamBean();
            examBean.id = item.testbank.id;
            examBean.sheetList = new ArrayList<>();
            List<ExerciseBean> exercises = item.exercises;
            for (ExerciseBean exerciseBean : exercises) {
                List<ResultBean> results = exerciseBean.provideResult().results;
                examBean.sheetList.addAll(results);
            }
            exam.add(examBean);
        }
        showProgressMessage("正在提交...");
        GameRepository.getInstance()
                .saveScore(type, courseId, termId,
                        paper.id, paper.isTranscript,
                        TimeUtils.format(paper.startTime),
                        TimeUtils.format(System.currentTimeMillis()),
                        TimeUtils.format(paper.spendTime * 1000, "HH:mm:ss"),
                        new Gson().toJson(exam))
                .doOnTerminate(new Action() {
                    @Override
                    public void run() throws Exception {
                        hideProgress();
                    }
                })
                .subscribe(new SimpleObserver<Object>() {
                    @Override
                    public void onNext(Object rank) {
                        hideProgress();
                        // Success stops the auto-save and removes the cached copy, so nothing of
                        // this attempt remains to resume.
                        disposables.clear();
                        GameCache.remove(paper.id);
                        // An automatic submit ends with the time-over dialog; a manual submit
                        // shows a hint and returns the rank at once.
                        if (timeUp) {
                            postEventWithData("paper_play_show_time_over", rank);
                        } else {
                            showHint("提交成功");
                            postEventWithData("paper_play_start_rank", rank);
                        }
                        EventBus.getInstance().post(new ReportRefreshEvent());
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onError(ApiException e) {
                        hideProgress();
                        // The activity turns this into the retry dialog, and retry calls
                        // submitPaper again with the current answers.
                        postEventWithData("paper_play_show_save_error", e.getMessage());
                    }
                });
    }

    private void setPaper(PaperExerciseBean paper) {
        this.paper = paper;
        notifyPropertyChanged(BR.paper);
    }


    @Override
    public void onPageSelected(int position) {
        // The last page, at index exercises.size(), is the answer sheet, and the submit button is
        // hidden there.
        setSubmitVisible(position != exercises.size());
    }

    @Override
    public void onStart(boolean opening) {
        // Only the opening animation changes state here; closing is handled in onAnimationEnd.
        if (opening) {
            setSheetShowing(opening);
            setSubmitVisible(!opening);
        }
    }

    @Override public void onAnimationEnd(Animator animation, boolean opening) {
        if (opening) {
            // When the opening animation ends, the activity adds the sheet fragment if it is not
            // already present.
            postEvent("paper_play_show_sheet");
        } else {
            setSheetShowing(false);
            setSubmitVisible(true);
        }
    }

    @Override
    protected void onCleared() {
        // The timer is a shared singleton, so it is stopped here to keep ticks from reaching this
        // view model after it is cleared.
        TickTimer.getInstance().stop();
        disposables.clear();
        super.onCleared();
    }

}
