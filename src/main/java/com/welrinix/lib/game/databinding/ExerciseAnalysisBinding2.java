/*
 * Exposes the sentence and explanation texts and the GameAnalysis view of a sentence-detail row,
 * and declares an exercise and an index as bindable values. ExerciseAnalysisBindingImpl2
 * implements both setters. getExercise and getIndex return whatever was last set, or null before
 * that.
 */
package com.welrinix.lib.game.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Views and variables of the game_item_st_detail layout.
 */
public abstract class ExerciseAnalysisBinding2 extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView sentenceText;

    @NonNull
    public final android.widget.TextView explainText;

    /**
     * Located by its id rather than by a binding tag: it fills slot 3 of the bindings array that
     * ExerciseAnalysisBindingImpl2 builds.
     */
    @NonNull
    public final com.welrinix.lib.game.widget.GameAnalysis parseView;

    @Bindable
    protected com.welrinix.lib.game.bean.ExerciseBean mExercise;

    @Bindable
    protected java.lang.Integer mIndex;

    /**
     * The subclass hands in the three views after mapping the root. They are final, so a rebind
     * changes their contents but never swaps the views.
     */
    protected ExerciseAnalysisBinding2(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView sentenceText, android.widget.TextView explainText, com.welrinix.lib.game.widget.GameAnalysis parseView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.sentenceText = sentenceText;
        this.explainText = explainText;
        this.parseView = parseView;
    }

    public abstract void setExercise(@Nullable com.welrinix.lib.game.bean.ExerciseBean exercise);

    @Nullable
    public com.welrinix.lib.game.bean.ExerciseBean getExercise() {
        return mExercise;
    }

    public abstract void setIndex(@Nullable java.lang.Integer index);

    @Nullable
    public java.lang.Integer getIndex() {
        return mIndex;
    }
}
