/*
 * Base for the yy detail fragments. In onViewCreated it parses a JSON list of YYExerciseBean from
 * the EXERCISE_KEY argument with Gson and throws when the arguments or the data are missing. It
 * also stops the shared AudioPlayer whenever the fragment becomes invisible. Subclasses must call
 * super.onViewCreated before using getExercises().
 */
package com.welrinix.lib.game.ui.game.detail.yy;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.welrinix.lib.core.base.DataBindingFragment;
import com.welrinix.lib.game.bean.yy.game.YYExerciseBean;
import com.welrinix.lib.media.audio.AudioPlayer;

import java.util.List;

abstract public class YYBaseDetailFragment<VDB extends ViewDataBinding> extends DataBindingFragment<VDB> {
    public static String EXERCISE_KEY = "exercise";

    private List<YYExerciseBean> exercises;

    @Override
    protected void onInvisible() {
        super.onInvisible();
        AudioPlayer.getInstance().stop();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getArguments() == null) {
            throw new IllegalArgumentException("状态异常");
        }
        exercises = new Gson().fromJson(getArguments().getString(EXERCISE_KEY), new TypeToken<List<YYExerciseBean>>() {
        }.getType());
        // A null result, as from a missing string, and an empty list both throw, so getExercises()
        // is never empty after this point.
        if (exercises == null || exercises.size()<1) {
            throw new IllegalArgumentException("数据异常");
        }
    }

    protected List<YYExerciseBean> getExercises(){
        return exercises;
    }
}
