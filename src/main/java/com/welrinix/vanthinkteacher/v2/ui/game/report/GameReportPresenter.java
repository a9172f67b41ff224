/*
 * Loads one game report through ExerciseService and drives the view. loadReport and reload issue
 * the same request with the ids fixed at construction, and the progress view appears on subscribe.
 * Any audio in the result is started, then loading is hidden and the report shown. Errors go to an
 * ErrorHandler built with the view.
 */
package com.welrinix.vanthinkteacher.v2.ui.game.report;

import androidx.annotation.NonNull;
import android.text.TextUtils;

import com.welrinix.vanthinkteacher.bean.exercise.SubjectDetailBean;
import com.welrinix.vanthinkteacher.bean.exercise.WordBean;
import com.welrinix.vanthinkteacher.v2.base.BasePresenter;
import com.welrinix.vanthinkteacher.v2.bean.GameReportBean;
import com.welrinix.vanthinkteacher.v2.service.ExerciseService;
import com.welrinix.vanthinkteacher.v2.net.ErrorHandler;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class GameReportPresenter extends BasePresenter implements GameReportContract.Presenter {

    @NonNull
    private GameReportContract.View2 view;
    @NonNull
    private ExerciseService repository;
    private String id;
    private int homeworkId;
    private String examId;
    private int classId;
    /**
     * Holds the module's fresh-start flag, which fetchReport passes to the view as showDetail.
     */
    private boolean hideHead;

    public GameReportPresenter(@NonNull GameReportContract.View2 view, @NonNull ExerciseService repository, @NonNull String id, int homeworkId, int classId, String examId, boolean hideHead) {
        this.view = view;
        this.repository = repository;
        this.id = id;
        this.homeworkId = homeworkId;
        this.classId = classId;
        this.hideHead = hideHead;
        this.examId = examId;
    }

    public void loadReport() {
        fetchReport(id, homeworkId, classId, examId, hideHead);
    }

    public void reload() {
        fetchReport(id, homeworkId, classId, examId, hideHead);
    }

    /**
     * The report is passed in as a SubjectDetailBean, so GameReportBean must be one. Type 1 makes
     * one playAudio call per word that has audio, type 3 plays the article's audio, and any other
     * type plays nothing.
     */
    private void playAudioFor(SubjectDetailBean subjectDetail) {
        if (subjectDetail.gameTypeId == 1) {
            for (WordBean word : subjectDetail.words) {
                if (!TextUtils.isEmpty(word.audio)) {
                    view.playAudio(word.audio);
                }
            }
        } else if (subjectDetail.gameTypeId == 3) { // 文章
            if (!TextUtils.isEmpty(subjectDetail.article.audio)) {
                view.playAudio(subjectDetail.article.audio);
            }
        }
    }

    private void fetchReport(String id, int homeworkId, int classId, String examId, final boolean showDetail) {
        // The subscription is registered with addDisposable. doOnNext runs before the subscriber,
        // so audio starts before hideLoading and showReport.
        addDisposable(repository.getGameReport(id, homeworkId, classId, examId)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        view.showProgress();
                    }
                })

                .doOnNext(new Consumer<GameReportBean>() {
                    @Override
                    public void accept(GameReportBean reportBean) throws Exception {

                        playAudioFor(reportBean);
                    }
                })

                .subscribe(new Consumer<GameReportBean>() {
                               @Override
                               public void accept(GameReportBean reportBean) throws Exception {
                                   // The loading state is cleared before the report is shown; on
                                   // error ErrorHandler takes over and showReport is not called.
                                   view.hideLoading();

                                   view.showReport(reportBean, showDetail);
                               }
                           }
                        , new ErrorHandler(view)));
    }
}
