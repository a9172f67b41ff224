/*
 * Collects the option bean of each sequence exercise and shows them, with their answers, in
 * sqList.
 */
package com.welrinix.lib.game.ui.game.detail.sequence;

import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

import com.welrinix.lib.game.R;
import com.welrinix.lib.game.databinding.SqDetailBinding;
import com.welrinix.lib.game.bean.ExerciseBean;
import com.welrinix.lib.game.ui.game.preview.base.GamePreviewFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 类描述：排序
 */
public class SqDetailFragment extends GamePreviewFragment<SqDetailBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.game_fragment_sq_detail;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // A raw list receives one option bean per exercise, in getExerciseList() order, and goes
        // unchanged to setOptionsWithAnswers.
        List jsonLists = new ArrayList<>();
        for (ExerciseBean exerciseBean : getExerciseList()) {
            jsonLists.add(exerciseBean.getSq().getOptionBean());
        }
        getBinding().sqList.setOptionsWithAnswers(jsonLists);
    }
}
