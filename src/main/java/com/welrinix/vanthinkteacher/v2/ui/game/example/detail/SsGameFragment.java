/*
 * Shows a fill-in-the-blank passage for review. The option panel lists each exercise's correct
 * option first, marked with the highlighted letter state, and then the article's extra options,
 * lettered on from where the answers stop. In the article HTML each blank span is replaced by its
 * number and underlined answer, followed by a rate link when reports exist; the link's handler
 * opens that blank's answers through showAnswers.
 */
package com.welrinix.vanthinkteacher.v2.ui.game.example.detail;

import android.os.Bundle;
import androidx.annotation.Nullable;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.welrinix.vanthinkteacher.R;
import com.welrinix.vanthinkteacher.bean.exercise.ArticleBean;
import com.welrinix.vanthinkteacher.library.d.HtmlTags;
import com.welrinix.vanthinkteacher.library.d.Html2;
import com.welrinix.vanthinkteacher.library.d.NoopCallback;
import com.welrinix.vanthinkteacher.v2.bean.GameReportBean;
import com.welrinix.vanthinkteacher.widgets.ChoiceItemView;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SsGameFragment extends GameReportFragment {
    @BindView(R.id.content)
    TextView mContent;
    @BindView(R.id.option)
    LinearLayout mOptionLayout;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_ss_game_detail;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Both steps read the same article from the report; the option panel does not depend on
        // the article text.
        addOptions(getReportBean().article);
        showArticle(mContent, getReportBean());
    }

    // correct answers come first, followed by the extra distractor options
    private void addOptions(ArticleBean article) {
        // With 3 exercises and 2 extras, the answers get letters A to C and indices 0 to 2, and
        // the extras get D and E at indices 3 and 4.
        int totalIndex = 0;
        for (ArticleBean.ArticleExerciseBean exerciseBean : article.exercises) {
            addOptionView(true, totalIndex++, exerciseBean.optionList.get(exerciseBean
                    .answerIndex));
        }
        int extraIndex = totalIndex;
        for (int i = 0; i < article.extras.size(); i++) {
            addOptionView(false, extraIndex++, article.extras.get(i));
        }
    }

    private void addOptionView(boolean clickable, int index, String option) {
        ChoiceItemView choiceItemView = new ChoiceItemView(getContext());
        choiceItemView.setChar(String.valueOf((char) (65 + index)));
        choiceItemView.setItem(option);
        // The tag is the child count before this add; since addOptions inserts at 0, 1, 2 and so
        // on in order, the tag equals index when the container starts empty.
        choiceItemView.setTag(mOptionLayout.getChildCount());
        if (clickable) {
            choiceItemView.setCharState(ChoiceItemView.ItemCharState.CLICK);
        }
        // addView at an index requires that index to be no greater than the current child count,
        // which the consecutive indices from addOptions keep.
        mOptionLayout.addView(choiceItemView, index);
    }

    private void showArticle(TextView content, final GameReportBean report) {
        String article = report.article.article;
        // The lazy group matches the blank's content only up to the first closing pair of span
        // tags, so neighbouring blanks are matched separately.
        Pattern pattern = Pattern.compile("<span class=\"blank\">(.*?)</span></span>");
        final Matcher matcher = pattern.matcher(article);
        StringBuffer stringBuffer = new StringBuffer();
        int i = 0;
        while (matcher.find()) {
            // The i-th blank uses exercise i, so the article must not have more blanks than there
            // are exercises, or get throws.
            ArticleBean.ArticleExerciseBean exerciseBean = report.article.exercises.get(i);
            // The second blank with the answer "went" becomes "2 went" before it is underlined.
            String answer = (i+1) + " " + exerciseBean.optionList.get(exerciseBean
                    .answerIndex);
            if (report.reports == null)  {
                // quoteReplacement makes any $ or backslash in the answer literal;
                // appendReplacement would otherwise read them as group references or escapes.
                matcher.appendReplacement(stringBuffer, Matcher.quoteReplacement(HtmlTags.underline(answer)));
            } else {
                matcher.appendReplacement(stringBuffer, Matcher.quoteReplacement(HtmlTags.underline(answer) +
                        formatRate(report.reports.get(i), i)));
            }
            i++;
        }
        // Copies the text after the last blank; without it the end of the article would be lost.
        matcher.appendTail(stringBuffer);

        Html2.Builder html2Builder = new Html2.Builder(stringBuffer.toString());
        // Without reports the plain HTML is shown; otherwise the tag handler opens the report for
        // the position carried by the tapped link.
        content.setText(report.reports == null ? html2Builder.build().build() :
                html2Builder.setTagHandler(new NoopCallback() {
                    @Override
                    public void onPosition(int position) {
                        super.onPosition(position);
                        showAnswers(report.reports.get(position));
                    }
                }).build().build());
        // The movement method is what lets taps reach the links in the text.
        content.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
