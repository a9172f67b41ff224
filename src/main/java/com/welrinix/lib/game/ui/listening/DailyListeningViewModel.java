/*
 * Loads a daily listening homework by testbank id alone; the homework id and retry flag are
 * ignored. Two server error codes get special handling, and a finished run is handed to the host
 * as a report event.
 */
package com.welrinix.lib.game.ui.listening;

import b.k.a.a.ApiException;
import b.k.a.a.SimpleObserver;

import com.welrinix.lib.game.bean.homework.HomeworkItemBean;
import com.welrinix.lib.game.data.GameRepository;
import com.welrinix.lib.game.ui.homework.HomeworkPlayViewModel;

import io.reactivex.disposables.Disposable;

public class DailyListeningViewModel extends HomeworkPlayViewModel {

    @Override
    public void loadHomework(String testbankId, String homeworkId, boolean isFromRetry) {
        // Loading shows before the request starts, not in onSubscribe.
        showLoadingStatus();

        GameRepository.getInstance()
                .loadHomework(testbankId)
                .subscribe(new SimpleObserver<HomeworkItemBean>() {
                    @Override
                    public void onNext(HomeworkItemBean data) {
                        onHomeworkLoaded(data);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onError(ApiException error) {
                        // Code 11070 asks the host to run the grade-change action and closes the
                        // page. Code 11071 is dropped without any status change, and every other
                        // code shows its message.
                        if (error.getCode() == 11070) {
                            postEvent("listening_show_modify_grade");
                            finishPage();
                        } else if (error.getCode() != 11071 ){
                            showStatusError(error.getErrorMessage());
                        }
                    }
                });
    }

    @Override
    protected void navigateToReport() {
        // Sends the homework item held by the base class, which the activity casts to
        // HomeworkItemBean.
        postEventWithData("listening_to_report", homeworkItem);
    }
}
