/*
 * Shows one article exercise: a prompt made from the article's extra strings, and the article text
 * with each blank replaced by its number and correct option. When the report bean carries reports,
 * each blank also gets the text from formatRate, and a tap on it calls showAnswers with that
 * blank's report. onViewCreated reads the report bean, fills the prompt, then renders the article.
 */
package com.welrinix.vanthinkteacher.v2.ui.game.example.detail;

import android.os.Bundle;
import androidx.annotation.Nullable;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.welrinix.vanthinkteacher.R;
import com.welrinix.vanthinkteacher.bean.exercise.ArticleBean;
import com.welrinix.vanthinkteacher.library.d.Html2;
import com.welrinix.vanthinkteacher.library.d.HtmlTags;
import com.welrinix.vanthinkteacher.library.d.NoopCallback;
import com.welrinix.vanthinkteacher.v2.bean.GameReportBean;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TbGameFragment extends GameReportFragment {

    @BindView(R.id.content)
    TextView mContent;
    @BindView(R.id.prompt)
    TextView mPrompt;
    @BindView(R.id.hint)
    TextView mHint;

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        String prompt = joinExtras(getReportBean().article);
        // With no extras, the prompt and its hint are hidden instead of showing an empty line.
        if (TextUtils.isEmpty(prompt)) {
            mPrompt.setVisibility(View.GONE);
            mHint.setVisibility(View.GONE);
        } else {
            mPrompt.setText(prompt);
        }
        showArticle(mContent, getReportBean());
    }

    /**
     * Appends each extra followed by three spaces, e.g. ["run", "walk"] gives "run   walk   ".
     * Null or empty extras give "".
     */
    private String joinExtras(ArticleBean articleBean) {
        List<String> extras = articleBean.extras;
        if (extras != null && extras.size() > 0) {
            StringBuilder sb = new StringBuilder();
            for (String extra : extras) {
                sb.append(extra + "   ");
            }
            return sb.toString();
        }
        return "";
    }

    private void showArticle(TextView textView, final GameReportBean report) {
        String article = report.article.article;

        // replace each blank with its number and the underlined correct option
        Pattern pattern = Pattern.compile(
                "<span class=\"blank\">(.*?)</span></span>");
        Matcher matcher = pattern.matcher(article);
        StringBuffer resultArticle = new StringBuffer();
        int i = 0;
        // Blank i is paired with exercises.get(i) and reports.get(i) by order of appearance, e.g.
        // exercise 0 with options ["cat", "dog"] and answerIndex 1 yields "1 dog", wrapped by
        // HtmlTags.underline.
        while (matcher.find()) {
            ArticleBean.ArticleExerciseBean articleExerciseBean = report.article.exercises.get(i);
            String underlineText = (i + 1) + " " + articleExerciseBean.optionList.get(
                    articleExerciseBean.answerIndex);
            if (report.reports == null) {
                // quoteReplacement stops any $ or backslash in the option text from being read by
                // appendReplacement as a group reference.
                matcher.appendReplacement(resultArticle,
                        Matcher.quoteReplacement(HtmlTags.underline(underlineText)));
            } else {
                // will show report
                matcher.appendReplacement(resultArticle,
                        Matcher.quoteReplacement(HtmlTags.underline(underlineText) + formatRate(report.reports.get(i), i)));
            }
            ++i;
        }
        // Copies the text after the last blank, which appendReplacement alone would drop.
        matcher.appendTail(resultArticle);

        Html2.Builder builder = new Html2.Builder(resultArticle.toString());
        Html2 html;
        if (report.reports == null) {
            html = builder.build();
        } else {
            // The callback's position is used directly as an index into reports.
            html = builder.setCallback(new NoopCallback() {
                @Override
                public void onPosition(int position) {
                    super.onPosition(position);
                    showAnswers(report.reports.get(position));
                }
            }).build();
        }
        textView.setText(html.getText());
        // LinkMovementMethod lets the clickable spans in the text receive taps.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tb_game_detail;
    }
}
