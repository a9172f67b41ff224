/*
 * Lists the exercises of the report's article as numbered question blocks with lettered, disabled
 * choices, with no passage text shown. The correct choice gets the highlighted letter state and,
 * when per-question results exist, a rate link whose handler opens that question's answers through
 * showAnswers. The report is read from getReportBean once the base class's onViewCreated has
 * finished.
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
import com.welrinix.vanthinkteacher.v2.bean.GameReportBean;
import com.welrinix.vanthinkteacher.widgets.ChoiceItemView;
import com.welrinix.vanthinkteacher.widgets.QuizGroup;

import java.util.List;

public class SqGameFragment extends GameReportFragment {
    @BindView(R.id.option)
    LinearLayout mOptionLayout;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_sq_game_detail;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        showOptions(getReportBean());
    }

    private void showOptions(final GameReportBean report) {
        List<ArticleBean.ArticleExerciseBean> exercises = report.article.exercises;
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // i numbers questions from 1 on screen; i-1 is the zero-based index for the group tag and
        // the reports list.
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
                // Letters come from the character code 65 plus the option position, giving A for j
                // = 0 and B for j = 1.
                choiceItemView.setChar(String.valueOf((char) (65 + j)));
                choiceItemView.setItem(exerciseBean.optionList.get(j));
                // Only the choice at answerIndex is marked, and it gets the rate text only when
                // the report has results.
                if (j == exerciseBean.answerIndex) {
                    if (report.reports != null) {
                        final String text = exerciseBean.optionList.get(j) +
                                " " +
                                formatRate(report.reports.get(i-1), i-1);
                        choiceItemView.setItemAndMovementMethod(new Html2.Builder(text)
                                .setTagHandler(new NoopCallback() {
                                    @Override
                                    public void onPosition(int position) {
                                        // The handler picks the report by the position passed to
                                        // onPosition, so each link opens the answers of the
                                        // question it belongs to.
                                        super.onPosition(position);
                                        showAnswers(report.reports.get(position));
                                    }
                                }).build()
                                .build());
                    }
                    choiceItemView.setCharState(ChoiceItemView.ItemCharState.CLICK);
                }
                // Every choice is disabled, whether or not it is the answer.
                choiceItemView.setEnabled(false);
                quizGroup.addView(choiceItemView);
            }
            mOptionLayout.addView(optionView);
        }
    }
}
