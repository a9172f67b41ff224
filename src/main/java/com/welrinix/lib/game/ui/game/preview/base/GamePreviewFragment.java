/*
 * Base for preview fragments that read their exercises and test bank from the JSON arguments
 * written by GamePreviewFactory, and that stop the shared audio player when hidden.
 */
package com.welrinix.lib.game.ui.game.preview.base;

import androidx.databinding.ViewDataBinding;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.welrinix.lib.core.base.DataBindingFragment;
import com.welrinix.lib.game.bean.ExerciseBean;
import com.welrinix.lib.game.bean.TestbankBean;
import com.welrinix.lib.media.audio.AudioPlayer;

import java.util.List;

public abstract class GamePreviewFragment<VDB extends ViewDataBinding> extends DataBindingFragment<VDB> {

    public static String EXERCISE_KEY = "exercise";
    public static String TEST_BANK_KEY = "test_bank";
    private TestbankBean testbank;
    private List<ExerciseBean> exerciseList;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getArguments() == null) {
            throw new IllegalArgumentException("状态异常");
        }

        // The list is parsed again each time the view is created and must hold at least one
        // exercise, so getExercise and getExerciseList work only after this super call has run.
        exerciseList = new Gson().fromJson(getArguments().getString(EXERCISE_KEY), new TypeToken<List<ExerciseBean>>() {
        }.getType());

        if (exerciseList == null || exerciseList.size() < 1) {
            throw new IllegalArgumentException("数据异常");
        }
    }

    protected ExerciseBean getExercise() {
        return exerciseList.get(0);
    }


    protected List<ExerciseBean> getExerciseList() {
        return exerciseList;
    }

    protected TestbankBean getTestbank() {
        if (getArguments() == null) {
            throw new IllegalArgumentException("状态异常");
        }

        // Parsed on first use and then cached; unlike the exercise list, it does not depend on
        // onViewCreated having run.
        if (testbank == null) {
            testbank = new Gson().fromJson(getArguments().getString(TEST_BANK_KEY), TestbankBean.class);
        }

        return testbank;
    }

    @Override
    protected void onInvisible() {
        super.onInvisible();
        // Stops any clip still playing, whichever view started it, when the base class reports
        // this fragment invisible.
        AudioPlayer.getInstance().stop();
    }
}
