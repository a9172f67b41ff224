/*
 * Shows a fill-in-the-blank report: the article text with each blank filled by its number and
 * correct answer, and below it one read-only option group per exercise. Both parts read the same
 * GameReportBean from getReportBean() and walk article.exercises in order, so the n-th blank, the
 * n-th option group and reports.get(n) all refer to the same exercise. Each correct answer also
 * carries text from formatRate, whose callback opens a report through showReport.
 */
package com.welrinix.vanthinkteacher.v2.ui.game.example.detail;

import android.os.Bundle;
import androidx.annotation.Nullable;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.welrinix.vanthinkteacher.R;
import com.welrinix.vanthinkteacher.bean.exercise.ArticleBean;
import com.welrinix.vanthinkteacher.library.d.HtmlTags;
import com.welrinix.vanthinkteacher.library.d.NoopCallback;
import com.welrinix.vanthinkteacher.library.d.Html2;
import com.welrinix.vanthinkteacher.v2.bean.GameReportBean;
import com.welrinix.vanthinkteacher.widgets.ChoiceItemView;
import com.welrinix.vanthinkteacher.widgets.QuizGroup;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ClGameFragment extends GameReportFragment {

    @BindView(R.id.content)
    TextView mContent;
    @BindView(R.id.option)
    LinearLayout mOptionLayout;


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mContent.setText(buildArticleText(getReportBean().article));
        showOptions(getReportBean());
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_cl_game_detail;
    }

    /**
     * Rewrites the article HTML so each blank span becomes the underlined text "n answer", then
     * turns the result into a Spanned through Html2's builder. The pattern is non-greedy and ends
     * at the doubled closing tag, so each match runs from a blank's opening span to the first
     * "</span></span>" after it.
     */
    private Spanned buildArticleText(ArticleBean article) {

        String text = article.article;

        // Each blank is replaced by its number and the correct option
        Pattern pattern = Pattern.compile("<span class=\"blank\">(.*?)</span></span>");
        Matcher matcher = pattern.matcher(text);

        StringBuffer buffer = new StringBuffer();
        // i counts matched blanks, so article.exercises must hold at least one entry per blank or
        // get throws IndexOutOfBoundsException.
        int i = 0;
        while (matcher.find()) {
            // The post-increment reads the exercise before the label uses the bumped value: the
            // first match takes exercises.get(0) and is labelled "1", e.g. "1 went" when the
            // option at answerIndex is "went".
            ArticleBean.ArticleExerciseBean data = article.exercises.get(i++);
            // quoteReplacement stops any $ or backslash in the answer from being read as a group
            // reference by appendReplacement.
            matcher.appendReplacement(buffer, Matcher.quoteReplacement(HtmlTags.underline(i + " " + data.optionList.get(data.answerIndex))));
        }
        // Copies the text after the last blank; without it the article would end at the final
        // match.
        matcher.appendTail(buffer);
        return new Html2.Builder(buffer.toString()).build().build();
    }

    /**
     * Builds one row per exercise with its options lettered from A; every option is disabled, so
     * the groups only display answers.
     */
    private void showOptions(final GameReportBean reportBean) {
        List<ArticleBean.ArticleExerciseBean> exercises = reportBean.article.exercises;
        LayoutInflater inflater = LayoutInflater.from(getContext());
        for (int i = 0; i < exercises.size(); i++) {
            ArticleBean.ArticleExerciseBean exercise = exercises.get(i);
            View itemView = inflater.inflate(R.layout.fragment_cl_option, mOptionLayout, false);

            TextView questionTv = (TextView) itemView.findViewById(R.id.question);
            QuizGroup quizView = (QuizGroup) itemView.findViewById(R.id.quiz);

            // i + 1 is added as an int before the string join, so the first row reads "1.".
            questionTv.setText(String.valueOf(i + 1 + "."));
            // The group is tagged with the exercise id, not its position.
            quizView.setTag(exercise.id);

            for (int j = 0, size = exercise.optionList.size(); j < size; j++) {
                ChoiceItemView itemView1 = new ChoiceItemView(getContext());
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                );

                itemView1.setLayoutParams(params);
                // Letters count up from A: j = 2 gives 'C'.
                itemView1.setChar(String.valueOf((char) ('A' + j)));
                itemView1.setItem(exercise.optionList.get(j));
                itemView1.setTag(exercise.optionList.get(j));

                if (j == exercise.answerIndex) {
                    if (reportBean.reports != null) {
                        // Only the correct option gets formatRate output, and reports is indexed
                        // in step with exercises, so row i reads reports.get(i).
                        final String option = exercise.optionList.get(j) + " " + formatRate(reportBean.reports.get(i), i);
                        itemView1.setItemAndMovementMethod(new Html2.Builder(option)
                                .setCallback(new NoopCallback() {
                                    @Override
                                    public void onPosition(int position) {
                                        super.onPosition(position);
                                        showReport(reportBean.reports.get(position));
                                    }
                                })
                                .build()
                                .build());
                    }
                    // The correct option is marked even when reports is null; only the rate text
                    // depends on reports.
                    itemView1.setCharState(ChoiceItemView.ItemCharState.CLICK);
                }
                itemView1.setEnabled(false);
                quizView.addView(itemView1);
            }
            // Inserting at i keeps the rows in exercise order ahead of any children mOptionLayout
            // already had.
            mOptionLayout.addView(itemView, i);
        }
    }

}
