/*
 * Shows the answers for a list of exercises by taking one option bean from each exercise, in
 * order, and handing the list to the answer view. The static ParseBean.isEnd flag is set after the
 * answers are bound.
 */
package com.welrinix.lib.game.detail.sq;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welrinix.lib.game.R;
import com.welrinix.lib.game.bean.ExerciseBean;
import com.welrinix.lib.game.bean.ParseBean;
import com.welrinix.lib.game.databinding.SqDetailBinding;
import com.welrinix.lib.game.ui.game.preview.base.PreviewFragment;

import java.util.ArrayList;
import java.util.List;

public class SqDetailFragment extends PreviewFragment<SqDetailBinding> {
    @Override
    protected int getLayoutId() {
        return R.layout.game_fragment_sq_detail;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // A raw list, filled with one option bean per exercise, so its size equals the number of
        // exercises.
        List models = new ArrayList<>();
        for (ExerciseBean exerciseBean : getExercises()) {
            models.add(exerciseBean.getSq().getOptionBean());
        }
        getBinding().sqList.setOptionsWithAnswers(models);
        ParseBean parse = getFirstExercise().getSq().parse;
        // Static flag, set here after the answers are bound rather than before.
        ParseBean.isEnd = true;
    }
}
