/*
 * Shows a finished cloze exercise read-only. Each sub-exercise's stored result is gathered and
 * substituted into the article's blanks by ExerciseUtils.renderBlankResults, and the rendered text
 * is set as rich text. The option list then shows every sub-exercise with its answers and is
 * disabled.
 */
package com.welrinix.lib.game.ui.game.detail.cloze;

import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

import com.welrinix.lib.game.R;
import com.welrinix.lib.game.adapter.BindingAdapters;
import com.welrinix.lib.game.databinding.ClDetailBinding;
import com.welrinix.lib.game.bean.OptionExerciseBean;
import com.welrinix.lib.game.bean.ResultBean;
import com.welrinix.lib.game.bean.game.ClModel;
import com.welrinix.lib.game.helper.ExerciseUtils;
import com.welrinix.lib.game.ui.game.preview.base.GamePreviewFragment;

import java.util.ArrayList;
import java.util.List;

public class ClDetailFragment extends GamePreviewFragment<ClDetailBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.game_fragment_cl_detail;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ClModel clModel = getExercise().getCl();
        // Holds one ResultBean for each entry of clModel.exercises, in list order, and is passed
        // as-is to renderBlankResults together with the raw article.
        List<ResultBean> resultBeanList = new ArrayList<>();
        for (OptionExerciseBean optionExerciseBean : clModel.exercises) {
            resultBeanList.add(optionExerciseBean.provideResult());
        }
        String sentence = clModel.article;
        sentence = ExerciseUtils.renderBlankResults(sentence, resultBeanList);
        BindingAdapters.setRichText(getBinding().articleText, sentence);
        getBinding().clozeList.setOptionsWithAnswers(clModel.exercises);
        // This runs after setOptionsWithAnswers, so the list shows the answers but takes no input.
        getBinding().clozeList.setEnabled(false);
    }

}
