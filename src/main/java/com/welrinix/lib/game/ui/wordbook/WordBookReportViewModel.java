/*
 * Builds and uploads a word book session result and exposes the returned report. submitResult
 * reads the session from GameCache and flattens its exercises into UploadResultItemBean entries.
 * It sends them with the elapsed time through GameRepository and stores the reply in report for
 * the layout. getAllWordText formats the total-word line with the count in red, and startWordBook
 * posts the event that reopens practice, then closes the page.
 */
package com.welrinix.lib.game.ui.wordbook;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;

import androidx.databinding.ObservableField;

import b.k.a.a.ApiException;
import b.k.a.a.SimpleObserver;

import com.welrinix.lib.core.base.BaseViewModel;
import com.welrinix.lib.core.bean.share.ShareBean;
import com.welrinix.lib.core.utils.ResourceUtils;
import com.welrinix.lib.game.StringIds;
import com.welrinix.lib.game.bean.ExerciseBean;
import com.welrinix.lib.game.bean.MgItemBean;
import com.welrinix.lib.game.bean.wordbook.UploadResultItemBean;
import com.welrinix.lib.game.bean.wordbook.WordBookExerciseBean;
import com.welrinix.lib.game.bean.wordbook.WordBookReportBean;
import com.welrinix.lib.game.data.GameRepository;
import com.welrinix.lib.game.util.GameCache;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * 成绩报告.
 */

public class WordBookReportViewModel extends BaseViewModel {

    /**
     * Set only by a successful upload; until then bindings see null.
     */
    public ObservableField<WordBookReportBean> report = new ObservableField<>();

    public void shareReport(ShareBean shareBean) {
        share(shareBean);
    }


    /**
     * The red span covers the last countString.length() characters, which matches the count only
     * if the formatted resource ends with it. For example, a count of 120 gives a three-character
     * span ending at text.length().
     */
    public SpannableString getAllWordText(int count) {
        String countString = String.valueOf(count);
        String text = ResourceUtils.getString(StringIds.game_wordbook_report_all_word, countString);
        SpannableString spanString = new SpannableString(text);
        ForegroundColorSpan span = new ForegroundColorSpan(Color.RED);
        spanString.setSpan(span, text.length() - countString.length(), text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spanString;
    }

    public void submitResult() {
        final WordBookExerciseBean wordBookExerciseBean = GameCache.getWordBookExercise();
        // A missing cache or an empty exercise list stops here with an error status and no
        // request. Retry then fails the same way until the cache holds exercises.
        if (wordBookExerciseBean == null || wordBookExerciseBean.exercises.size() <= 0) {
            showStatusError("数据异常,请重试");
            return;
        }
        final List<UploadResultItemBean> list = new ArrayList<>();
        for (ExerciseBean item : wordBookExerciseBean.exercises) {
            // Exercises with gameInfo.id 4 add one entry per item in their mg list, each with 0 as
            // the second argument. Every other exercise adds exactly one entry from its game
            // model, using its repeatCount. For example, such an exercise with three mg items
            // yields three entries.
            if (item.gameInfo.id == 4) {
                for (MgItemBean itemBean : item.getMg().mgList) {
                    list.add(new UploadResultItemBean(itemBean.id, 0, item.gameInfo.id, item.gameInfo.mode, itemBean.type));
                }
            } else {
                list.add(new UploadResultItemBean(item.getGameModel().id, item.getGameModel().repeatCount, item.gameInfo.id, item.gameInfo.mode, item.getGameModel().type));
            }
        }
        // Read from the same cached bean as the exercises, so the uploaded time belongs to the
        // uploaded answers.
        final int spendTime = wordBookExerciseBean.spendTime;
        showLoadingStatus();
        GameRepository.getInstance().saveWordBookReport(list, spendTime)
                .subscribe(new SimpleObserver<WordBookReportBean>() {
                    @Override
                    public void onNext(WordBookReportBean wordBookReportBean) {
                        report.set(wordBookReportBean);
                        showContentStatus();
                    }

                    @Override
                    public void onError(ApiException e) {
                        showStatusError(e.getErrorMessage());
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }
                });
    }

    public void startWordBook() {
        postEvent("wordbook_report_start_wordbook");
        // The event is posted first and then finishPage closes this page; WordBookReportActivity
        // handles that event by starting WordBookActivity.
        finishPage();
    }
}
