/*
 * Shows a reading passage with its questions for review: the article HTML goes into mContent with
 * images fetched through TextImageGetter, and each exercise then becomes a numbered question block
 * with lettered, disabled choices. The correct choice gets the highlighted letter state and, when
 * the report carries per-question results, a rate link whose handler opens that question's answers
 * through showAnswers. Both steps read the one report returned by getReportBean, after the base
 * class's onViewCreated has run.
 */
package com.welrinix.vanthinkteacher.v2.ui.game.example.detail;

import android.os.Bundle;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.welrinix.vanthinkteacher.R;
import com.welrinix.vanthinkteacher.bean.exercise.ArticleBean;
import com.welrinix.vanthinkteacher.library.d.Html2;
import com.welrinix.vanthinkteacher.library.d.NoopCallback;
import com.welrinix.vanthinkteacher.library.d.TextImageGetter;
import com.welrinix.vanthinkteacher.v2.bean.GameReportBean;
import com.welrinix.vanthinkteacher.widgets.ChoiceItemView;
import com.welrinix.vanthinkteacher.widgets.QuizGroup;

import java.util.List;

public class RcGameFragment extends GameReportFragment {
    @BindView(R.id.content)
    TextView mContent;
    @BindView(R.id.option)
    LinearLayout mOptionLayout;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_rc_game_detail;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // build is called twice, once on the Html2.Builder and once on the object it returns; the
        // second result is what the text view shows.
        mContent.setText(new Html2.Builder(getReportBean().article.article)
                .setImageGetter(new TextImageGetter(mContent))
                .build()
                .build()
        );
        showOptions(getReportBean());
    }

    private void showOptions(final GameReportBean report) {
        List<ArticleBean.ArticleExerciseBean> exercises = report.article.exercises;
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // i counts questions from 1 for the visible number; i-1 is the zero-based index used for
        // the group tag and for report.reports.
        int i = 0;
        for (ArticleBean.ArticleExerciseBean exerciseBean : exercises) {
            View optionView = inflater.inflate(R.layout.fragment_rc_option, mOptionLayout, false);
            TextView question = optionView.findViewById(R.id.question);
            QuizGroup quizGroup = optionView.findViewById(R.id.quiz);
            i++;
            question.setText(String.valueOf(i) + ". " + exerciseBean.question);
            quizGroup.setTag(i-1);
            for (int j = 0, size = exerciseBean.optionList.size(); j < size; j++) {
                ChoiceItemView choiceItemView = new ChoiceItemView(getContext());
                choiceItemView.setLayoutParams(new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                ));
                // 65 is the character code of 'A', so j = 0, 1, 2 gives the letters A, B, C.
                choiceItemView.setChar(String.valueOf((char) (65 + j)));
                choiceItemView.setItem(exerciseBean.optionList.get(j));
                // Only the option at answerIndex gets the rate text and the highlighted letter;
                // every other option shows just its text.
                if (j == exerciseBean.answerIndex) {
                    if (report.reports != null) {
                        // For the third question i is 3, so reports.get(2) is formatted with index
                        // 2 and appended after the option text.
                        final String text = exerciseBean.optionList.get(j) +
                                " " +
                                formatRate(report.reports.get(i-1), i-1);
                        choiceItemView.setItemAndMovementMethod(new Html2.Builder(text)
                                .setTagHandler(new NoopCallback() {
                                    @Override
                                    public void onPosition(int position) {
                                        super.onPosition(position);
                                        showAnswers(report.reports.get(position));
                                    }
                                }).build()
                                .build());
                    }
                    choiceItemView.setCharState(ChoiceItemView.ItemCharState.CLICK);
                }
                // Every choice is disabled, the answer included.
                choiceItemView.setEnabled(false);
                quizGroup.addView(choiceItemView);
            }
            // Question blocks are appended to mOptionLayout in the same order as the exercises
            // list.
            mOptionLayout.addView(optionView);
        }
    }
}
