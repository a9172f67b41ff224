/*
 * Parses the homework JSON, saves the listening report from its timing, fluency and wrong answers
 * only, and exposes the returned report and a summary line as observable fields for binding. The
 * parsed item stays in homeworkItem for the detail and restart events. startListening does nothing
 * until a report has loaded.
 */
package com.welrinix.lib.game.ui.listening;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import androidx.databinding.ObservableField;

import b.k.a.a.ApiException;
import b.k.a.a.SimpleObserver;

import com.google.gson.Gson;
import com.welrinix.lib.core.base.BaseViewModel;
import com.welrinix.lib.core.base.MessageEvent;
import com.welrinix.lib.core.bean.share.ShareBean;
import com.welrinix.lib.core.utils.ResourceUtils;
import com.welrinix.lib.core.utils.TimeUtils;
import com.welrinix.lib.game.R;
import com.welrinix.lib.game.bean.ExerciseBean;
import com.welrinix.lib.game.bean.ResultBean;
import com.welrinix.lib.game.bean.homework.HomeworkItemBean;
import com.welrinix.lib.game.bean.listening.ListeningReportBean;
import com.welrinix.lib.game.data.GameRepository;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class ListeningReportViewModel extends BaseViewModel {

    /**
     * Stays null until the save succeeds, and startListening relies on that to tell whether
     * loading has finished.
     */
    public ObservableField<ListeningReportBean> report = new ObservableField<>();
    public ObservableField<SpannableStringBuilder> todaySummary = new ObservableField<>();

    /**
     * Set only in loadReport; showDetail and startListening both read it.
     */
    private HomeworkItemBean homeworkItem;

    public void share2(ShareBean shareBean) {
        share(shareBean);
    }

    public void loadReport(String resultJson) {
        showLoadingStatus();

        // Every call, retries included, parses the item again and resends the whole report.
        homeworkItem = new Gson().fromJson(resultJson, HomeworkItemBean.class);

        GameRepository.getInstance()
                .saveListeningReport(homeworkItem.testbank.gameInfo.id, homeworkItem.testbank.id,
                        TimeUtils.format(homeworkItem.homeworkInfo.startTime),
                        TimeUtils.format(homeworkItem.homeworkInfo.endTime),
                        TimeUtils.format(homeworkItem.homeworkInfo.spendTime, "HH:mm:ss"),
                        homeworkItem.homeworkInfo.recordId,
                        homeworkItem.fluency, //fluency流利度
                        buildWrongResultsJson())    //错题结果
                .subscribe(new SimpleObserver<ListeningReportBean>() {
                    @Override
                    public void onNext(ListeningReportBean data) {
                        // Sets the share title before publishing, so bindings never see the
                        // server's value.
                        data.share.activityTitle = ResourceUtils.getString(R.string.daily_listening_clock);
                        report.set(data);
                        todaySummary.set(buildTodaySummary(data.todayTime));
                        showContentStatus();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onError(ApiException error) {
                        showStatusError(error.getErrorMessage());
                    }
                });
    }

    /**
     * Colours only the appended time. With todayTime "20:15", the text is 10 chars and the span
     * covers 5 to 10, after the 5-char prefix.
     */
    private SpannableStringBuilder buildTodaySummary(String todayTime) {
        SpannableStringBuilder builder = new SpannableStringBuilder("今日已练 ");
        builder.append(todayTime);
        builder.setSpan(new ForegroundColorSpan(ResourceUtils.getColor(R.color.colorAccent)), builder.length() - todayTime.length(), builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return builder;
    }

    /**
     * Flattens every exercise's results in order and keeps those not marked correct. If all are
     * correct, the JSON is "[]".
     */
    private String buildWrongResultsJson() {
        List<ResultBean> results = new ArrayList<>();

        for (ExerciseBean exercise : homeworkItem.exercises){
            results.addAll(exercise.getGameModel().provideResult().results);
        }

        List<ResultBean> wrongResults = new ArrayList<>();
        for (ResultBean result : results) {
            if (!result.isCorrect()) {
                wrongResults.add(result);
            }
        }
        return new Gson().toJson(wrongResults);
    }

    public void startListening() {
        ListeningReportBean listeningReport = report.get();

        if (listeningReport == null) {
            return;
        }

        // The activity reads these two extras by the same keys; the page then closes so the report
        // does not remain under the new run.
        MessageEvent event = new MessageEvent("listening_report_start_listening");
        event.putExtra("testBankId", homeworkItem.testbank.id);
        event.putExtra("recordId", listeningReport.recordId);
        setEvent(event);
        finishPage();
    }

    public void showDetail() {
        postEventWithData("listening_report_show_detail", homeworkItem);
    }
}
