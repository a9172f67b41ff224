package com.welrinix.lib.game.util;

import androidx.databinding.ViewDataBinding;

import com.welrinix.lib.game.BR;
import com.welrinix.lib.game.bean.ExerciseBean;

/**
 * Hands an exercise to a play fragment's binding: its game model goes to the layout's "model"
 * variable (the flashcard layouts name it "word" or "wordModel") and the exercise itself to
 * "exercise". A layout without one of them ignores it.
 */
public class ExerciseBinder {

    public static void bind(ViewDataBinding binding, ExerciseBean exercise) {
        if (binding == null || exercise == null) {
            return;
        }
        binding.setVariable(BR.model, exercise.getGameModel());
        binding.setVariable(BR.word, exercise.getGameModel());
        binding.setVariable(BR.wordModel, exercise.getGameModel());
        binding.setVariable(BR.exercise, exercise);
    }
}
