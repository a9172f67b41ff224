/*
 * Loads the game report for the sheet's id, plays its audio, converts it to a PaperTestBean and
 * passes it to the view together with the sheet and first-load flag. The view gets showLoading
 * when the request is subscribed, then showContent and showPaper on success. Errors go to an
 * ErrorHandler built on the same view, and start simply repeats the load.
 */
package com.welrinix.vanthinkteacher.v2.ui.paper.result;

import androidx.annotation.NonNull;
import android.text.TextUtils;

import com.welrinix.vanthinkteacher.bean.exercise.SubjectDetailBean;
import com.welrinix.vanthinkteacher.bean.exercise.WordBean;
import com.welrinix.vanthinkteacher.bean.paper.PaperSheetBean;
import com.welrinix.vanthinkteacher.v2.base.BasePresenter;
import com.welrinix.vanthinkteacher.v2.bean.GameReportBean;
import com.welrinix.vanthinkteacher.v2.bean.paper.PaperTestBean;
import com.welrinix.vanthinkteacher.v2.service.ExerciseService;
import com.welrinix.vanthinkteacher.v2.net.ErrorHandler;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * It is MVP like Presenter for {@link PaperItemReportActivity}
 *
 * the duty of the Presenter is to connect view and model
 *
 * 将repository注入到presenter层，而不是view
 *
 */

public class PaperItemReportPresenter extends BasePresenter implements PaperItemReportContract.Presenter {

    @NonNull
    private PaperItemReportContract.View2 view;
    @NonNull
    private ExerciseService repository;
    @NonNull
    private PaperSheetBean sheetBean;
    private boolean firstLoad;

    public PaperItemReportPresenter(@NonNull PaperItemReportContract.View2 view, @NonNull ExerciseService repository, @NonNull PaperSheetBean sheetBean, boolean firstLoad) {

        this.view = view;
        this.repository = repository;
        this.sheetBean = sheetBean;
        this.firstLoad = firstLoad;
    }

    public void loadReport() {
        // The subscription is handed to addDisposable. Audio is played in doOnNext on the raw
        // report, before map converts it, so playback is requested before showPaper runs.
        addDisposable(repository.getGameReport(sheetBean.id)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        view.showLoading();
                    }
                })
                .doOnNext(new Consumer<GameReportBean>() {
                    @Override
                    public void accept(GameReportBean response) throws Exception {
                        playAllAudio(response);
                    }
                })
                .map(new PaperTestConverter())
                .subscribe(new Consumer<PaperTestBean>() {
                    @Override
                    public void accept(PaperTestBean response) throws Exception {
                        view.showContent();
                        // showContent comes first so the status layout leaves its loading state
                        // before the report is drawn.
                        view.showPaper(response, sheetBean, firstLoad);
                    }
                }, new ErrorHandler(view)));
    }

    /**
     * Only game types 1 and 3 trigger audio. Every non-empty word audio becomes its own playAudio
     * call, so five words with audio start the audio service five times, while a type 3 report
     * with an empty article audio plays nothing.
     */
    private void playAllAudio(SubjectDetailBean subjectDetailBean) {
        // 1: word games, 3: article games
        if (subjectDetailBean.gameTypeId == 1) {
            for (WordBean word : subjectDetailBean.words) {
                if (!TextUtils.isEmpty(word.audio)) {
                    view.playAudio(word.audio);
                }
            }
        } else if (subjectDetailBean.gameTypeId == 3
                && !TextUtils.isEmpty(subjectDetailBean.article.audio)) {
            view.playAudio(subjectDetailBean.article.audio);
        }
    }

    /**
     * Used by the retry button; it reloads from scratch through the same chain, showing the
     * loading state again.
     */
    public void start() {
        loadReport();
    }
}
