/*
 * Drives the flashcard result screen. It reads the homework item held by a FlashcardPlayViewModel
 * and lets the user star cards, play each card's audio, restart practice and upload a report
 * record. bind must be called before any other method, because every lookup goes through the bound
 * play view model. The star hint is rebuilt when a star is toggled, when a flag event arrives and
 * before an upload. The star hint and playingIndex are both published through data binding.
 */
package com.welrinix.lib.game.ui.homework.report;

import androidx.databinding.Bindable;

import com.welrinix.lib.core.base.BaseViewModel;
import com.welrinix.lib.core.event.EventBus;
import com.welrinix.lib.core.utils.ResourceUtils;
import com.welrinix.lib.core.utils.TimeUtils;
import com.welrinix.lib.game.BR;
import com.welrinix.lib.game.StringIds;
import com.welrinix.lib.game.bean.ExerciseBean;
import com.welrinix.lib.game.bean.base.BaseGameModel;
import com.welrinix.lib.game.bean.homework.HomeworkItemBean;
import com.welrinix.lib.game.bean.homework.ReportBean;
import com.welrinix.lib.game.data.GameRepository;
import com.welrinix.lib.game.ui.homework.FlashcardPlayViewModel;
import com.welrinix.lib.game.util.GameEvents;
import com.welrinix.lib.media.audio.AudioPlayAdapter;
import com.welrinix.lib.media.audio.AudioPlayer;

import b.k.a.a.ApiException;
import b.k.a.a.SimpleObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class FlashcardReportViewModel extends BaseViewModel {

    /**
     * Index of the exercise whose audio is playing, or -1 when none; it is changed only through
     * setPlayingIndex so that bound views are notified.
     */
    private int playingIndex = -1;
    private FlashcardPlayViewModel playViewModel;
    private String starHint;

    private void setPlayingIndex(int playingIndex) {
        this.playingIndex = playingIndex;
        notifyPropertyChanged(BR.playingIndex);
    }

    private HomeworkItemBean getHomeworkItem() {
        return playViewModel.getHomeworkItem();
    }

    /**
     * A mode value of 2 selects the copy-mode label; any other mode value falls back to the
     * study-mode label.
     */
    private String getModeName() {
        return getHomeworkItem().testbank.gameInfo.mode == 2 ?
                ResourceUtils.getString(StringIds.flashcard_report_copy_mode_name) :
                ResourceUtils.getString(StringIds.flashcard_report_study_mode_name);
    }

    /**
     * Walks the whole exercise list on every call rather than caching a count, so the result stays
     * correct after any toggle or flag event.
     */
    private int countStarred() {
        int count = 0;
        for (ExerciseBean bean : getHomeworkItem().exercises) {
            if (bean.getGameModel().isStar()) {
                count++;
            }
        }
        return count;
    }

    private void updateStarHint() {
        // The format arguments are total cards, starred cards and mode label, in that order; for
        // example, 20 cards with 3 starred in mode 2 passes 20, 3 and the copy-mode label.
        this.starHint = ResourceUtils.getString(StringIds.flashcard_report_star_hint,
                getHomeworkItem().exercises.size(),
                countStarred(),
                getModeName());
        notifyPropertyChanged(BR.starHint);
    }

    /**
     * The index is captured by the callback, so onPlay marks that card and a pause or completion
     * resets the mark to -1.
     */
    public void playAudio(final int index) {
        String url = getHomeworkItem().exercises.get(index).getGameModel().audio;
        AudioPlayer.getInstance().play(url, new AudioPlayAdapter() {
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
                setPlayingIndex(index);
            }
        });
    }

    public void toggleStar(int index) {
        BaseGameModel flashcard = getHomeworkItem().exercises.get(index).getGameModel();
        // Flips the flag on the game model held in the play view model's homework item, so that
        // item carries the new star state.
        flashcard.setStar(!flashcard.isStar());
        updateStarHint();
    }

    public void practiceAll() {
        playViewModel.restart(false);
    }

    /**
     * Starred-only practice needs at least one starred card; with none, the user gets a hint and
     * the play view model is not restarted.
     */
    public void practiceStarred() {
        if (countStarred() == 0) {
            showHintRes(StringIds.flashcard_report_no_star_hint);
        } else {
            playViewModel.restart(true);
        }
    }

    @Bindable
    public int getPlayingIndex() {
        return playingIndex;
    }

    @Bindable
    public String getStarHint() {
        return starHint;
    }

    public void bind(FlashcardPlayViewModel playViewModel) {
        this.playViewModel = playViewModel;
        // The flag subscription is registered through addDisposable, as the upload subscription
        // is, and each flag event recomputes the hint from current star states.
        addDisposable(GameEvents.observeFlag()
                .subscribe(new Consumer<GameEvents.FlagEvent>() {
                    @Override
                    public void accept(GameEvents.FlagEvent event) {
                        updateStarHint();
                    }
                }));
    }

    public void uploadRecord(String homeworkId, int homeworkRecordId) {

        final HomeworkItemBean bean = getHomeworkItem();
        // Refreshes the hint before sending, so the counts on screen are current while the upload
        // runs.
        updateStarHint();
        // Spend time is sent as a fixed zero duration and the answers as an empty JSON array,
        // where the homework report sends formatted spend time and its wrong answers.
        GameRepository.getInstance().saveReport(
                bean.testbank.gameInfo.id, bean.testbank.id, TimeUtils.format
                        (bean.homeworkInfo.startTime), TimeUtils.format(bean.homeworkInfo.endTime), "00:00:00",
                homeworkId, homeworkRecordId, "[]").subscribe(new SimpleObserver<ReportBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
                showLoadingStatus();
            }

            @Override
            public void onNext(ReportBean data) {
                // On success, a ReportUpdateEvent goes to the event bus and the returned record id
                // is posted as a named event before the loading status is cleared.
                EventBus.getInstance().post(new ReportUpdateEvent());
                postEventWithData("flashcard_report_update_record_id", data.recordId);
                showContentStatus();
                if (data.medalShare != null) {
                    share(data.medalShare);
                }
            }

            @Override
            public void onError(ApiException error) {
                showStatusError(error.getErrorMessage());
            }
        });
    }

}
