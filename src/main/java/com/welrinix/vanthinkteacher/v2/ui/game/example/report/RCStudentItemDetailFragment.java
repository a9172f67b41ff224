/*
 * Shows an article with its exercises and the student's choices as a read-only page. newInstance
 * stores the ArticleBean as JSON under "articleBean". onViewCreated parses it and sets the article
 * text through Html2, with a TextImageGetter for mClContent. It then builds one inflated row per
 * exercise into mOptionContainer. Each row lists lettered choices, marking the right answer and,
 * where the student chose wrongly, the student's pick.
 */
package com.welrinix.vanthinkteacher.v2.ui.game.example.report;

import android.os.Bundle;
import androidx.annotation.Nullable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;

import com.google.gson.Gson;
import com.welrinix.vanthinkteacher.R;
import com.welrinix.vanthinkteacher.bean.exercise.ArticleBean;
import com.welrinix.vanthinkteacher.bean.exercise.ResultBean;
import com.welrinix.vanthinkteacher.library.d.Html2;
import com.welrinix.vanthinkteacher.library.d.TextImageGetter;
import com.welrinix.vanthinkteacher.v2.base.BaseAppFragment;
import com.welrinix.vanthinkteacher.widgets.ChoiceItemView;
import com.welrinix.vanthinkteacher.widgets.QuizGroup;

import java.util.List;

public class RCStudentItemDetailFragment extends BaseAppFragment {

    @BindView(R.id.cl_content)
    TextView mClContent;

    @BindView(R.id.option_container)
    LinearLayout mOptionContainer;

    @BindColor(R.color.game_text_error)
    int mWrongColor;

    public static RCStudentItemDetailFragment newInstance(ArticleBean articleBean) {

        RCStudentItemDetailFragment fragment = new RCStudentItemDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putString("articleBean", new Gson().toJson(articleBean));
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ArticleBean articleBean = new Gson().fromJson(getArguments().getString("articleBean"),ArticleBean.class);

        mClContent.setText(new Html2.Builder(articleBean.article)
                .setImageGetter(new TextImageGetter(mClContent))
                .build().build());
        mClContent.invalidate();

        showOptions(articleBean.exercises);
    }

    /**
     * For each exercise, inflates fragment_rc_option against mOptionContainer without attaching
     * it, then fills its question text and QuizGroup. It inserts the row at index i, so rows keep
     * list order ahead of any children the container already holds.
     */
    private void showOptions(List<ArticleBean.ArticleExerciseBean> optionList) {
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        int size = optionList.size();
        for (int i = 0; i < size; i++) {
            ArticleBean.ArticleExerciseBean option = optionList.get(i);
            View item = inflater.inflate(R.layout.fragment_rc_option, mOptionContainer, false);
            TextView question = (TextView) item.findViewById(R.id.question);
            QuizGroup quizGroup = (QuizGroup) item.findViewById(R.id.quiz);

            ResultBean result = option.result;

            // Questions are numbered from 1. With no result, or with an empty mine, the unanswered
            // label is appended in parentheses.
            String text = (i + 1) + ". " + option.question;
            if (result == null || TextUtils.isEmpty(result.mine)) {
                text = text + "(未作答)";
                SpannableString spannableString = new SpannableString(text);
                // The parenthesised label is exactly 5 characters, so the range length - 5 to
                // length colors only the label. For question "1. Why?" (7 characters) the full
                // text is 12 long, and the span covers 7 to 12.
                spannableString.setSpan(new ForegroundColorSpan(mWrongColor),
                                text.length() - 5, text.length(),
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                question.setText(spannableString);
            } else {
                question.setText(text);
            }

            int optionSize = option.optionList.size();

            for (int j = 0; j < optionSize; j++) {
                ChoiceItemView choiceItemView = new ChoiceItemView(getActivity());
                choiceItemView.setLayoutParams(new LinearLayout
                        .LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                // Letters come from ASCII codes starting at 65, so choice 0 is A, choice 1 is B
                // and choice 2 is C.
                choiceItemView.setChar(String.valueOf((char) (j + 65)));
                choiceItemView.setItem(option.optionList.get(j));
                choiceItemView.setEnabled(false);
                // TextUtils.equals accepts null on either side without throwing, so a missing
                // answer simply leaves the option in its default state.
                if (result != null && TextUtils.equals(result.right, option.optionList.get(j))) {
                    choiceItemView.setCharState(ChoiceItemView.ItemCharState.CLICK);
                }

                // This check runs after the right-answer check. So when the student's choice
                // matches an option but the result is not correct, ERROR replaces CLICK on that
                // option, while a correct pick keeps CLICK.
                if (result != null && TextUtils.equals(result.mine, option.optionList.get(j))) {
                    if (!result.isCorrect()) {
                        choiceItemView.setCharState(ChoiceItemView.ItemCharState.ERROR);
                    }
                }
                quizGroup.addView(choiceItemView);

            }

            mOptionContainer.addView(item, i);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_paper_rc_detail;
    }
}
