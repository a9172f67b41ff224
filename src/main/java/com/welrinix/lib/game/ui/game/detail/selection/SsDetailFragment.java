/*
 * Shows a finished word-selection fill-in exercise. The option pool is drawn as lettered
 * ChoiceItemViews whose state reflects how each word was used. The article is rendered with each
 * blank's result substituted. showOptions runs first and asks findAnswerState, for each option, to
 * scan articleOption for a matching answer.
 */
package com.welrinix.lib.game.ui.game.detail.selection;

import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import com.welrinix.lib.game.R;
import com.welrinix.lib.game.adapter.BindingAdapters;
import com.welrinix.lib.game.databinding.SsDetailBinding;
import com.welrinix.lib.game.bean.AnswerBean;
import com.welrinix.lib.game.bean.ResultBean;
import com.welrinix.lib.game.bean.game.SsModel;
import com.welrinix.lib.game.helper.ExerciseUtils;
import com.welrinix.lib.game.ui.game.preview.base.GamePreviewFragment;
import com.welrinix.lib.game.widget.ChoiceItemView;

import java.util.ArrayList;
import java.util.List;

/**
 * 类描述：选词填空
 */
public class SsDetailFragment extends GamePreviewFragment<SsDetailBinding> {

    /**
     * 已点击
     */
    private final int clickState = 1;
    /**
     * 错误
     */
    private final int errorState = 2;
    /**
     * 未点击
     */
    private final int unclickState = 3;

    @Override
    protected int getLayoutId() {
        return R.layout.game_fragment_ss_details;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        SsModel ssModel = getExercise().getSs();

        showOptions(ssModel);

        // One result per articleOption entry, kept in list order and passed as-is to
        // renderBlankResults.
        List<ResultBean> resultBeanList = new ArrayList<>();
        for (AnswerBean answerBean : ssModel.articleOption) {
            resultBeanList.add(answerBean.provideResult());
        }
        String sentence = ssModel.article;
        sentence = ExerciseUtils.renderBlankResults(sentence, resultBeanList);
        BindingAdapters.setRichText(getBinding().articleText, sentence);
    }

    /**
     * 添加选择题选项
     */
    private void showOptions(SsModel ssContentBean) {
        List<String> options = ssContentBean.totalOptions;
        for (int i = 0; i < options.size(); i++) {
            ChoiceItemView choiceItemView = new ChoiceItemView(getContext());
            // Recomputed per option. 10 dp becomes 20 px at density 2.
            int padding = dpToPx(10);
            choiceItemView.setPadding(padding, padding, padding, padding);
            // Letters follow the index: 0 gives "A", 1 gives "B", 2 gives "C".
            choiceItemView.setChar(String.valueOf((char) ((int) 'A' + i)));
            // The three state fields can serve as case labels only because they are final ints
            // with constant initializers. Removing final would stop this switch from compiling.
            switch (findAnswerState(options.get(i), ssContentBean)) {
                case clickState:
                    choiceItemView.setCharState(ChoiceItemView.ChoiceState.CLICK);
                    break;
                case errorState:
                    choiceItemView.setCharState(ChoiceItemView.ChoiceState.ERROR);
                    break;
                case unclickState:
                    choiceItemView.setCharState(ChoiceItemView.ChoiceState.UNCLICK);
                    break;
            }

            choiceItemView.setItem(options.get(i));
            choiceItemView.setTag(getBinding().optionLayout.getChildCount() - 1);
            // Inserting at index i keeps the options in their pool order.
            getBinding().optionLayout.addView(choiceItemView, i);
        }
    }

    /**
     * The first articleOption whose mine text equals the option decides the state: a right answer
     * gives clickState and a wrong one gives errorState. An option no blank used gives
     * unclickState. Later duplicates are never looked at. TextUtils.equals also counts two nulls
     * as equal.
     */
    private int findAnswerState(String option, SsModel ssContentBean) {
        for (AnswerBean answerBean : ssContentBean.articleOption) {
            if (TextUtils.equals(answerBean.mine, option)) {
                return answerBean.isRight() ? clickState : errorState;
            }
        }
        return unclickState;
    }

    private int dpToPx(float dp) {
        float density = getContext().getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to the nearest pixel. At density 1.75, 10 dp gives
        // 17.5 + 0.5 = 18.
        return (int) (dp * density + 0.5f);
    }
}
