/*
 * Shows a read-only review of one article exercise for a student. newInstance stores the
 * ArticleBean as JSON. onViewCreated parses it and renders the article HTML in a RichTextView with
 * indexing turned on and one "mine@right" answer per exercise. It then builds one numbered option
 * block per exercise. Each option is a disabled ChoiceItemView, lettered A, B, C and so on.
 * getOptionState marks the option CLICK if it is the right answer, ERROR if it is the student's
 * wrong pick, and leaves the rest in the default state.
 */
package com.welrinix.vanthinkteacher.v2.ui.game.example.report;

import android.os.Bundle;
import androidx.annotation.Nullable;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.welrinix.vanthinkteacher.R;
import com.welrinix.vanthinkteacher.bean.exercise.ArticleBean;
import com.welrinix.vanthinkteacher.bean.exercise.ItemBean;
import com.welrinix.vanthinkteacher.bean.exercise.ResultBean;
import com.welrinix.vanthinkteacher.v2.base.BaseAppFragment;
import com.welrinix.vanthinkteacher.widgets.ChoiceItemView;
import com.welrinix.vanthinkteacher.widgets.QuizGroup;
import com.welrinix.vanthinkteacher.widgets.RichTextView;

import java.util.ArrayList;
import java.util.List;

public class CLStudentItemDetailFragment extends BaseAppFragment {
    @BindView(R.id.cl_content)
    RichTextView mClContent;
    @BindView(R.id.option_container)
    LinearLayout mOptionContainer;

    /**
     * Return codes from getOptionState, used only by the switch in addOptionViews.
     */
    private final int clickState = 1;
    private final int errorState = 2;
    private final int defaultState = 3;


    public static CLStudentItemDetailFragment newInstance(ArticleBean articleBean) {
        CLStudentItemDetailFragment fragment = new CLStudentItemDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putString("articleBean", new Gson().toJson(articleBean));
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Expects the "articleBean" argument written by newInstance.
        ArticleBean articleBean = new Gson().fromJson(getArguments().getString("articleBean"), ArticleBean.class);
        Spanned article = Html.fromHtml(articleBean.article);
        mClContent.enableIndex();
        // collectAnswers adds one entry per exercise, so answers line up with exercises by index.
        mClContent.setTextWithAnswers(article, collectAnswers(articleBean.exercises));
        addOptionViews(articleBean.exercises);

    }

    private void addOptionViews(List<ArticleBean.ArticleExerciseBean> exercises) {
        LayoutInflater from = LayoutInflater.from(getActivity());
        for (int i = 0; i < exercises.size(); i++) {
            final ArticleBean.ArticleExerciseBean articleExerciseBean = exercises.get(i);
            // The layout is inflated against the container without being attached, so it gets the
            // container's layout params. It is then added explicitly at index i.
            View layout = from.inflate(R.layout.fragment_cl_option, mOptionContainer, false);
            TextView question = (TextView) layout.findViewById(R.id.question);
            QuizGroup mQuizGroup = (QuizGroup) layout.findViewById(R.id.quiz);
            question.setText(i+1+".");
            // The quiz group is tagged with the exercise id, and each option view with its option
            // text.
            mQuizGroup.setTag(articleExerciseBean.id);


            int size = articleExerciseBean.optionList.size();
            for (int j = 0; j < size; j++) {
                ChoiceItemView choiceItemView = new ChoiceItemView(getActivity());
                // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: full width, natural height.
                choiceItemView.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
                // The letter comes from the option's index: j = 0 gives "A", j = 2 gives "C".
                choiceItemView.setChar(String.valueOf((char) ('A' + j)));
                choiceItemView.setItem(articleExerciseBean.optionList.get(j));
                choiceItemView.setTag(articleExerciseBean.optionList.get(j));
                // Disabled, so the review cannot be changed.
                choiceItemView.setEnabled(false);
               switch (getOptionState(articleExerciseBean.optionList.get(j),articleExerciseBean)){
                   case clickState:
                       choiceItemView.setCharState(ChoiceItemView.ItemCharState.CLICK);
                       break;
                   case defaultState:
                       break;
                   case errorState:
                       choiceItemView.setCharState(ChoiceItemView.ItemCharState.ERROR);
                       break;
               }
                mQuizGroup.addView(choiceItemView);
            }
            mOptionContainer.addView(layout, i);
        }
    }

    /**
     * The right answer is checked first, so a correct pick is shown as CLICK. For example, if
     * right is "go", mine is "went" and the result is incorrect, "go" gets CLICK, "went" gets
     * ERROR and the other options stay default. With no result, every option stays default.
     */
    private int getOptionState(String option, ArticleBean.ArticleExerciseBean articleExerciseBean) {
        if(articleExerciseBean.result == null){
            return defaultState;
        }
        if (TextUtils.equals(articleExerciseBean.result.right, option)) {
            return clickState;
        } else if (TextUtils.equals(articleExerciseBean.result.mine, option)
                && !articleExerciseBean.result.isCorrect()) {
            return errorState;
        } else {
            return defaultState;
        }
    }

    private ArrayList<String> collectAnswers(List<? extends ItemBean> exercises) {
        ArrayList<String> answers = new ArrayList<>();
        for (ItemBean exercise : exercises) {
            ResultBean resultBean = exercise.result;
            if (resultBean != null) {
                // An empty answer becomes "未作答". For example, mine "went" and right "go" give
                // "went@go".
                String mine = TextUtils.isEmpty(resultBean.mine) ? "未作答" : resultBean.mine;
                answers.add(mine + "@" + resultBean.right);
            } else {
                // RichTextView splits each entry at "@" and reads the part after it, so it may not
                // be empty; a space keeps the blank marked as not answered.
                answers.add("未作答" + "@" + " ");
            }
        }
        return answers;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_paper_cl_detail;
    }

}
