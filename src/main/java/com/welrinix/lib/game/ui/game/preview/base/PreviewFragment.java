/*
 * Base for preview screens that get their exercises and test bank as JSON strings in the fragment
 * arguments. onViewCreated parses the exercise list at once and throws when the arguments are
 * missing or the list is empty, so subclasses must call super before getExercises or
 * getFirstExercise. The test bank is parsed on first request and then cached. Audio on the shared
 * player stops whenever the fragment becomes invisible.
 */
package com.welrinix.lib.game.ui.game.preview.base;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welrinix.lib.core.base.DataBindingFragment;
import com.welrinix.lib.game.bean.ExerciseBean;
import com.welrinix.lib.game.bean.TestbankBean;
import com.welrinix.lib.media.audio.AudioPlayer;

import java.util.List;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

public abstract class PreviewFragment<VDB extends ViewDataBinding> extends DataBindingFragment<VDB> {

    /**
     * Argument keys shared with PreviewFragmentFactory, which writes both JSON strings under them.
     */
    public static String exerciseKey = "exercise";
    public static String testBankKey = "test_bank";

    private List<ExerciseBean> exercises;
    private TestbankBean testBank;

    @Override
    protected void onInvisible() {
        super.onInvisible();
        // Stops the singleton player so audio started on this page does not keep playing after it
        // leaves view.
        AudioPlayer.getInstance().stop();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getArguments() == null) {
            throw new IllegalArgumentException("状态异常");
        }
        // The TypeToken keeps the generic element type, so Gson builds ExerciseBean objects and
        // not maps.
        exercises = new Gson().fromJson(getArguments().getString(exerciseKey), new TypeToken<List<ExerciseBean>>() {
        }.getType());
        // A missing string or an empty JSON array both fail here.
        if (exercises == null || exercises.size() < 1) {
            throw new IllegalArgumentException("数据异常");
        }
    }

    protected ExerciseBean getFirstExercise() {
        // Index 0 exists once onViewCreated has returned, since an empty list is rejected there.
        return exercises.get(0);
    }

    protected List<ExerciseBean> getExercises() {
        return exercises;
    }

    protected TestbankBean getTestBank() {
        if (getArguments() == null) {
            throw new IllegalArgumentException("状态异常");
        }
        // Parsed only on the first call and reused by later calls.
        if (testBank == null) {
            testBank = new Gson().fromJson(getArguments().getString(testBankKey), TestbankBean.class);
        }
        return testBank;
    }

}
