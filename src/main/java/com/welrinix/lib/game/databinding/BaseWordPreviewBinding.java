/*
 * Holds one word-preview item. audioButton, explainText, removeText and wordText are stored once
 * by the constructor. An ExerciseBean and a WordPreviewViewModel are bound through abstract
 * setters implemented by a subclass, and the getters return mExercise and mWordPreviewViewModel as
 * the subclass last wrote them.
 */
package com.welrinix.lib.game.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.welrinix.lib.game.bean.ExerciseBean;
import com.welrinix.lib.game.ui.game.preview.word.WordPreviewViewModel;

/**
 * Views and variables of the layout that WordPreviewItemBinding binds (game_item_word_preview).
 */
public abstract class BaseWordPreviewBinding extends ViewDataBinding {
    @NonNull
    public final ImageView audioButton;

    @NonNull
    public final TextView explainText;

    @NonNull
    public final TextView removeText;

    @NonNull
    public final TextView wordText;

    @Bindable
    protected ExerciseBean mExercise;

    @Bindable
    protected WordPreviewViewModel mWordPreviewViewModel;

    /**
     * Views are matched by position. explainText, removeText and wordText are all TextViews, so
     * the order of the last three arguments must match the parameter list exactly.
     */
    protected BaseWordPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView audioButton, TextView explainText, TextView removeText, TextView wordText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.audioButton = audioButton;
        this.explainText = explainText;
        this.removeText = removeText;
        this.wordText = wordText;
    }

    public abstract void setExercise(@Nullable ExerciseBean exercise);

    @Nullable
    public ExerciseBean getExercise() {
        return mExercise;
    }

    public abstract void setWordPreviewViewModel(@Nullable WordPreviewViewModel wordPreviewViewModel);

    @Nullable
    public WordPreviewViewModel getWordPreviewViewModel() {
        return mWordPreviewViewModel;
    }
}
